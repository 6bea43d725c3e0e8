package app.loader;

import com.bumptech.glide.load.model.ModelLoader;

/**
 * Builds a model loader; it may look up the loaders it builds on in the registry.
 */
public interface ModelLoaderFactory<T, Y> {
    ModelLoader<T, Y> build(ModelLoaderRegistry multiFactory);
}
