package lottery;

import com.quanelin.myframe.base.BasePresenter;

import app.ui.callback.BaseMvpFragment;

/**
 * Base of the lottery bet-option pages (one per play type): an MVP fragment whose presenter builds
 * the bet choices and hands them back to the page.
 */
public abstract class BaseLotteryBetFragment extends BaseMvpFragment<BasePresenter> {
}
