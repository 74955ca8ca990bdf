package app.lifecycle2;

import androidx.lifecycle.LiveData;

public class MutableLiveData extends LiveData {

    /**
     * Main thread only. The version is bumped before dispatch so every observer treats the value
     * as new.
     */
    public final void setValue(Object o) {
        LiveData.assertMainThread("setValue");
        mVersion++;
        mData = o;
        dispatchingValue(null);
    }

}
