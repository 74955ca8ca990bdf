/*
 * Delivers GameFollowPresenter results to a GameFollowFragment, with mode 0 for the listTypeGames
 * list and any other mode for the joinGame link. Mode 0 passes the ItemListResponse3 to
 * showFollowList. The other mode dismisses the fragment's loading state and, when the response
 * carries a link, opens WebViewActivity on it. Both failure branches dismiss loading before
 * passing the throwable to requestChangeLine.
 */
package app.lottery5;

import android.content.Intent;

import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;

import app.core.ToastHelper;
import app.model6.BannerClickEvent;
import app.model6.ItemListResponse3;
import app.network.BaseObserver;
import contract.GameFollowView;

/**
 * Game follow callback for bet records and jump link.
 */
public final class GameFollowCallback extends BaseObserver {
    public final int mode;
    public final GameFollowPresenter presenter;

    public GameFollowCallback(GameFollowPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0: {
                ItemListResponse3 response = (ItemListResponse3) result;
                GameFollowView gameFollowView = (GameFollowView) GameFollowPresenter.getView4(presenter);
                ((GameFollowFragment) gameFollowView).showFollowList(response);
                break;
            }
            default: {
                BannerClickEvent response = (BannerClickEvent) result;
                GameFollowFragment fragment = (GameFollowFragment) GameFollowPresenter.getView2(presenter);
                fragment.dismissLoading();
                // Nothing more happens when isSuccess is false or the data is null; the loading
                // indicator has already been dismissed.
                if (response.isSuccess() && response.getData() != null) {
                    if (response.getCode() == 0) {
                        // Only code 0 opens the page. The extras carry the link as url and the
                        // fragment's pageIndex as platform_id, and the context is the application
                        // context of the fragment's activity.
                        Intent intent = new Intent(fragment.getActivity().getApplicationContext(),
                                WebViewActivity.class);
                        intent.putExtra("url", response.getData());
                        intent.putExtra("platform_id", fragment.pageIndex);
                        fragment.startActivity(intent);
                    } else {
                        ToastHelper.showDefault(response.getMsg());
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onFailure(Throwable e, String errorMsg) {
        switch (mode) {
            case 0: {
                ((GameFollowFragment) GameFollowPresenter.getView3(presenter)).dismissLoading();
                requestChangeLine(e);
                break;
            }
            default: {
                ((GameFollowFragment) GameFollowPresenter.getView1(presenter)).dismissLoading();
                requestChangeLine(e);
                break;
            }
        }
    }
}
