/*
 * Contract for a pull-to-refresh header that uses SmartRefreshLayout types. It exposes its view
 * and spinner style, takes primary colors, and receives moving, start-animator, state-change and
 * finish callbacks with an offset and extent.
 */
package app.refresh.header;

import android.view.View;

import app.bet.BetPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshHeader extends BetPresenter {
    public SpinnerStyle getSpinnerStyle();

    public View getView();

    public int onFinish(LayoutProvider layout, boolean success);

    public void onMoving(LayoutProvider layout, int offset, int extent);

    public void onStartAnimator(LayoutProvider layout, int offset, int extent);

    public void onStateChanged(RefreshLayout builder, int offset, int extent);

    public void setPrimaryColors(int... colors);
}
