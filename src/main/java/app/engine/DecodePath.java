package app.engine;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

/**
 * One way of decoding data into a transcoded resource, as handed to a LoadPath. It returns null or
 * throws GlideException when it can't decode the data.
 */
public interface DecodePath<Data, ResourceType, Transcode> {
    Resource<Transcode> decodePath(DataRewinder<Data> rewinder, int width, int height, Options options, DecodeCallback<ResourceType> callback) throws GlideException;

    /** Told of the resource a path decodes, before it is transcoded. */
    interface DecodeCallback<ResourceType> {
    }
}
