package refresh;

import androidx.annotation.NonNull;

import com.quanelin.myframe.ui.fragment.home.RunLotteryFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import homepresenter.RunLotteryPresenter;

/**
 * Pull-to-refresh of a home page list; {@link #kind} 27 is the lottery results page, which loads
 * its lotteries again.
 */
public final class RefreshDispatcher implements OnRefreshListener {
    private static final int FINISH_DELAY_MS = 1000;

    public final int kind;
    public final Object owner;

    public RefreshDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // For kind 27, owner must be a RunLotteryFragment whose presenter is a
        // RunLotteryPresenter, or this throws ClassCastException.
        if (this.kind == 27) {
            ((RunLotteryPresenter) ((RunLotteryFragment) this.owner).presenter).loadLotteries();
        }
        // The spinner always stops after a fixed 1000 ms delay, whether or not the reload has
        // finished.
        refreshLayout.finishRefresh(FINISH_DELAY_MS);
    }
}
