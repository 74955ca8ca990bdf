package app.mvp;

/**
 * Root type of every MVP view. {@link app.ui.callback.MvpView} extends it, so a presenter's
 * attached view can be handed out as a BaseView.
 */
public interface BaseView {
}
