/*
 * Lets the game balance screen move a platform's balance out and reload balances on
 * pull-to-refresh. Both paths call the presenter through the activity's shared fields.
 */
package app.ui2;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;

import fdjskt.lmxeye.rnwaqr.R;

import app.model.PlatformIdRequest;
import app.model6.PlatformBalance;
import app.presenter.mine.GameBalancePresenter;
import recycler.BaseRecyclerAdapter;
import app.recycler.ItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class GameBalanceListener implements OnRefreshListener, ItemClickListener {
    public final GameBalanceActivity activity;

    @Override
    public final void onItemChildClick(int position, View view, BaseRecyclerAdapter adapter) {
        // Only the transfer-out view in a row acts; taps on any other child view are ignored.
        if (view.getId() == R.id.tv_transfer_out) {
            int platformId = ((PlatformBalance) activity.dataList.get(position)).getPlatform_id();
            // The activity's single request object is reused and mutated, so its platform id holds
            // whichever row was tapped last.
            PlatformIdRequest request = activity.request;
            request.setPlatformId(platformId);
            ((GameBalancePresenter) activity.presenter).transferOut(request);
            activity.showLoading();
        }
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        ((GameBalancePresenter) activity.presenter).loadBalances();
        // The refresh indicator is closed as soon as loadBalances returns.
        refreshLayout.finishRefresh();
    }

    public GameBalanceListener(GameBalanceActivity activity) {
        this.activity = activity;
    }
}
