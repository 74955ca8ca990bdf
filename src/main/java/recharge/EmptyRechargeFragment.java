/*
 * Fragment whose view and data setup do nothing; its only behavior is returning the
 * fragment_recharge_empty layout id from getLayoutId.
 */
package recharge;

import app.ui.callback.BaseMvpFragment;
import com.quanelin.myframe.base.BasePresenter;
import fdjskt.lmxeye.rnwaqr.R;

public  class EmptyRechargeFragment extends BaseMvpFragment<BasePresenter> {
    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_recharge_empty;
    }
}
