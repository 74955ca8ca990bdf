package app.text.util;

/** An object that supplies an instance. */
public interface Supplier {
	Object get();
}
