/*
 * One adapter serves three lists, picked by constructor and stored in mode: 0 is a game list whose
 * view type and layout come from each AppInfo's item type, 1 is a card list of ResourceItem with
 * front and back images, and 2 is a hot lottery list of GameInfo2 ending in a "more" entry. The
 * fields extra, flag and source hold different types in each mode, so every use casts them to what
 * that mode's constructor stored. The view-type, holder-creation and count overrides act only in
 * their own mode and defer to the base class otherwise.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.quanelin.myframe.MyApplication;

import com.lottery.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.trackselection.ClickListener;

import imaging.ImageOptions;

import recycler.BaseRecyclerAdapter;
import recycler.ItemViewHolder;

import app.model6.AppInfo;
import app.model6.GameInfo2;

import app.misc.ResourceItem;

import app.ui.adapter2.AdapterMarker;

import image.ImageLoader;

public final class LotteryMenuAdapter extends BaseRecyclerAdapter {
    // 0: game list with per-type layouts, 1: card list, 2: hot lottery list
    public final int mode;
    /**
     * Mode 0 stores the SparseIntArray layout map here; modes 1 and 2 store a Context.
     */
    public Object extra;
    /**
     * A Boolean false in modes 0 and 1, where mode 0 uses it to pick a placeholder; an
     * ImageOptions in mode 2.
     */
    public Object flag;
    /**
     * A WeakReference<Context> in mode 0, an AdapterMarker in mode 1, and the data list itself in
     * mode 2.
     */
    public final Object source;

    @Override
    public final int getDefItemViewType(int position) {
        switch (mode) {
            case 0: {
                Object dataitem = data.get(position);
                if (dataitem instanceof AppInfo) {
                    return ((AppInfo) dataitem).getItemType();
                }
                // Non-AppInfo items get -0xff, which is outside the 0 to 7 keys the mode 0
                // constructor registers.
                return -0xff;

            }
        }
        return super.getDefItemViewType(position);
    }

    @Override
    public final ItemViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                // Looks up the layout registered by putLayout for this type, with -404 as the
                // fallback; for example type 3 resolves to item_lottery_menu.
                int layoutId = ((SparseIntArray) extra).get(viewType, -404);
                View view = inflater.inflate(layoutId, parent, false);
                return createViewHolder(view);

        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 1:
                return data.size();
        }
        return super.getItemCount();
    }

    /**
     * Passes 0 as the base layout because mode 0 inflates per view type; types 0, 2 and 6 use
     * item_game_remen and 1, 3, 4, 5 and 7 use item_lottery_menu.
     */
    public LotteryMenuAdapter(List data, WeakReference<Context> con) {
        super(data, 0);
        this.mode = 0;
        this.flag = false;
        this.source = con;
        putLayout(0, R.layout.item_game_remen);
        putLayout(1, R.layout.item_lottery_menu);
        putLayout(2, R.layout.item_game_remen);
        putLayout(3, R.layout.item_lottery_menu);
        putLayout(4, R.layout.item_lottery_menu);
        putLayout(5, R.layout.item_lottery_menu);
        putLayout(6, R.layout.item_game_remen);
        putLayout(7, R.layout.item_lottery_menu);
    }

    /**
     * Creates the map on first use; putting the same appType again replaces its layout.
     */
    public final void putLayout(int appType, int layoutId) {
        if (extra == null) {
            extra = new SparseIntArray();
        }
        ((SparseIntArray) extra).put(appType, layoutId);
    }

    public LotteryMenuAdapter(Context con, ArrayList<ResourceItem> data, AdapterMarker flag) {
        super(data, R.layout.list_item);
        this.mode = 1;
        this.flag = false;
        this.extra = con;
        this.source = flag;
    }

    public LotteryMenuAdapter(FragmentActivity activity, List lotteryList) {
        super(lotteryList, R.layout.item_lottery_menu_hot);
        this.mode = 2;
        // Mode 2 images from URLs are loaded at an override size of 150 by 150.
        this.flag = (new ImageOptions()).override(150, 150);
        this.extra = activity;
        this.source = lotteryList;
    }

    @Override
    public final void convert(ItemViewHolder holder, Object t) {
        switch (this.mode) {
            case 0: {
                int itemType;
                AppInfo item = (AppInfo) t;
                ImageView ivGameImg = (ImageView) holder.getView(R.id.item_iv);
                holder.setText(R.id.item_name, item.getName());
                // The holder's view type is the AppInfo item type returned by getDefItemViewType
                // in this mode.
                itemType = holder.getItemViewType();
                final WeakReference<Context> weak = (WeakReference<Context>) source;
                // If the Context has been collected no image is loaded, but the alpha below is
                // still set.
                if (weak.get() != null) {
                    // Types 0, 2 and 6 are the item_game_remen rows and show the edition icon with
                    // a circle placeholder; the rest show the icon with a square placeholder when
                    // flag is true, otherwise a rectangle one, and both constructors start flag as
                    // false.
                    if (itemType == 0 || itemType == 6 || itemType == 2)
                        ImageLoader.load(weak.get(), item.getEdition_icon(), ivGameImg
                                , R.mipmap.game_bg1, R.mipmap.placeholder_circle);
                    else if ((Boolean) flag)
                        ImageLoader.load(weak.get(), item.getIcon(), ivGameImg, R.mipmap.rectangle,
                                R.mipmap.placeholder_square2);
                    else
                        ImageLoader.load(weak.get(), item.getIcon(), ivGameImg,
                                R.mipmap.rectangle, R.mipmap.placeholder_rectangle);
                }
                // Alpha is set in both branches because holders are reused and would otherwise
                // keep a previous row's dimming.
                if (item.getIs_wh() == 1) {
                    ivGameImg.setAlpha((float) 0.3);
                } else {
                    ivGameImg.setAlpha(1f);
                }
                return;
            }
            case 1: {
                final ResourceItem ticket = (ResourceItem) t;
                // indexOf finds the first element equal to this item, so the listener gets that
                // element's position.
                int position = data.indexOf(ticket);
                ImageView ivBack = (ImageView) holder.getView(R.id.item_image);
                ImageView ivFront = (ImageView) holder.getView(R.id.item_image_back);
                ivBack.setImageResource(ticket.getImageResourceId());
                ivFront.setImageResource(ticket.getImageResourceBGId());
                // An open card shows the image from getImageResourceBGId and hides the other; a
                // closed card does the opposite.
                if (ticket.isOpen()) {
                    ivFront.setVisibility(View.VISIBLE);
                    ivBack.setVisibility(View.INVISIBLE);
                } else {
                    ivFront.setVisibility(View.INVISIBLE);
                    ivBack.setVisibility(View.VISIBLE);
                }
                // Only the item_image_back view gets the click listener, built from the position,
                // the number 3 and this adapter.
                ClickListener clickListener = new ClickListener(position, 3, this);
                ivFront.setOnClickListener(clickListener);
                return;
            }
            default: {
                final GameInfo2 item = (GameInfo2) t;
                ImageView iv = (ImageView) holder.getView(R.id.item_iv);
                // The last position in the list is drawn as "more" whatever its data; with 5
                // items, position 4 gets ic_more and the gd string.
                int position = holder.getAbsoluteAdapterPosition();
                int size = ((List) source).size();
                // The last entry is the "more" button
                if (position == size - 1) {
                    Log.d("mars-lott", "--");
                    Log.d("mars-lott", "lot:" + item.getId());
                    Log.d("mars-lott", "kind:" + item.getKind_id());
                    Log.d("mars-lott", "name:" + item.getName());
                    Log.d("mars-lott", "--");
                    iv.setImageResource(R.mipmap.ic_more);
                    holder.setText(R.id.item_name, ((Context) extra).getResources().getString(R.string.gd));
                } else {
                    Log.d("mars-lott", "--");
                    Log.d("mars-lott", "lot:" + item.getId());
                    Log.d("mars-lott", "kind:" + item.getKind_id());
                    Log.d("mars-lott", "name:" + item.getName());
                    Log.d("mars-lott", "--");
                    String key = MyApplication.aesKey;
                    final String kind = item.getKind_id();
                    // Known kind ids map to bundled images; any other kind loads the edition icon
                    // from its URL with the ImageOptions in flag.
                    switch (kind) {
                        case "1001":
                            iv.setImageResource(R.mipmap.game_05);
                            break;
                        case "1002":
                            iv.setImageResource(R.mipmap.game_02);
                            break;
                        case "1003":
                            iv.setImageResource(R.mipmap.game_03);
                            break;
                        case "1004":
                            iv.setImageResource(R.mipmap.game_01);
                            break;
                        case "1005":
                            iv.setImageResource(R.mipmap.game_04);
                            break;
                        case "6":
                            iv.setImageResource(R.mipmap.game_07);
                            break;
                        case "8690":
                            iv.setImageResource(R.mipmap.ic_more);
                            break;
                        case "2001":
                            iv.setImageResource(R.mipmap.game_06);
                            break;
                        default:
                            ImageLoader.loadWithOptions((Context) extra, item.getEdition_icon(), iv, R.mipmap.game_bg1, (ImageOptions) flag);
                            break;
                    }
                }


                return;
            }
        }
    }

    /**
     * Only valid in mode 1, since it casts the item to ResourceItem; notifyItemChanged rebinds the
     * row so convert shows the new back_card_select image.
     */
    public final void resetItem(int position) {
        ResourceItem tempRightItem = (ResourceItem) data.get(position);
        tempRightItem.setImageResourceBGId(R.mipmap.back_card_select);
        notifyItemChanged(position);
    }
}
