package com.uber.autodispose.android.lifecycle;

import android.os.Looper;

import io.reactivex.functions.BooleanSupplier;

/**
 * Hook for the main-thread check that AutoDispose's Android observables make; tests may replace it.
 */
public final class AutoDisposeAndroidPlugins {

    /** True when the caller runs on the main thread. */
    public static volatile BooleanSupplier mainThreadChecker = () -> Looper.myLooper() == Looper.getMainLooper();

    /**
     * Not instantiable. The checker is volatile, so a replacement is seen on every thread.
     */
    private AutoDisposeAndroidPlugins() {
    }
}
