package contract;

import app.ui.callback.MvpView;

/**
 * View contract of ChessDiscountFragment: marks the screen its presenter reports to.
 */
public interface ChessDiscountView extends MvpView {
}
