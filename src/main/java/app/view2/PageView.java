/*
 * View contract for a paged screen: one response to show and a no-argument retry callback.
 */
package app.view2;

import app.model6.WithdrawInfoResponse;

import app.ui.callback.MvpView;

public interface PageView extends MvpView {

    void showPage(WithdrawInfoResponse page);

    void onRetry();

}
