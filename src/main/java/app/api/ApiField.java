package app.api;

/** Marker for a module that supplies values to the base screens' injector holder. */
public interface ApiField {
}
