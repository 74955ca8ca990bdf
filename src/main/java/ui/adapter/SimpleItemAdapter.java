/*
 * Base adapter with a single layout: the constructor registers one ViewTypeDelegate that points
 * back to this adapter, and subclasses implement bindItem.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

import store.VipPayPresenter;

import viewholder.ViewHolder;

public abstract class SimpleItemAdapter extends ItemDelegateAdapter {

    public SimpleItemAdapter(int layoutResId, Context context, List items) {
        super(context, items);
        LayoutInflater.from(context);
        // 添加一个ViewType
        ViewTypeDelegate delegate = new ViewTypeDelegate(this, layoutResId);
        VipPayPresenter delegateArray = (VipPayPresenter) delegates.value;
        // The key is the count before insertion, so on an empty set it is 0.
        delegateArray.put(delegateArray.count(), delegate);
    }

    public abstract void bindItem(ViewHolder holder, Object item, int position);
}
