package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's marker (the library is not served): marks an activity or
 * fragment whose screen is laid out at the system density, without automatic screen-size
 * adaptation. Nothing here adapts density, so the mark changes nothing.
 */
public interface CancelAdapt {
}
