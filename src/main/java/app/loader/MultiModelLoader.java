/*
 * Combines several model loaders into one. buildLoadData collects the load data of every loader
 * that handles the model, keeps the first source key as the key and the rest as alternates, and
 * wraps their fetchers in a MultiFetcher. MultiFetcher acts as the callback of the fetcher it
 * starts. A null result or a failure moves it on to the next fetcher, and when the last one fails
 * it reports all the collected exceptions together.
 */
package app.loader;

import androidx.core.util.Pools.Pool;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The loaders registered for one model and data class as one loader: it handles a model any of them
 * handles, and fetches through their fetchers in order until one delivers data.
 */
class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    private final List<ModelLoader<Model, Data>> modelLoaders;
    private final Pool<List<Throwable>> exceptionListPool;

    MultiModelLoader(List<ModelLoader<Model, Data>> modelLoaders, Pool<List<Throwable>> exceptionListPool) {
        this.modelLoaders = modelLoaders;
        this.exceptionListPool = exceptionListPool;
    }

    @Override
    public LoadData<Data> buildLoadData(Model model, int width, int height, Options options) {
        Key sourceKey = null;
        List<Key> alternateKeys = new ArrayList<>();
        List<DataFetcher<Data>> fetchers = new ArrayList<>();
        for (ModelLoader<Model, Data> loader : modelLoaders) {
            // A loader that handles the model may still return null, and then it is left out.
            LoadData<Data> loadData = loader.handles(model) ? loader.buildLoadData(model, width, height, options) : null;
            if (loadData != null) {
                if (sourceKey == null) {
                    sourceKey = loadData.sourceKey;
                } else {
                    alternateKeys.add(loadData.sourceKey);
                }
                fetchers.add(loadData.fetcher);
            }
        }
        // Returns null when no loader produced data. Otherwise, for example, three loaders give
        // one source key, two alternate keys and three fetchers that are tried in that order.
        return fetchers.isEmpty() ? null : new LoadData<>(sourceKey, alternateKeys, new MultiFetcher<>(fetchers, exceptionListPool));
    }

    @Override
    public boolean handles(Model model) {
        for (ModelLoader<Model, Data> loader : modelLoaders) {
            if (loader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    // Tries each fetcher in turn; the load fails with every fetcher's failure once none is left.
    static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
        private final List<DataFetcher<Data>> fetchers;
        private final Pool<List<Throwable>> exceptionListPool;
        /**
         * Index of the fetcher running now. It only grows, so a later loadData call starts where
         * the last attempt stopped.
         */
        private int currentIndex;
        private Priority priority;
        private DataCallback<? super Data> callback;
        private List<Throwable> exceptions;
        private boolean isCancelled;

        MultiFetcher(List<DataFetcher<Data>> fetchers, Pool<List<Throwable>> exceptionListPool) {
            this.fetchers = fetchers;
            this.exceptionListPool = exceptionListPool;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Data> callback) {
            this.priority = priority;
            this.callback = callback;
            // The exception list is borrowed from the pool once per load and kept across fetcher
            // switches, since loadData runs again for each next fetcher; cleanup returns it to the
            // pool.
            if (exceptions == null) {
                exceptions = exceptionListPool.acquire();
            }
            // This object, not the caller's callback, receives the fetcher's result, so it can
            // move on to the next fetcher.
            fetchers.get(currentIndex).loadData(priority, this);
        }

        @Override
        public void cleanup() {
            if (exceptions != null) {
                exceptionListPool.release(exceptions);
                exceptions = null;
            }
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cleanup();
            }
        }

        @Override
        public void cancel() {
            isCancelled = true;
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cancel();
            }
        }

        @Override
        public Class<Data> getDataClass() {
            // The data class and data source are taken from the first fetcher, even when a later
            // fetcher delivers the data.
            return fetchers.get(0).getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            return fetchers.get(0).getDataSource();
        }

        @Override
        public void onDataReady(Data data) {
            if (data != null) {
                callback.onDataReady(data);
            } else {
                startNextOrFail();
            }
        }

        @Override
        public void onLoadFailed(Exception e) {
            exceptions.add(e);
            startNextOrFail();
        }

        private void startNextOrFail() {
            // After cancel, no further fetcher is started and the caller hears nothing more.
            if (isCancelled) {
                return;
            }
            if (currentIndex < fetchers.size() - 1) {
                currentIndex++;
                loadData(priority, callback);
            } else {
                // The exceptions are copied into a new list because the pooled list is released on
                // cleanup.
                callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
            }
        }
    }
}
