package popup;

/**
 * What a refresh header is handed when it is attached to its refresh layout: the host that
 * paints the layout's background behind the header in the header's colour.
 */
public interface PopupBuilder {
    /**
     * The header passes itself as component, with the colour to paint.
     */
    void requestBackgroundColor(Object component, int color);
}
