package app.lifecycle2;

import java.util.HashMap;
import java.util.Map;

/**
 * The view models of one owner by key; {@link #clear()} clears and drops them all.
 */
public class ViewModelStore {
    private final Map<String, ViewModel> models = new HashMap<>();

    /** Keeps the model under the key; a model it replaces is cleared. */
    public final void put(String key, ViewModel model) {
        ViewModel old = this.models.put(key, model);
        // Putting the same model under its key again does not clear it.
        if (old != null && old != model) {
            old.clear();
        }
    }

    public final ViewModel get(String key) {
        return this.models.get(key);
    }

    public final void clear() {
        // Every model is cleared before the map drops them.
        for (ViewModel model : this.models.values()) {
            model.clear();
        }
        this.models.clear();
    }
}
