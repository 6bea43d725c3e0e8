/*
 * Decodes loaded data by trying an ordered list of decode paths until one returns a resource. load
 * borrows an exception list from a pool, decodeResource fills it with each path's GlideException,
 * and the list is always returned to the pool, even when decoding throws. When no path yields a
 * resource, one GlideException carrying the failure message and every collected cause is thrown.
 */
package app.engine;

import androidx.core.util.Pools.Pool;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadPath<Data, ResourceType, Transcode> {
    private final Pool<List<Throwable>> throwableListPool;
    private final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    private final String failureMessage;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass, List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Pool<List<Throwable>> throwableListPool) {
        this.throwableListPool = throwableListPool;
        // An empty list is rejected here, so decodeResource always tries at least one path.
        this.decodePaths = Preconditions.checkNotEmpty(decodePaths);
        this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    private Resource<Transcode> decodeResource(DataRewinder<Data> rewinder, Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> decodeCallback, List<Throwable> exceptions) throws GlideException {
        int size = this.decodePaths.size();
        Resource result = null;

        for(int i = 0; i < size; ++i) {
            DecodePath path = (DecodePath)this.decodePaths.get(i);

            try {
                result = path.decodePath(rewinder, width, height, options, decodeCallback);
            } catch (GlideException e) {
                exceptions.add(e);
            }

            // A path that returns null without throwing adds no cause to the list, and the next
            // path is tried.
            if (result != null) {
                break;
            }
        }

        if (result == null) {
            // The causes are copied because load hands the pooled list back in its finally block
            // right after this throws.
            throw new GlideException(this.failureMessage, new ArrayList(exceptions));
        } else {
            return result;
        }
    }

    public Resource<Transcode> load(DataRewinder<Data> rewinder, Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> decodeCallback) throws GlideException {
        // The borrowed list must not be null, and it is handed back in finally whether the decode
        // returns a resource or throws.
        List throwables = (List)Preconditions.checkNotNull(this.throwableListPool.acquire());

        Resource result;
        try {
            result = this.decodeResource(rewinder, options, width, height, decodeCallback, throwables);
        } finally {
            this.throwableListPool.release(throwables);
        }

        return result;
    }

    @Override
    public String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + '}';
    }
}
