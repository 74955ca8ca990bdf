/*
 * Routes every click in this app through one View.OnClickListener: the int type chosen at
 * construction selects a case in onClick, and each case casts the stored target to the one class
 * it expects and acts on it. The cases cover library widgets (toolbar, PIN field, bottom bar,
 * ExoPlayer track selection, text-field end icons), recycler adapters and many room-screen views.
 * Case 13 then switches again on the clicked view's id to run one of the room activity's buttons.
 * The class keeps no click history of its own: every handler reads and writes state held on its
 * target, and several of them also use static holders such as RoomHolder.current.
 */
package app.ui.click;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.textfield.TextInputLayout;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.message.SpeedyLinearLayoutManager;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.room.wheel.WheelRotateListener;
import com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.ui.widget.room.RoomGiftBulletinViewC;
import com.quanelin.myframe.ui.widget.room.RoomWheelBulletinViewC;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import app.core.PrefsHelper;
import app.core2.RoomHolder;
import app.dialog.RechargeDialogFragment;
import app.dialog.WheelDialogFragment;
import app.lottery2.CreateLotteryDialog;
import app.model.ItemIdRequest;
import app.model4.IdBean;
import app.model6.GameInfo;
import app.model7.H5Plugin;
import app.model7.LotteryGameInfo;
import app.model7.RoomInfo;
import app.model7.TaskListResponse;
import app.model7.TypeItem;
import app.presenter2.RoomDataPresenter;
import app.room.gift.RoomGuardView;
import app.room.gift.RoomMessageView;
import app.room.gift.RoomRankingView;
import app.room.gift.GiftPanel;
import app.room.gift.RoomSendMsgView;
import app.room.listeners.LoginSuccessListener;
import app.room.listeners.RoomDismissListener;
import app.trackselection.TrackInfo;
import app.ui.callback.BaseMvpActivity;
import app.ui.callback.DispatchListener;
import app.ui.dialog2.ImageCarousel;
import app.ui.dialog2.PagerAdapterHolder;
import app.util.KeyboardHidingDialog;
import adapter.rule.LotteryItemBinder;
import ui.adapter.ItemDelegateAdapter;
import media.sample.ItemKey;
import recycler.BaseRecyclerAdapter;
import app.recycler.ItemClickListener;
import recycler.ItemViewHolder;
import menuitem.MenuItemImpl;
import app.navigation.BottomTabView;
import app.recycler.state.ItemState;
import app.toggle.ToggleController;
import app.event.LogMessageEvent;
import app.textfield.AutoCompleteHolder;
import app.textfield.EndIconHolder;
import app.textfield.PasswordToggleHolder;
import app.textfield.PasswordVisibilityHolder;
import app.user.UserManager;
import org.greenrobot.eventbus.EventBus;
import com.google.common.collect.ImmutableList;
import app.dialog.base.BaseRoomDialog;
import app.selection.SelectionEntry;
import app.wheelsurf.WheelSurfListener;

