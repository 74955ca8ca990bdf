package app.loader;

/** Marks a type that takes part in loading data for the image loader. */
public interface LoaderDecoder {
}
