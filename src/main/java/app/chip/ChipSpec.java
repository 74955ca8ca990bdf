package app.chip;

import app.api.ChildAttachListener;

/**
 * Listener that the base screens' initInjector hands to ChipBinder when wiring their injector
 * holder; it carries no state of its own.
 */
public final class ChipSpec implements ChildAttachListener {
}