/**
 * Shared click listener; {@code type} selects which handler runs against {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * The object the selected handler acts on. Its runtime class must match the cast in the case
     * for type, or the first click throws ClassCastException.
     */
    public final Object target;

    /**
     * Picks the handler in onClick. The field is public and not final, so changing it later
     * changes what the next click does. Any value without its own case reaches the default branch.
     */
    public int type;

    /**
     * Pairs a handler number with its target, for example type 0 with a Toolbar or type 13 with a
     * RoomMainActivity. Nothing is checked here; a wrong pairing only fails when a click arrives.
     */
    public ClickDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * The view argument is the clicked view. Some cases read it (its tag, checked state, id or
     * position) and others ignore it and act on target alone.
     */
    @Override
    public final void onClick(View view) {
        // flag is shared scratch state across cases. Case 5 may clear it to 0, and case 19 relies
        // on it still being 1 so that "index == flag" matches the second list entry.
        int flag = 1;
        // index is the adapter position in case 4 and the loop counter in case 19. Both start from
        // 0.
        int index = 0;
        switch (this.type) {
            // Collapses the toolbar's expanded action view.
            case 0:
                ((Toolbar) this.target).collapseActionView();
                return;
            case 1:
                // The PIN view's own click handling is replaced by this listener, so its stored
                // listener is called by hand.
                PinEntryEditText pinEntryEditText = (PinEntryEditText) this.target;
                // The cursor moves to the end of the PIN before the tap is forwarded to
                // mClickListener, if that is set.
                pinEntryEditText.setSelection(pinEntryEditText.getText().length());
                // mClickListener is read by field name from the library class through
                // LibraryMembers. It is null when no listener was registered, and then the click
                // ends after the cursor move.
                View.OnClickListener onClickListener = (View.OnClickListener) LibraryMembers.read(PinEntryEditText.class, pinEntryEditText, "mClickListener");
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            // The clicked view must be a BottomTabView. Its stored position picks the tab that the
            // bar selects.
            case 2:
                ((BottomNavigationBar) this.target).selectTab(((BottomTabView) view).position, true);
                return;
            // Tap on a footer row whose item state allows a retry.
            case 3:
                BaseRecyclerAdapter baseRecyclerAdapter = (BaseRecyclerAdapter) this.target;
                ItemState itemState = baseRecyclerAdapter.itemState;
                int currentState = itemState.state;
                // Only state 3 gets past this test; every other state, 2 included, returns without
                // change.
                if (currentState != 3 || currentState == 2) {
                    return;
                }
                // State 1 is written before the row is redrawn so that the rebind shows the new
                // state.
                itemState.state = 1;
                int headerCount = baseRecyclerAdapter.getHeaderCount();
                // The row after all headers and items is redrawn. Example: 1 header and 10 items
                // give position 11.
                baseRecyclerAdapter.notifyItemChanged(baseRecyclerAdapter.items.size() + headerCount);
                return;
            // Forwards a row tap to the adapter's item listener with a position that does not
            // count header rows.
            case 4:
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.target;
                BaseRecyclerAdapter baseRecyclerAdapter2 = itemViewHolder.adapter;
                app.recycler.ListCallback itemClickListener = baseRecyclerAdapter2.onItemClickListener;
                if (itemClickListener != null) {
                    // Example: with 2 headers, layout position 5 gives index 3. Position 1 is a
                    // header row, so index stays 0.
                    if (itemViewHolder.getLayoutPosition() >= baseRecyclerAdapter2.getHeaderCount()) {
                        index = itemViewHolder.getLayoutPosition() - baseRecyclerAdapter2.getHeaderCount();
                    }
                    // When no item listener is set, the tap is dropped.
                    itemClickListener.onItemClick(index, view, baseRecyclerAdapter2);
                    return;
                }
                return;
            case 5:
                // Keeps the track view's override map in line with the tapped row. The map holds
                // at most one SelectionEntry per track group key, each with the chosen track
                // indices.
                TrackSelectionView trackSelectionView = (TrackSelectionView) this.target;
                // A click on disableView sets isDisabled true and empties the selection map; a
                // click on defaultView sets it false and empties it. Any other view is treated as a
                // track row.
                if (view == LibraryMembers.read(TrackSelectionView.class, trackSelectionView, "disableView")) {
                    // isDisabled, allowMultipleOverrides, allowAdaptiveSelections and trackGroups
                    // are library fields read or written by name through LibraryMembers, not
                    // through a public API.
                    LibraryMembers.write(TrackSelectionView.class, trackSelectionView, "isDisabled", true);
                    trackSelectionView.getOverrides().clear();
                } else if (view == LibraryMembers.read(TrackSelectionView.class, trackSelectionView, "defaultView")) {
                    LibraryMembers.write(TrackSelectionView.class, trackSelectionView, "isDisabled", false);
                    trackSelectionView.getOverrides().clear();
                } else {
                    // Any track row clears the disabled state first, so picking a track always
                    // turns the renderer back on.
                    LibraryMembers.write(TrackSelectionView.class, trackSelectionView, "isDisabled", false);
                    // Each track row must carry a TrackInfo tag. getClass() throws
                    // NullPointerException when the tag is missing, before the cast is tried.
                    Object tag = view.getTag();
                    tag.getClass();
                    TrackInfo trackInfo = (TrackInfo) tag;
                    ItemKey itemKey = trackInfo.trackGroup.key;
                    // The key of the tapped row's group finds its existing entry, which is null
                    // when nothing in that group is selected yet.
                    SelectionEntry selectionEntry = (SelectionEntry) ((java.util.Map) trackSelectionView.getOverrides()).get(itemKey);
                    int trackIndex = trackInfo.trackIndex;
                    // First selection in this group: it becomes a one-index entry.
                    if (selectionEntry == null) {
                        // When allowMultipleOverrides is false, entries for other groups are
                        // dropped first, so only this group keeps a selection.
                        if (!(Boolean) LibraryMembers.read(TrackSelectionView.class, trackSelectionView, "allowMultipleOverrides") && trackSelectionView.getOverrides().size() > 0) {
                            trackSelectionView.getOverrides().clear();
                        }
                        // Example: tapping track 2 of a group with no entry stores that group's
                        // key with the list [2].
                        ImmutableList singleIndex = com.google.common.collect.ImmutableList.of(trackIndex);
                        ((java.util.Map) trackSelectionView.getOverrides()).put(itemKey, new SelectionEntry(itemKey, singleIndex));
                    } else {
                        // The entry's list is copied into an ArrayList so the new list can be
                        // edited before it is stored again.
                        com.google.common.collect.ImmutableList indices = selectionEntry.indices;
                        ArrayList arrayList = new ArrayList(indices);
                        // The checked state is read before updateViewStates runs, so it is the
                        // state shown at the moment of the tap.
                        boolean isChecked = ((CheckedTextView) view).isChecked();
                        // Adaptive means several tracks of this group may be selected together; it
                        // needs both the view setting and the group's own adaptive flag.
                        boolean adaptive = (Boolean) LibraryMembers.read(TrackSelectionView.class, trackSelectionView, "allowAdaptiveSelections") && trackInfo.trackGroup.adaptive;
                        // flag becomes 0 when the group is not adaptive and allowMultipleOverrides
                        // with more than one entry in trackGroups does not hold. A checked track
                        // then stays checked when clicked.
                        if (!adaptive && (!(Boolean) LibraryMembers.read(TrackSelectionView.class, trackSelectionView, "allowMultipleOverrides") || ((List) LibraryMembers.read(TrackSelectionView.class, trackSelectionView, "trackGroups")).size() <= 1)) {
                            // With flag 0 a tap can still switch to another track but cannot empty
                            // the group.
                            flag = 0;
                        }
                        // Three outcomes follow: an unchecked track is added or replaces the
                        // entry, a checked track with flag 1 is removed, and a checked track with
                        // flag 0 leaves the map unchanged.
                        if (!isChecked || flag == 0) {
                            if (!isChecked) {
                                // Adaptive groups gain the index. Example: an entry of [0, 1] plus
                                // a tap on track 3 becomes [0, 1, 3].
                                if (adaptive) {
                                    arrayList.add(Integer.valueOf(trackIndex));
                                    ((java.util.Map) trackSelectionView.getOverrides()).put(itemKey, new SelectionEntry(itemKey, arrayList));
                                } else {
                                    // A non-adaptive group holds one track, so the tapped index
                                    // replaces the whole entry.
                                    ImmutableList singleIndex = com.google.common.collect.ImmutableList.of(trackIndex);
                                    ((java.util.Map) trackSelectionView.getOverrides()).put(itemKey, new SelectionEntry(itemKey, singleIndex));
                                }
                            }
                        } else {
                            // Removal is by value through Integer.valueOf, not by position, so
                            // track 3 is removed even when it sits at list position 0.
                            arrayList.remove(Integer.valueOf(trackIndex));
                            // An entry whose last index was removed is dropped from the map rather
                            // than stored with an empty list.
                            if (arrayList.isEmpty()) {
                                trackSelectionView.getOverrides().remove(itemKey);
                            } else {
                                ((java.util.Map) trackSelectionView.getOverrides()).put(itemKey, new SelectionEntry(itemKey, arrayList));
                            }
                        }
                    }
                }
                // updateViewStates runs after every branch, including the two clear-all views.
                LibraryMembers.call(TrackSelectionView.class, trackSelectionView, "updateViewStates");
                // A new SelectionEntry is created every time the map changes, so the stored
                // entries are replaced and never edited in place.
                return;
            case 6:
                // Cancels the dialog on a tap outside its content, as the platform's
                // close-on-touch-outside attribute directs.
                BaseRoomDialog baseRoomDialog = (BaseRoomDialog) this.target;
                // Both the dialog's own touchCancelable switch and a showing dialog are required;
                // otherwise the tap does nothing.
                if (baseRoomDialog.touchCancelable && baseRoomDialog.isShowing()) {
                    // The theme attribute is read once and cached in cancelOnTouch;
                    // windowFlagsRead marks the cache as filled.
                    if (!baseRoomDialog.windowFlagsRead) {
                        TypedArray obtainStyledAttributes = baseRoomDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        // When the theme does not set the attribute, the default of true means the
                        // dialog cancels.
                        baseRoomDialog.cancelOnTouch = obtainStyledAttributes.getBoolean(0, true);
                        // The TypedArray is recycled once its single value has been read.
                        obtainStyledAttributes.recycle();
                        baseRoomDialog.windowFlagsRead = true;
                    }
                    // With the attribute false the tap is consumed but the dialog stays open.
                    if (baseRoomDialog.cancelOnTouch) {
                        baseRoomDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                // Flips a two-state toggle: state 2 becomes 1 and state 1 becomes 2. Any other
                // state is ignored.
                ToggleController toggleController = (ToggleController) this.target;
                int toggleState = toggleController.state;
                if (toggleState == 2) {
                    toggleController.setState(1);
                    return;
                } else if (toggleState == 1) {
                    toggleController.setState(2);
                    return;
                } else {
                    return;
                }
            case 8:
                // Clear-text end icon: the field's text is emptied in place, so any text watchers
                // see the change.
                Editable text = ((PasswordToggleHolder) this.target).layout.getEditText().getText();
                if (text != null) {
                    text.clear();
                }
                // The icon's drawable state is refreshed after the text changes so that it shows
                // the new content.
                TextInputLayout textInputLayout = ((PasswordToggleHolder) this.target).layout;
                textInputLayout.refreshEndIconDrawableState();
                return;
            case 9:
                // Opens or configures the drop-down for the layout's edit text; that edit text
                // must be an AutoCompleteTextView or the cast fails.
                AutoCompleteHolder autoCompleteHolder = (AutoCompleteHolder) this.target;
                AutoCompleteHolder.configureDropDown(autoCompleteHolder, (AutoCompleteTextView) autoCompleteHolder.layout.getEditText());
                return;
            case 10:
                // Password eye icon: switches the field between hidden and plain text.
                PasswordVisibilityHolder passwordVisibilityHolder = (PasswordVisibilityHolder) this.target;
                EditText editText = ((EndIconHolder) passwordVisibilityHolder).layout.getEditText();
                if (editText != null) {
                    // The cursor end is read before the transformation changes and written back
                    // afterwards, because changing the transformation can move the cursor.
                    int selectionEnd = editText.getSelectionEnd();
                    // When the password is shown, the transformation is removed so plain text
                    // appears; otherwise the masking transformation is set.
                    if (PasswordVisibilityHolder.isPasswordVisible(passwordVisibilityHolder)) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, and that case is
                    // skipped.
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    TextInputLayout textInputLayout2 = ((PasswordVisibilityHolder) passwordVisibilityHolder).layout;
                    textInputLayout2.refreshEndIconDrawableState();
                    return;
                }
                return;
            case 11:
                // Forwards a tap on the carousel to its listener. The tap is ignored when no
                // listener is set.
                PagerAdapterHolder pagerAdapterHolder = (PagerAdapterHolder) this.target;
                ImageCarousel imageCarousel = (ImageCarousel) pagerAdapterHolder.carouselView;
                if (imageCarousel.listener != null) {
                    int currentItem = imageCarousel.pager.getCurrentItem();
                    ViewGroup viewGroup = pagerAdapterHolder.carouselView;
                    int size = currentItem % ((ImageCarousel) viewGroup).imageViews.size();
                    ((ImageCarousel) viewGroup).listener.dispatch();
                    return;
                }
                return;
            // Logs the cancel through an EventBus LogMessageEvent whose text is this class name
            // plus " - clickedCancel".
            case 12:
                // The log event is posted before the dialog is dismissed, so subscribers receive
                // it even if dismissing affects the activity.
                EventBus.getDefault().post(new LogMessageEvent(ClickDispatcher.class.getName() + " - clickedCancel"));
                ((BaseMvpActivity) this.target).switchLineDialog.dismiss();
                return;
            case 13:
                // Case 13 handles the room screen's buttons; the clicked view's id chooses the
                // action, and an unknown id does nothing.
                RoomMainActivity roomMainActivity = (RoomMainActivity) this.target;
                switch (view.getId()) {
                    // Opens the recharge screen. A second tap within 500 ms of the first is
                    // dropped by the activity's throttle.
                    case R.id.fl_deposit:
                        if (roomMainActivity.throttle.isThrottled(500)) {
                            return;
                        }
                        roomMainActivity.startActivity(new Intent(roomMainActivity, RechargeActivity.class));
                        return;
                    // Acts on the second H5 plugin (list index 1) of the current room data.
                    case R.id.fl_turntable_lotty:
                        // Pending timers are cancelled before any plugin action opens a dialog or
                        // screen.
                        roomMainActivity.cancelTimers();
                        List<H5Plugin> h5Plugins = roomMainActivity.roomInfo.getData().getH5Plugins();
                        // A null list, or one with fewer than 2 plugins, leaves this button doing
                        // nothing.
                        if (h5Plugins == null || h5Plugins.size() < 2) {
                            return;
                        }
                        // Plugin type picks the action: 2 and 3 open the wheel dialog in modes 1
                        // and 2, 4 checks the user's account, 6 opens the lottery screen, and any
                        // other type with a link opens the notice dialog.
                        if (h5Plugins.get(1).getType() == 2) {
                            new WheelDialogFragment(1).show(roomMainActivity.getSupportFragmentManager(), "Dialog");
                            return;
                        } else if (h5Plugins.get(1).getType() == 3) {
                            new WheelDialogFragment(2).show(roomMainActivity.getSupportFragmentManager(), "Dialog");
                            return;
                        } else if (h5Plugins.get(1).getType() == 4) {
                            // Type 4 stores the current VIP level and balance on the activity
                            // before choosing a dialog.
                            UserManager.getInstance().getClass();
                            roomMainActivity.vipLevel = UserManager.getUserInfo().getVip();
                            UserManager.getInstance().getClass();
                            double total_account = UserManager.getUserInfo().getTotal_account();
                            roomMainActivity.totalAccount = total_account;
                            int vip = roomMainActivity.vipLevel;
                            // The expose dialog shows when the balance is above 0 or the VIP level
                            // is above 1; only when neither holds does the recharge dialog show.
                            // Example: VIP 1 with balance 0 gives recharge, and VIP 2 with balance
                            // 0 gives the expose dialog.
                            if (vip == 1 && total_account > 0.0d) {
                                RoomMainActivity.showExposeDialog(roomMainActivity);
                                return;
                            } else if (total_account > 0.0d) {
                                RoomMainActivity.showExposeDialog(roomMainActivity);
                                return;
                            } else if (vip > 1) {
                                RoomMainActivity.showExposeDialog(roomMainActivity);
                                return;
                            } else {
                                new RechargeDialogFragment().show(roomMainActivity.getSupportFragmentManager(), "Dialog");
                                return;
                            }
                        } else if (h5Plugins.get(1).getType() == 6) {
                            // Type 6 starts the lottery activity with no extras.
                            roomMainActivity.startActivity(new Intent(roomMainActivity, DreamLotteryActivity.class));
                            return;
                        } else if (TextUtils.isEmpty(h5Plugins.get(1).getLink())) {
                            return;
                        } else {
                            // Other types need a non-empty link. The plugin id and link go to the
                            // notice dialog, and an empty link does nothing.
                            String link = h5Plugins.get(1).getLink();
                            roomMainActivity.showNoticeDialog(h5Plugins.get(1).getId(), link);
                            return;
                        }
                    // Same steps as the button above, but for the third plugin (index 2), so the
                    // list needs at least 3 entries.
                    case R.id.fl_zuoqi_lotty:
                        roomMainActivity.cancelTimers();
                        // The same type order applies: 2, 3, 4, 6, then the link fallback.
                        List<H5Plugin> h5Plugins2 = roomMainActivity.roomInfo.getData().getH5Plugins();
                        if (h5Plugins2 == null || h5Plugins2.size() < 3) {
                            return;
                        }
                        if (h5Plugins2.get(2).getType() == 2) {
                            new WheelDialogFragment(1).show(roomMainActivity.getSupportFragmentManager(), "Dialog");
                            return;
                        } else if (h5Plugins2.get(2).getType() == 3) {
                            new WheelDialogFragment(2).show(roomMainActivity.getSupportFragmentManager(), "Dialog");
                            return;
                        } else if (h5Plugins2.get(2).getType() == 4) {
                            UserManager.getInstance().getClass();
                            roomMainActivity.vipLevel = UserManager.getUserInfo().getVip();
                            UserManager.getInstance().getClass();
                            double zuoqiTotalAccount = UserManager.getUserInfo().getTotal_account();
                            roomMainActivity.totalAccount = zuoqiTotalAccount;
                            int zuoqiVip = roomMainActivity.vipLevel;
                            if (zuoqiVip == 1 && zuoqiTotalAccount > 0.0d) {
                                RoomMainActivity.showExposeDialog(roomMainActivity);
                                return;
                            } else if (zuoqiTotalAccount > 0.0d) {
                                RoomMainActivity.showExposeDialog(roomMainActivity);
                                return;
                            } else if (zuoqiVip > 1) {
                                RoomMainActivity.showExposeDialog(roomMainActivity);
                                return;
                            } else {
                                new RechargeDialogFragment().show(roomMainActivity.getSupportFragmentManager(), "Dialog");
                                return;
                            }
                        } else if (h5Plugins2.get(2).getType() == 6) {
                            roomMainActivity.startActivity(new Intent(roomMainActivity, DreamLotteryActivity.class));
                            return;
                        } else if (TextUtils.isEmpty(h5Plugins2.get(2).getLink())) {
                            return;
                        } else {
                            String link2 = h5Plugins2.get(2).getLink();
                            roomMainActivity.showNoticeDialog(h5Plugins2.get(2).getId(), link2);
                            return;
                        }
                    // Main lottery button, which acts on the first plugin of the room in
                    // RoomHolder.current.
                    case R.id.iv_lottery:
                        Log.d("lottery-bug", "iv-lottery");
                        // Timers are cancelled before the throttle check, so they stop even for a
                        // tap that is then dropped.
                        roomMainActivity.cancelTimers();
                        // The throttle window is 1000 ms here, twice that of the other throttled
                        // buttons.
                        if (roomMainActivity.throttle.isThrottled(1000)) {
                            return;
                        }
                        RoomInfo roomInfo = RoomHolder.current;
                        // This reads the static RoomHolder.current, not the activity's own
                        // roomInfo. It needs that value non-null with at least one plugin.
                        if (roomInfo != null && roomInfo.getH5Plugins().size() != 0) {
                            // For the agent id "77mm", ranking data is loaded instead of opening a
                            // plugin dialog.
                            if (MyApplication.agentId.equals("77mm")) {
                                // Without dataList the tap does nothing. The code also reads entry
                                // 5, so the list needs at least 6 items.
                                if (roomMainActivity.dataList != null) {
                                    RoomDataPresenter roomDataPresenter = new RoomDataPresenter();
                                    roomDataPresenter.attachView(roomMainActivity);
                                    // The sixth game's id is stored in a new ItemIdRequest on the
                                    // activity, and that request is what the presenter loads.
                                    String id = ((GameInfo) roomMainActivity.dataList.get(5)).getId();
                                    (roomMainActivity.lotteryModel = new ItemIdRequest()).setId(id);
                                    // A new presenter is made and attached to the activity on
                                    // every tap, before loading the ranking.
                                    roomDataPresenter.loadRankingByDate(roomMainActivity.lotteryModel);
                                    roomMainActivity.refreshView();
                                    return;
                                }
                                return;
                            }
                            // For other agent ids the first plugin's id chooses the popup.
                            Log.e("mars-dev", "Not 7mm");
                            // Plugin id 2001 opens the popup dialog, an id that isSpecialErrorCode
                            // accepts opens the banner popup with name and icon, and any other id
                            // opens the lottery dialog with the id and icon.
                            if (RoomHolder.current.getH5Plugins().get(0).getId() == 2001) {
                                Log.e("mars-dev", "2001");
                                roomMainActivity.showPopupDialog(RoomHolder.current.getH5Plugins().get(0).getId());
                            } else if (MyApplication.isSpecialErrorCode(RoomHolder.current.getH5Plugins().get(0).getId())) {
                                String lotteryName = RoomHolder.current.getH5Plugins().get(0).getLotteryName();
                                roomMainActivity.showBannerPopup(RoomHolder.current.getH5Plugins().get(0).getId(), lotteryName, RoomHolder.current.getH5Plugins().get(0).getIcon());
                            } else {
                                roomMainActivity.showLotteryDialog(RoomHolder.current.getH5Plugins().get(0).getId(), RoomHolder.current.getH5Plugins().get(0).getIcon(), null);
                            }
                            // The viewer list is requested on this path only; the agent path above
                            // returns without doing so.
                            roomMainActivity.requestViewerList();
                            return;
                        }
                        return;
                    // Game button: opens the shared lottery dialog that is created once and
                    // reused.
                    case R.id.iv_room_game:
                        roomMainActivity.cancelTimers();
                        // The dialog, its listener and the hiding of the message list happen only
                        // on the first tap; later taps reuse the stored dialog.
                        if (roomMainActivity.openLotteryDialog == null) {
                            View view2 = roomMainActivity.messageListView;
                            if (view2 != null) {
                                view2.setVisibility(View.INVISIBLE);
                            }
                            roomMainActivity.openLotteryDialog = new CreateLotteryDialog(roomMainActivity);
                            roomMainActivity.openLotteryDialog.lotteryInfo = new LoginSuccessListener(roomMainActivity, 4);
                        }
                        // A new dismiss listener (code 4) is set on every tap, so it replaces any
                        // listener an earlier button set on the same dialog.
                        roomMainActivity.openLotteryDialog.setOnDismissListener(new RoomDismissListener(roomMainActivity, 4));
                        roomMainActivity.openLotteryDialog.show();
                        ((RoomDataPresenter) roomMainActivity.presenter).loadNotice();
                        roomMainActivity.refreshView();
                        roomMainActivity.requestViewerList();
                        return;
                    // Gift button: shows a new gift panel built from the current room data.
                    case R.id.iv_room_gift:
                        roomMainActivity.cancelTimers();
                        if (!roomMainActivity.isFinishing()) {
                            roomMainActivity.cancelTimers();
                            // The panel is skipped while the activity is finishing, but the viewer
                            // list is still requested below.
                            roomMainActivity.countDownHelper = new GiftPanel(roomMainActivity, roomMainActivity.roomInfo.getData());
                            // The container is emptied first so that only one gift panel is
                            // attached at a time.
                            roomMainActivity.giftContainer.removeAllViews();
                            roomMainActivity.giftContainer.addView(roomMainActivity.countDownHelper);
                            View view3 = roomMainActivity.messageListView;
                            if (view3 != null) {
                                view3.setVisibility(View.INVISIBLE);
                            }
                        }
                        roomMainActivity.requestViewerList();
                        return;
                    // Plugin button: lists every plugin except type 1 in the shared lottery
                    // dialog.
                    case R.id.iv_room_plug_in:
                        roomMainActivity.cancelTimers();
                        Log.d("mars-dev-plugin", "show plugins");
                        // Nothing happens unless the room has more than one plugin; the viewer
                        // list is still requested.
                        if (roomMainActivity.roomInfo.getData().getH5Plugins().size() > 1) {
                            // The dialog is created on first use with listener code 0; the dismiss
                            // listener below is replaced on every tap.
                            if (roomMainActivity.openLotteryDialog == null) {
                                View view4 = roomMainActivity.messageListView;
                                if (view4 != null) {
                                    view4.setVisibility(View.INVISIBLE);
                                }
                                roomMainActivity.openLotteryDialog = new CreateLotteryDialog(roomMainActivity);
                                roomMainActivity.openLotteryDialog.lotteryInfo = new LoginSuccessListener(roomMainActivity, 0);
                            }
                            // This button's dismiss listener uses code 0, while the game button's
                            // uses 4.
                            roomMainActivity.openLotteryDialog.setOnDismissListener(new RoomDismissListener(roomMainActivity, 0));
                            roomMainActivity.openLotteryDialog.show();
                            List<H5Plugin> h5Plugins3 = roomMainActivity.roomInfo.getData().getH5Plugins();
                            // A fresh TaskListResponse is filled with one entry per plugin and
                            // then passed to the dialog.
                            TaskListResponse taskListResponse = new TaskListResponse();
                            List<LotteryGameInfo> data = taskListResponse.getData();
                            for (H5Plugin next : h5Plugins3) {
                                // Type 1 plugins are left out. Example: types [1, 2, 6] give two
                                // entries with types "2" and "6".
                                if (next.getType() != 1) {
                                    LotteryGameInfo lotteryGameInfo = new LotteryGameInfo();
                                    lotteryGameInfo.setId(next.getId());
                                    lotteryGameInfo.setIcon(next.getIcon());
                                    lotteryGameInfo.setLink(next.getLink());
                                    lotteryGameInfo.setLotteryName(next.getLotteryName());
                                    // The int type is stored as a String in LotteryGameInfo.
                                    lotteryGameInfo.setType(String.valueOf(next.getType()));
                                    data.add(lotteryGameInfo);
                                }
                            }
                            Log.d("mars-dev-plugin", "LotteryModel.DataBean:" + data.size());
                            // refreshData receives the response after it has been filled, so the
                            // dialog gets every entry in one call.
                            roomMainActivity.openLotteryDialog.refreshData(taskListResponse);
                            roomMainActivity.refreshView();
                        }
                        roomMainActivity.requestViewerList();
                        return;
                    // Guard button: hides the message list and shows a new guard view.
                    case R.id.ll_guard:
                        roomMainActivity.cancelTimers();
                        View view5 = roomMainActivity.messageListView;
                        if (view5 != null) {
                            view5.setVisibility(View.INVISIBLE);
                        }
                        // The message list is hidden even when the activity is finishing; only the
                        // view creation is skipped.
                        if (!roomMainActivity.isFinishing()) {
                            // The guard container is emptied before the new view is added, so only
                            // one guard view is attached.
                            roomMainActivity.openCountdown = new RoomGuardView(roomMainActivity);
                            roomMainActivity.guardContainer.removeAllViews();
                            roomMainActivity.guardContainer.addView(roomMainActivity.openCountdown);
                        }
                        roomMainActivity.requestViewerList();
                        return;
                    // Opens the side drawer of the room layout.
                    case R.id.ll_more_room:
                        // findDrawerWithGravity resolves the gravity value against the layout
                        // direction before matching it to a child.
                        View drawerView = findDrawerWithGravity(roomMainActivity.roomDrawalLayout, 8388613);
                        // With no matching child an IllegalArgumentException is thrown; the hex
                        // gravity in the message helps to find the wrong layout.
                        if (drawerView == null) {
                            throw new IllegalArgumentException("No drawer view found with gravity " + Integer.toHexString(8388613));
                        }
                        roomMainActivity.roomDrawalLayout.openDrawer(drawerView);
                        return;
                    // Ranking button: hides the message list and shows a new ranking view while
                    // the activity is not finishing.
                    case R.id.ll_ticket:
                        roomMainActivity.cancelTimers();
                        View view6 = roomMainActivity.messageListView;
                        if (view6 != null) {
                            view6.setVisibility(View.INVISIBLE);
                        }
                        if (!roomMainActivity.isFinishing()) {
                            // Unlike the gift and guard buttons, this one does not request the
                            // viewer list.
                            roomMainActivity.viewerHelper = new RoomRankingView(roomMainActivity);
                            roomMainActivity.rankingContainer.removeAllViews();
                            roomMainActivity.rankingContainer.addView(roomMainActivity.viewerHelper);
                            return;
                        }
                        return;
                    // Timers stop, all three panel containers are emptied, and the message list is
                    // shown again if it exists.
                    case R.id.ll_view:
                        roomMainActivity.cancelTimers();
                        // A tap on the room outside a panel closes the gift, ranking and guard panels.
                        roomMainActivity.giftContainer.removeAllViews();
                        roomMainActivity.rankingContainer.removeAllViews();
                        roomMainActivity.guardContainer.removeAllViews();
                        View view7 = roomMainActivity.messageListView;
                        if (view7 != null) {
                            view7.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    // Dismisses the hint overlay and writes false under "isused" in the default
                    // preferences.
                    case R.id.rl_zhishi:
                        // The preference is written before the layout is hidden; only this boolean
                        // is stored.
                        PrefsHelper.getDefault().putBoolean2("isused", false);
                        roomMainActivity.zhishiLayout.setVisibility(View.GONE);
                        return;
                    // Message button: builds a new input view inside a new bottom dialog on each
                    // tap.
                    case R.id.tv_send_msg:
                        roomMainActivity.cancelTimers();
                        if (!roomMainActivity.isFinishing()) {
                            // The input view is kept on the activity as giftAnimator and gets a
                            // listener with code 3.
                            RoomSendMsgView roomSendMsgView = new RoomSendMsgView(roomMainActivity);
                            roomMainActivity.giftAnimator = roomSendMsgView;
                            roomSendMsgView.presenterHelper = new LoginSuccessListener(roomMainActivity, 3);
                            // A new dialog replaces any earlier one in rankingSubscriber; the
                            // earlier one is not dismissed here.
                            roomMainActivity.rankingSubscriber = new KeyboardHidingDialog(roomMainActivity);
                            // initWindow runs before the content is set, and the bottom sheet
                            // lookup below needs the window the content creates.
                            roomMainActivity.rankingSubscriber.initWindow();
                            roomMainActivity.rankingSubscriber.setContentView(roomSendMsgView);
                            roomMainActivity.rankingSubscriber.setCanceledOnTouchOutside(true);
                            // The sheet frame's background is made transparent so that only the
                            // input view's own background shows.
                            roomMainActivity.rankingSubscriber.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                            // Dismiss listener code 5 handles the close of this dialog.
                            roomMainActivity.rankingSubscriber.setOnDismissListener(new RoomDismissListener(roomMainActivity, 5));
                            roomMainActivity.rankingSubscriber.show();
                            return;
                        }
                        return;
                    // Close button: throttled for 500 ms, then leaves the room group, releases the
                    // player and finishes.
                    case R.id.view_close_room:
                        // The IM group is left only when RoomHolder.current is set. The player is
                        // released before finish() either way.
                        if (roomMainActivity.throttle.isThrottled(500)) {
                            return;
                        }
                        // Only a set RoomHolder.current supplies the group id to leave.
                        if (RoomHolder.current != null) {
                            roomMainActivity.getImService().quitGroup(RoomHolder.current.getGroup_id());
                        }
                        // The player is released before finish() so playback stops before the
                        // activity begins to close.
                        roomMainActivity.releasePlayer();
                        roomMainActivity.finish();
                        return;
                    default:
                        return;
                }
            // Forwards a tap on the wheel to its listener as a rotate request.
            case 14:
                Object obj = this.target;
                // The listener field may hold any WheelSurfListener, but the call casts it to
                // WheelRotateListener, so another implementation throws ClassCastException.
                WheelSurfListener wheelSurfListener = ((WheelSurfView) obj).listener;
                if (wheelSurfListener != null) {
                    // The clicked view must be an ImageView or this cast fails.
                    ImageView imageView = (ImageView) view;
                    ((WheelRotateListener) wheelSurfListener).onRotateRequest();
                    return;
                }
                return;
            // Posts the bulletin's gift id on the default EventBus as an IdBean; only subscribers
            // to IdBean receive it.
            case 15:
                IdBean idBean = new IdBean();
                idBean.id = ((RoomGiftBulletinViewC) this.target).giftId;
                EventBus.getDefault().post(idBean);
                return;
            // Case 16 does nothing.
            case 16:
                return;
            // Jump-to-latest button on the message list.
            case 17:
                // The static scroll speed is set to 100 ms per inch before scrolling; because the
                // field is static, every SpeedyLinearLayoutManager uses that speed from now on.
                SpeedyLinearLayoutManager.millisecondsPerInch = 100.0f;
                RoomMessageView roomMessageView = (RoomMessageView) this.target;
                roomMessageView.scrollToEnd();
                // Auto-scroll is turned back on, the new-message button is hidden and the unread
                // count is reset to 0.
                roomMessageView.autoScroll = true;
                roomMessageView.newMessageButton.setVisibility(View.GONE);
                roomMessageView.unreadCount = 0;
                return;
            // Shows a drop-down list of ranking periods under the ranking button.
            case 19:
                RoomRankingView roomRankingView = (RoomRankingView) this.target;
                TextView textView = roomRankingView.rankingButton;
                ArrayList<TypeItem> arrayList = roomRankingView.pageItems;
                // The shared pageItems list is cleared and filled again, so the popup adapter
                // below is built on the same list object.
                arrayList.clear();
                // Tab 0 gets 5 periods with types 0, 3, 1, 4, 2 in that order; tab 1 gets types 0,
                // 1, 2; any other tab gets types 0 and 1.
                if (roomRankingView.selectedTab == 0) {
                    // Uses the shared index, which is still 0 on entry, as the loop counter.
                    while (index < 5) {
                        TypeItem typeItem = new TypeItem();
                        // Each index 0 to 4 sets a fixed name and type; index 1 matches through
                        // flag, which this case never changes from 1.
                        if (index == 0) {
                            typeItem.setName("今日榜");
                            typeItem.setType(0);
                        } else if (index == flag) {
                            typeItem.setName("昨日榜");
                            typeItem.setType(3);
                        } else if (index == 2) {
                            typeItem.setName("本周榜");
                            typeItem.setType(1);
                        } else if (index == 3) {
                            typeItem.setName("上周榜");
                            typeItem.setType(4);
                        } else if (index == 4) {
                            typeItem.setName("本月榜");
                            typeItem.setType(2);
                        }
                        arrayList.add(typeItem);
                        index++;
                    }
                } else {
                    // Two items unless tab 1 is selected, which gets a third.
                    int typeCount = 2;
                    if (roomRankingView.selectedTab == 1) {
                        typeCount = 3;
                    }
                    // Index 0 is today with type 0, 1 is the week with type 1, and any higher
                    // index is the month with type 2.
                    for (int typeIndex = 0; typeIndex < typeCount; typeIndex++) {
                        TypeItem typeItem2 = new TypeItem();
                        if (typeIndex == 0) {
                            typeItem2.setName("今日榜");
                            typeItem2.setType(0);
                        } else if (typeIndex == 1) {
                            typeItem2.setName("本周榜");
                            typeItem2.setType(1);
                        } else {
                            typeItem2.setName("本月榜");
                            typeItem2.setType(2);
                        }
                        arrayList.add(typeItem2);
                    }
                }
                // The popup's layout is inflated with no parent and holds a RecyclerView with id
                // xRecyclerView.
                View inflate = LayoutInflater.from(roomRankingView.getActivity()).inflate(R.layout.item_room_top_popup, (ViewGroup) null, false);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.xRecyclerView);
                roomRankingView.getActivity();
                // A vertical linear layout manager (orientation 1) lists the items top to bottom.
                LinearLayoutManager xLinearLayoutManager = new XLinearLayoutManager();
                xLinearLayoutManager.setOrientation(1);
                recyclerView.setLayoutManager(xLinearLayoutManager);
                // The binder shows each TypeItem with the row layout and the given handler number
                // 14.
                ItemDelegateAdapter lotteryItemBinder = new LotteryItemBinder(R.layout.item_room_top_type, 14, roomRankingView.getActivity(), arrayList);
                recyclerView.setAdapter(lotteryItemBinder);
                // Item taps go to a DispatchListener of type 18 on the same ranking view.
                lotteryItemBinder.listener = new DispatchListener(18, roomRankingView);
                // Rows are 45 dp high, rounded to pixels. Example: density 2.0 gives 90.5, cut to
                // 90 px, so 5 items give a popup 450 px high.
                int itemHeight = (int) ((45.0f * roomRankingView.getActivity().getResources().getDisplayMetrics().density) + 0.5f);
                // Both branches build the same popup: 350 px wide, one row height per item, and
                // focusable.
                if (arrayList.size() == 6) {
                    roomRankingView.popupWindow = new PopupWindow(inflate, 350, itemHeight * arrayList.size(), true);
                } else {
                    roomRankingView.popupWindow = new PopupWindow(inflate, 350, itemHeight * arrayList.size(), true);
                }
                // A transparent background and outside-touchable setting let a tap outside the
                // popup dismiss it.
                roomRankingView.popupWindow.setAnimationStyle(R.anim.anim_pop);
                roomRankingView.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                roomRankingView.popupWindow.setOutsideTouchable(true);
                roomRankingView.popupWindow.setTouchable(true);
                roomRankingView.popupWindow.setFocusable(true);
                // Touches inside the popup first reach a PopupTouchListener of type 5 for the
                // ranking view.
                roomRankingView.popupWindow.setTouchInterceptor(new PopupTouchListener(5, roomRankingView));
                // The popup is placed 20 px left of and 30 px above the ranking button's
                // lower-left corner.
                roomRankingView.popupWindow.showAsDropDown(textView, -20, -30);
                return;
            // Case 18 does nothing.
            case 18:
                return;
            // Every type without its own case, such as 20 or a negative value, ends up here and
            // expects a RoomWheelBulletinViewC.
            default:
                RoomWheelBulletinViewC roomWheelBulletinViewC = (RoomWheelBulletinViewC) this.target;
                // Taps within 500 ms of the last one are dropped; otherwise the lottery activity
                // starts from the bulletin's context.
                if (!roomWheelBulletinViewC.scheduler.isThrottled(500)) {
                    roomWheelBulletinViewC.context.startActivity(new Intent(roomWheelBulletinViewC.context, DreamLotteryActivity.class));
                    return;
                }
                return;
        }
    }

    /**
     * Shorthand for type 5, the track selection handler, with the given view as target.
     */
    public ClickDispatcher(TrackSelectionView trackSelectionView) {
        this(5, (Object) trackSelectionView);
    }

    /**
     * The child of the drawer layout whose absolute horizontal gravity matches gravity, or null
     * (DrawerLayout keeps its own lookup package-private).
     */
    private static View findDrawerWithGravity(DrawerLayout layout, int gravity) {
        // The layout direction is read once, and both the wanted gravity and each child's gravity
        // are resolved against it.
        int direction = androidx.core.view.ViewCompat.getLayoutDirection(layout);
        // Only the horizontal bits are compared, so vertical gravity bits on a child never affect
        // the match.
        int wanted = androidx.core.view.GravityCompat.getAbsoluteGravity(gravity, direction) & android.view.Gravity.HORIZONTAL_GRAVITY_MASK;
        // Children are scanned in index order and the first match is returned, so two drawers on
        // the same side give the lower index.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            // Every child must use DrawerLayout.LayoutParams, or the cast fails.
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            if ((androidx.core.view.GravityCompat.getAbsoluteGravity(childGravity, direction) & android.view.Gravity.HORIZONTAL_GRAVITY_MASK) == wanted) {
                return child;
            }
        }
        // null means no child sits on the wanted side; the caller turns that into an exception.
        return null;
    }
}
