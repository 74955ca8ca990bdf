/*
 * A game screen fragment that inflates fragment_game and creates a DataPresenter when its views
 * are set up. Every GameView callback it implements has an empty body: load start and end, list,
 * detail, info and HTTP error. Results the presenter delivers therefore change nothing on screen.
 */
package app.lottery4;

import fdjskt.lmxeye.rnwaqr.R;

import app.model6.OrderListResponse;
import app.model6.RecordsResponse;
import app.model6.WithdrawRecordListResponse;
import app.presenter2.DataPresenter;
import app.ui.callback.BaseMvpFragment;
import app.view.GameView;

public class GameFragment extends BaseMvpFragment<DataPresenter> implements GameView
 {

    @Override
    public final void initViews() {
        BaseMvpFragment.initInjector();
        // The presenter is built here rather than injected, so it exists only after initViews has
        // run.
        this.presenter = new DataPresenter();
    }

    @Override
    public final void initData() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_game;
    }

    @Override
    public final void onLoadStart() {

    }

    @Override
    public final void onListLoaded(OrderListResponse response) {


    }

    @Override
    public final void onDetailLoaded(WithdrawRecordListResponse response) {

    }

    @Override
    public final void onInfoLoaded(RecordsResponse response) {

    }

    @Override
    public final void onLoadEnd() {

    }

    @Override
    public final void httpError(String message) {

    }
}
