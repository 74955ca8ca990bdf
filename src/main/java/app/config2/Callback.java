/*
 * A single-method callback that receives a PanelClickListener result.
 */
package app.config2;

public interface Callback {
    void onResult(PanelClickListener result);
}
