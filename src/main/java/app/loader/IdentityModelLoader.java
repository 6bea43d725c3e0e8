package app.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A simple {@link ModelLoader} that returns the model object from the loader, where the model must be
 * of the same type as the data.
 *
 * @param <Model> The type of model being loaded.
 */
@SuppressWarnings("rawtypes")
public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
  /**
   * One instance serves every type: the loader keeps no state and the casts in get() are
   * unchecked.
   */
  private static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader();

  @Deprecated
  public IdentityModelLoader() {}

  /**
   * Returns an instance of the loader cast appropriately to the generic parameters to be used.
   *
   * @param <T> The generic type of the model/data the loader will load.
   */
  @SuppressWarnings("unchecked")
  public static <T> IdentityModelLoader<T> get() {
    return (IdentityModelLoader<T>) INSTANCE;
  }

  @Override
  public boolean handles(@NonNull Model model) {
    // Accepts every model, so any loader registered after this one for the same pair is reached
    // only through a combined loader.
    return true;
  }

  @Nullable
  @Override
  public LoadData<Model> buildLoadData(
      @NonNull Model model, int width, int height, @NonNull Options options) {
    // The model is its own data, and the cache key is built from the model itself.
    return new LoadData<>(new ObjectKey(model), new DirectDataFetcher<>(model));
  }

  /**
   * A {@link ModelLoaderFactory} that builds loaders returning the model object as data.
   *
   * @param <Model> The type of model that will be returned as data.
   */
  public static class IdentityModelLoaderFactory<Model>
      implements ModelLoaderFactory<Model, Model> {
    /**
     * Shared for the same reason as the loader instance: the factory keeps no state.
     */
    private static final IdentityModelLoaderFactory<?> INSTANCE =
        new IdentityModelLoaderFactory<>();

    @Deprecated
    public IdentityModelLoaderFactory() {}

    /**
     * Returns a single instance of the factory cast appropriately to the generic parameters to be
     * used.
     *
     * @param <T> The generic type of the model/data the factory will load.
     */
    @SuppressWarnings("unchecked")
    public static <T> IdentityModelLoaderFactory<T> get() {
      return (IdentityModelLoaderFactory<T>) INSTANCE;
    }

    @NonNull
    @Override
    public ModelLoader<Model, Model> build(@NonNull ModelLoaderRegistry multiFactory) {
      // Never uses the registry; it always returns the shared loader.
      return IdentityModelLoader.get();
    }
  }

  private static class DirectDataFetcher<Model> implements DataFetcher<Model> {
    private final Model data;

    DirectDataFetcher(Model data) {
      this.data = data;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<Model> getDataClass() {
      // This is the model's runtime class, which may be a subclass of Model.
      return (Class<Model>) data.getClass();
    }

    /**
     * The fetcher holds no resources, so cleanup and cancel have nothing to release.
     */
    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Model> callback) {
      // Delivers the data synchronously on the calling thread, before loadData returns.
      callback.onDataReady(data);
    }
  }
}
