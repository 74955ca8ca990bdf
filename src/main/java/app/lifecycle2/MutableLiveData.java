package app.lifecycle2;

import androidx.lifecycle.LiveData;

public class MutableLiveData extends LiveData {

    /**
     * Main thread only. The version is bumped before dispatch so every observer treats the value
     * as new.
     */
    public final void setValue(Object o) {
        // LiveData.setValue asserts the main thread, bumps the version, stores the value and
        // dispatches it; its fields are private to androidx, so the work goes through it.
        super.setValue(o);
    }

}
