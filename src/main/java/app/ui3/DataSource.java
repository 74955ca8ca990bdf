/*
 * Contract for supplying an app.binding.ApiField and an arbitrary Object value.
 */
package app.ui3;

public interface DataSource {
    app.binding.ApiField getListeners();

    Object getValue();
}
