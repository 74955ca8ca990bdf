/*
 * Click handler with no debounce that asks the PersonFragment held in host.secondary to launch
 * another app's activity. The fixed index given at construction picks the package and activity
 * pair, and the cast throws ClassCastException if secondary holds anything else.
 */
package recharge;

import android.view.View;

import app.ui.dialog.MultiTypeHolder;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;

public  final  class AppLaunchClickListener implements View.OnClickListener {

    public final  MultiTypeHolder host;
    public final int index;

    public AppLaunchClickListener(MultiTypeHolder host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 launches the first package and activity pair; every other index, negatives
        // included, falls to the default and launches the second pair.
        switch (this.index) {
            case 0:
                ((PersonFragment)host.secondary).launchApp("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                break;
            default:
                ((PersonFragment)host.secondary).launchApp("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.FastStartActivity");
                break;
        }
    }
}
