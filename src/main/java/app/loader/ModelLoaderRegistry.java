/*
 * Keeps an ordered list of model-class and data-class registrations with their factories, and
 * builds Glide model loaders from them on demand. build and getModelLoaders walk the list in order
 * and ask each matching factory for a loader. While a factory runs, its entry is marked in
 * inProgress, so a factory that looks up loaders through this registry cannot reach its own entry
 * again. Lookups and append are synchronized, and Java monitors are reentrant, so these nested
 * calls on the same thread go through.
 */
package app.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.util.Pools.Pool;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry {
    /**
     * List order decides which loader comes first in the results, and append adds to the end.
     */
    private final List<LoaderEntry<?, ?>> entries = new ArrayList();
    // Entries whose factories are currently building, so recursive lookups skip them.
    private final Set<LoaderEntry<?, ?>> inProgress = new HashSet();
    /**
     * Passed to each combined loader that is built from several matches.
     */
    private final Pool<List<Throwable>> exceptionListPool;
    private static final LoaderBuilder defaultBuilder = new LoaderBuilder();
    private final LoaderBuilder builder;
    /**
     * Returned by build when every match was skipped as in progress; it handles no model and gives
     * no load data, which ends the recursion.
     */
    private static final ModelLoader<Object, Object> EMPTY_LOADER = new EmptyLoader();

    private static class EmptyLoader implements ModelLoader<Object, Object> {
        EmptyLoader() {
        }

        public boolean handles(@NonNull Object model) {
            return false;
        }

        @Nullable
        public ModelLoader.LoadData<Object> buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
            return null;
        }
    }

    static class LoaderBuilder {
        LoaderBuilder() {
        }

        @NonNull
        public <Model, Data> MultiModelLoader<Model, Data> build(@NonNull List<ModelLoader<Model, Data>> modelLoaders, @NonNull Pool<List<Throwable>> throwableListPool) {
            return new MultiModelLoader(modelLoaders, throwableListPool);
        }
    }

    /**
     * Has no equals or hashCode of its own, so inProgress tracks this exact registration even when
     * another entry has the same classes and factory.
     */
    private static class LoaderEntry<Model, Data> {
        private final Class<Model> modelClass;
        final Class<Data> dataClass;
        final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public LoaderEntry(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public boolean handles(@NonNull Class<?> modelClass) {
            // The registered class may be a supertype: an entry for Object handles String, but an
            // entry for String does not handle Object.
            return this.modelClass.isAssignableFrom(modelClass);
        }

        public boolean matches(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            return this.handles(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }
    }

    public ModelLoaderRegistry(@NonNull Pool<List<Throwable>> throwableListPool) {
        this(throwableListPool, defaultBuilder);
    }

    ModelLoaderRegistry(@NonNull Pool<List<Throwable>> throwableListPool, @NonNull LoaderBuilder builder) {
        this.exceptionListPool = throwableListPool;
        this.builder = builder;
    }

    private <Model, Data> void addEntry(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory, boolean append) {
        LoaderEntry<Model, Data> entry = new LoaderEntry<>(modelClass, dataClass, factory);
        // Index 0 would put the entry ahead of all others; the size index appends it.
        this.entries.add(append ? this.entries.size() : 0, entry);
    }

    @NonNull
    private <Model, Data> ModelLoader<Model, Data> createLoader(@NonNull LoaderEntry<?, ?> entry) {
        // Throws if the factory returns null, so the loader lists never hold null.
        return (ModelLoader<Model, Data>) Preconditions.checkNotNull(entry.factory.build(this));
    }

    @NonNull
    private static <Model, Data> ModelLoader<Model, Data> emptyModelLoader() {
        return (ModelLoader<Model, Data>) EMPTY_LOADER;
    }

    synchronized <Model, Data> void append(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        this.addEntry(modelClass, dataClass, factory, true);
    }

    @NonNull
    synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(@NonNull Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> loaders = new ArrayList();

            for(LoaderEntry<?, ?> entry : this.entries) {
                if (!this.inProgress.contains(entry) && entry.handles(modelClass)) {
                    this.inProgress.add(entry);
                    loaders.add(this.createLoader(entry));
                    // The entry is unmarked once its factory returns, so later lookups can use it
                    // again.
                    this.inProgress.remove(entry);
                }
            }

            return loaders;
        } catch (Throwable t) {
            // A throwing factory would otherwise leave its entry marked and hidden from every
            // later lookup; clearing all marks restores them before the error is rethrown.
            this.inProgress.clear();
            throw t;
        }
    }

    public synchronized <Model, Data> ModelLoader<Model, Data> build(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList();
            boolean ignoredAnyEntries = false;

            for(LoaderEntry<?, ?> entry : this.entries) {
                if (this.inProgress.contains(entry)) {
                    // A skipped entry is remembered because an empty result then comes from the
                    // recursion guard and does not mean no loader exists.
                    ignoredAnyEntries = true;
                } else if (entry.matches(modelClass, dataClass)) {
                    this.inProgress.add(entry);
                    loaders.add(this.createLoader(entry));
                    this.inProgress.remove(entry);
                }
            }

            // Two matches give one combined loader, one match is returned as it is, no match with
            // a skipped entry gives the empty loader, and no match at all throws.
            if (loaders.size() > 1) {
                return this.builder.build(loaders, this.exceptionListPool);
            } else if (loaders.size() == 1) {
                return (ModelLoader)loaders.get(0);
            } else if (ignoredAnyEntries) {
                return emptyModelLoader();
            } else {
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }
        } catch (Throwable t) {
            this.inProgress.clear();
            throw t;
        }
    }

    @NonNull
    synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        List<Class<?>> classes = new ArrayList();

        for(LoaderEntry<?, ?> entry : this.entries) {
            // Keeps first-seen order and lists each data class once, even when several entries
            // share it.
            if (!classes.contains(entry.dataClass) && entry.handles(modelClass)) {
                classes.add(entry.dataClass);
            }
        }

        return classes;
    }
}
