/*
 * Item-click listener that keeps a Keyboard reference, but its onItemClick ignores every click, so
 * attaching it gives list items no click effect.
 */
package app.betting.ui;

import android.view.View;
import android.widget.AdapterView;

import com.quanelin.myframe.ui.widget.Keyboard;

public final class KeyboardItemClickListener implements AdapterView.OnItemClickListener {
    public final Keyboard keyboard;

    public KeyboardItemClickListener(Keyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // 点击条目时不做处理
    }
}
