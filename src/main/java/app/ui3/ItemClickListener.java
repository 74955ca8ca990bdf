/*
 * Item-click listener for an AdapterView that only reads the host builder's listener pair on each
 * click. The position and id are ignored.
 */
package app.ui3;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final PopupBuilder host;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i2, long j2) {
        this.host.state.clickListeners.getClass();
    }

    public ItemClickListener(PopupBuilder popupBuilder) {
        this.host = popupBuilder;
    }
}
