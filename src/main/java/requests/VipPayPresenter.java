package requests;

import com.quanelin.myframe.base.BasePresenter;

/**
 * Second presenter slot of the home "hot" tab. It issues no requests of its own; the tab's
 * requests go through its main presenter.
 */
public class VipPayPresenter extends BasePresenter {
}
