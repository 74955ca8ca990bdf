package app.loader;

/** Makes a data loader, which may be built on loaders the registry has for other types. */
public interface LoaderFactory {
    /**
     * Gets the registry so the loader can wrap loaders for other model types.
     */
    DataLoader build(LoaderRegistry registry);
}
