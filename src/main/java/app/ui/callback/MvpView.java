package app.ui.callback;

/**
 * MVP视图标记接口
 */

public interface MvpView extends app.mvp.BaseView {

}
