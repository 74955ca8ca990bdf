/*
 * Debounced click handler that forwards a click to one of two fragment types, chosen by the index
 * fixed at construction; the unbinder is stored but not read here.
 */
package recharge;

import android.view.View;

import app.ui.callback.BaseMvpFragment;
import butterknife.Unbinder;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToSelFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment;
import butterknife.internal.DebouncingOnClickListener;

public final class OnlineMarketClickListener extends DebouncingOnClickListener {
    public final int index;
    public final Unbinder unbinder;
    public final BaseMvpFragment target;

    public OnlineMarketClickListener(Unbinder unbinder,BaseMvpFragment target,int index) {
        this. index =index;
        this.unbinder = unbinder;
        this.target = target;

    }
    @Override
    public final void doClick(View view) {
        // Index 0 expects target to be an OnlineFragment and any other index a
        // MarketToSelFragment; a mismatch makes the cast throw ClassCastException.
        switch (this.index) {
            case 0:
                ((OnlineFragment)target).onClick();
                break;
            default:
                ((MarketToSelFragment)target).onClick();
                break;
        }
    }
}
