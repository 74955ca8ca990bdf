/*
 * RecyclerView adapter holding a list of items and a keyed set of ViewTypeDelegate entries in
 * delegates.value, which the subclass fills. The view type reported for any position is the key at
 * the last index. onCreateViewHolder inflates the layout of the delegate stored under that key,
 * and onBindViewHolder hands each item to the bindItem of the delegate at index 0. Each new holder
 * gets a ClickRouter for clicks and an ItemLongClickListener for long clicks.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.click.ClickRouter;

import common.DialogBuilder;

import longclick.ItemLongClickListener;

import store.VipPayPresenter;

import viewholder.ViewHolder;

public abstract class ItemDelegateAdapter extends RecyclerView.Adapter<ViewHolder> {

    public final Context context;
    public final List    items;
    public final DialogBuilder delegates;


    public ItemClickListener listener;

    public ItemDelegateAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        delegates = new DialogBuilder(3, 0);
    }

    @Override
    public final int getItemViewType(int position) {
        // The item does not affect the result: with keys 0 and 1 present, every position reports
        // 1. With no delegates, RecyclerView's default type is used.
        if (((VipPayPresenter) delegates.value).size > 0) {
            items.get(position);
            VipPayPresenter delegateArray = (VipPayPresenter) delegates.value;
            int index = delegateArray.size - 1;
            if (index >= 0) {
                // 返回最后添加的 delegate 对应的 ViewType
                return delegateArray.keys[index];
            }
            throw new IllegalArgumentException("No BaseItemDelegate added that matches position=" + position + " in data source");
        }
        return super.getItemViewType(position);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, final int position) {
        Object item = items.get(position);
        // Binding passes the holder's adapter position, which can differ from the position
        // argument while changes are pending.
        int adapterPosition = holder.getAdapterPosition();
        if (((VipPayPresenter) delegates.value).count()>0){
            ViewTypeDelegate viewTypeDelegate= (ViewTypeDelegate) ((VipPayPresenter) delegates.value).valueAt(0);
            viewTypeDelegate.adapter.bindItem(holder, item, adapterPosition);
            return;
        }
        throw new IllegalArgumentException("No ItemDelegateManager added that matches position=" + adapterPosition + " in data source");
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A viewType with no stored delegate gives null here, and reading layoutId then throws
        // NullPointerException.
        int layoutId = ((ViewTypeDelegate) ((VipPayPresenter) delegates.value).get(viewType, null)).layoutId;
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ClickRouter clickRouter = new ClickRouter(3, this, holder);
        View itemView = holder.convertView;
        itemView.setOnClickListener(clickRouter);
        itemView.setOnLongClickListener(new ItemLongClickListener(this,holder));
        return holder;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

}
