/*
 * Pairs a LoaderMap of loader entries with a ModelSource built from the given pool of factories.
 * Both are created once in the constructor and exposed as final fields.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

public final class LoaderRegistry {

    public final LoaderMap registry;

    public final ModelSource loaderFactory;

    public LoaderRegistry(@NonNull ObjectPools.Pool factories) {
        ModelSource loaderFactory = new ModelSource(factories);
        this.registry = new LoaderMap();
        this.loaderFactory = loaderFactory;
    }

    public static final class LoaderMap {

        /**
         * Raw-typed, so the compiler checks neither key nor value types.
         */
        public final HashMap entries;

        public LoaderMap() {
            super();
            this.entries = new HashMap();
        }

        public static final class LoaderList<Model> {

            /**
             * Holds the loaders for one model type; the list given to the constructor is stored
             * itself, not copied.
             */
            public final List<TypedModelLoader<Model, ?>> loaders;

            public LoaderList(List<TypedModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
