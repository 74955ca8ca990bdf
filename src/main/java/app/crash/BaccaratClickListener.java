package app.crash;

import android.os.Bundle;

import init.InitializationListener;

/** Reads the crash reporter's settings from the application's manifest meta-data. */
public class BaccaratClickListener {
    public InitializationListener load(Bundle metaData) {
        return core.BaccaratClickListener.fromManifest(metaData);
    }
}
