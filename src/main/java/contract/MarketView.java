package contract;

import app.model6.PagedListResponse;
import app.model6.SearchResponse;
import app.ui.callback.MvpView;

/**
 * View contract of the gold market screens (MarketActivity and its buy / sell pages) that
 * mvp.MarketPresenter reports to. A screen without a list (the activity) keeps the defaults, which
 * ignore the result.
 */
public interface MarketView extends MvpView {

    /** A page of market orders. */
    default void onListLoaded(PagedListResponse response) {
    }

    /** The answer to buying an order. */
    default void onBuyResult(SearchResponse response) {
    }

    /** The page came back without orders. */
    default void onEmpty() {
    }

    /**
     * Request failures. The default ignores them, so a screen that overrides nothing shows no
     * error at all.
     */
    default void httpError(String error) {
    }
}
