package app.binding;

/**
 * The body view of a dialog built by the dialog builder (text, list, input or pictures).
 */
public interface BindUtils {
}
