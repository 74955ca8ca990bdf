package app.coordinator;

/**
 * Marks a CoordinatorLayout behavior that app code looks up from a child's
 * {@link CoordinatorLayoutParams} (for example the pager bottom-sheet behavior).
 */
public interface CoordinatorBehavior {
}
