/*
 * Looks up disk-cached files for a load, one candidate key at a time, and starts the first fetcher
 * that can read a found file. Each startNext call pairs a source key from the helper with a
 * registered resource class, builds a ResourceCacheKey from that pair plus size, signature,
 * transformation and options, and asks the disk cache for a file. On a hit it tries the model
 * loaders for that file in order. The indexes and loader list live in fields, so a later startNext
 * call resumes after the last pair or loader tried instead of starting over. Fetcher results come
 * back through onDataReady or onLoadFailed and are passed to the callback as RESOURCE_DISK_CACHE
 * data.
 */
package app.engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import java.io.File;
import java.util.List;

class DataCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
    private final DecodeHelper<?> helper;
    private final DataFetcherGenerator.FetcherReadyCallback callback;
    private int sourceIndex;
    /**
     * Starts at -1 so the first increment in startNext selects class 0.
     */
    private int resourceClassIndex = -1;
    private ResourceCacheKey cacheKey;
    private List<ModelLoader<File, ?>> modelLoaders;
    private int modelLoaderIndex;
    private Key sourceKey;
    private File cacheFile;
    private volatile ModelLoader.LoadData<?> loadData;

    DataCacheGenerator(DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    private boolean hasNextModelLoader() {
        return this.modelLoaderIndex < this.modelLoaders.size();
    }

    @Override
    public boolean startNext() {
        List<Key> sourceKeys = this.helper.getCacheKeys();
        if (sourceKeys.isEmpty()) {
            return false;
        } else {
            List resourceClasses = this.helper.getRegisteredResourceClasses();
            if (resourceClasses.isEmpty()) {
                // With no resource classes registered, a File transcode target just reports no
                // cached data; any other target has no way to be decoded and fails loudly.
                if (File.class.equals(this.helper.getTranscodeClass())) {
                    return false;
                } else {
                    throw new IllegalStateException("Failed to find any load path from " + this.helper.getSourceClass() + " to " + this.helper.getTranscodeClass());
                }
            } else {
                // Walk every (source key, resource class) pair until one has a cached file with model loaders left.
                while(this.modelLoaders == null || !this.hasNextModelLoader()) {
                    // Moves through classes first, then the next source key: with 2 keys and 3
                    // classes, the lookups run (0,0), (0,1), (0,2), (1,0), (1,1), (1,2), and after
                    // that the method returns false.
                    ++this.resourceClassIndex;
                    if (this.resourceClassIndex >= resourceClasses.size()) {
                        ++this.sourceIndex;
                        if (this.sourceIndex >= sourceKeys.size()) {
                            return false;
                        }

                        this.resourceClassIndex = 0;
                    }

                    Key sourceId = sourceKeys.get(this.sourceIndex);
                    Class resourceClass = (Class)resourceClasses.get(this.resourceClassIndex);
                    Transformation transformation = this.helper.getTransformation(resourceClass);
                    this.cacheKey = new ResourceCacheKey(this.helper.getArrayPool(), sourceId, this.helper.getSignature(), this.helper.getWidth(), this.helper.getHeight(), transformation, resourceClass, this.helper.getOptions());
                    this.cacheFile = this.helper.getDiskCache().get(this.cacheKey);
                    // A null file is a cache miss, so the loop moves on to the next pair. Loaders
                    // left from an earlier hit are already used up, so the loop condition still
                    // holds.
                    if (this.cacheFile != null) {
                        this.sourceKey = sourceId;
                        this.modelLoaders = this.helper.getModelLoaders(this.cacheFile);
                        this.modelLoaderIndex = 0;
                    }
                }

                // Cleared so that a failed attempt leaves no fetcher from an earlier call in
                // loadData.
                this.loadData = null;
                boolean started = false;

                while(!started && this.hasNextModelLoader()) {
                    List<ModelLoader<File, ?>> loaders = this.modelLoaders;
                    int index = this.modelLoaderIndex;
                    // The index moves past this loader before it is tried, so the next startNext
                    // call moves on to the next loader even when this one starts.
                    this.modelLoaderIndex = index + 1;
                    ModelLoader modelLoader = loaders.get(index);
                    this.loadData = modelLoader.buildLoadData(this.cacheFile, this.helper.getWidth(), this.helper.getHeight(), this.helper.getOptions());
                    // A loader may return null for this file, and a fetcher only counts if the
                    // helper can decode its data class; otherwise the next loader is tried.
                    if (this.loadData != null && this.helper.hasLoadPath(this.loadData.fetcher.getDataClass())) {
                        started = true;
                        this.loadData.fetcher.loadData(this.helper.getPriority(), this);
                    }
                }

                // False here means every loader for the current file was skipped. A later call
                // then carries on with the next key pair.
                return started;
            }
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        // Reports the fetcher stored in loadData when the callback runs, with the resource cache
        // key as the failed key.
        this.callback.onDataFetcherFailed(this.cacheKey, e, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }

    @Override
    public void cancel() {
        // The volatile field is read once, so the null check and the cancel act on the same
        // fetcher.
        ModelLoader.LoadData<?> local = this.loadData;
        if (local != null) {
            local.fetcher.cancel();
        }

    }

    @Override
    public void onDataReady(Object data) {
        // Hands over the source key of the pair that hit, along with the cache key actually used.
        this.callback.onDataFetcherReady(this.sourceKey, data, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, this.cacheKey);
    }
}
