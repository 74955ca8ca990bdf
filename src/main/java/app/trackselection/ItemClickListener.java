/*
 * A single RecyclerView click listener chooses its behaviour from an action code and carries an
 * owning adapter plus three extra objects whose types depend on that code. Action 0 applies a
 * chosen track to the player and closes the track dialog. Action 1 toggles a lottery ball's
 * selection in both the fragment's position list and the cell's look. Any other action marks a
 * message as read in shared preferences, updates the unread badge count and moves the expanded
 * row.
 */
package app.trackselection;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.PrefsHelper;
import app.message.adapter.MessageTipAdapter;
import app.model6.Message2;
import app.player.Player;
import app.player.PlayerWrapper;

import com.quanelin.myframe.ui.activity.message.MessageCenterActivity;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.BothSidesTabContentFragment;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.Arrays;

import media.sample.ItemKey;

import app.selection.SelectionBuilder;
import app.selection.SelectionEntry;
import app.selection.TrackSelection;

import recycler.ItemViewHolder;
import app.badge.BadgeView;
import app.res.ResourceHolder;
import app.loader.DrawableLoader;
import app.util.IteratorState;
import ui.lottery.LiuhecaiBallAdapter;

/**
 * The three loose fields are read by position, so the caller must pass them in the order and with
 * the types the chosen action expects.
 */
public final class ItemClickListener implements View.OnClickListener {
  /**
   * Action 0 picks tracks, 1 picks lottery balls, and any other value handles message rows.
   */
  public final int action;
  public final RecyclerView.Adapter owner;
  public final Object first;
  public final Object second;
  public final Object third;

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        {
          TrackSelectionAdapter trackSelectionAdapter = (TrackSelectionAdapter) owner;
          PlayerWrapper playerWrapper = (PlayerWrapper) first;
          ItemKey itemKey = (ItemKey) second;
          TrackItem trackItem = (TrackItem) third;
          trackSelectionAdapter.getClass();
          Player player = (Player) playerWrapper;
          // Reads the live selection so the new choice is layered on top of it.
          TrackSelection currentSelection = player.getTrackSelections();
          currentSelection.getClass();
          SelectionBuilder selectionBuilder = new SelectionBuilder(currentSelection);
          // Adds an entry that maps the item's key to a one-element list holding only this track's
          // index.
          selectionBuilder.add(
              new SelectionEntry(
                  itemKey, com.google.common.collect.ImmutableList.of(trackItem.trackIndex)));
          // Also records the index of the track's group on the builder.
          selectionBuilder.setTrack(trackItem.setTrackGroup.trackGroup.index);
          player.setSelection(new TrackSelection(selectionBuilder));
          TrackTypeAdapter typeAdapter = (TrackTypeAdapter) trackSelectionAdapter;
          // Only a type 0 adapter reports the chosen track's name to the listener; other types
          // update the player quietly.
          switch (typeAdapter.type) {
            case 0:
              typeAdapter.host.listener.onSelected(1, trackItem.trackName);
              break;
            default:
              break;
          }
          // The dialog closes whatever the adapter type is.
          trackSelectionAdapter.dialog.alertDialog.dismiss();
          break;
        }
      case 1:
        {
          LiuhecaiBallAdapter liuhecaiBallAdapter = (LiuhecaiBallAdapter) owner;
          ItemViewHolder itemViewHolder = (ItemViewHolder) first;
          TextView textView = (TextView) second;
          ConstraintLayout constraintLayout = (ConstraintLayout) third;
          liuhecaiBallAdapter.getClass();
          int itemPosition = itemViewHolder.getAbsoluteAdapterPosition();
          // The selected positions live in the fragment reached through the adapter's listener
          // target, so all cells share one list.
          ArrayList items = ((BothSidesTabContentFragment) liuhecaiBallAdapter.listener.target)
              .items;
          // contains boxes the int, and remove gets an Integer, so the value is removed rather
          // than an index. With [5, 3] and position 3 the list becomes [5]; remove(3) on a list
          // would remove by index instead.
          if (items.contains(itemPosition)) {
            items.remove(Integer.valueOf(itemPosition));
          } else {
            items.add(Integer.valueOf(itemPosition));
          }
          // Selecting repaints the cell and the ball at once; deselecting rebinds the row so the
          // adapter restores its default look.
          if (!textView.isSelected()) {
            textView.setSelected(true);
            constraintLayout.setBackgroundColor(
                ResourceHolder.getColor(
                    liuhecaiBallAdapter.context, R.color.liuhecai_selected_cell));
            textView.setBackground(
                DrawableLoader.load(
                    liuhecaiBallAdapter.context, R.drawable.liuhecai_ball_red));
          } else {
            textView.setSelected(false);
            liuhecaiBallAdapter.notifyItemChanged(itemViewHolder.getAbsoluteAdapterPosition());
          }
          break;
        }
      default:
        {
          MessageTipAdapter messageTipAdapter = (MessageTipAdapter) owner;
          Message2 message2 = (Message2) first;
          ItemViewHolder itemViewHolder = (ItemViewHolder) second;
          BadgeView badgeView = (BadgeView) third;
          messageTipAdapter.getClass();
          // The read list is one string of ids, each followed by a comma, and the test is a
          // substring search in that string.
          String read = PrefsHelper.getDefault().getString("read");
          if (!read.contains(message2.getId())) {
            PrefsHelper.getDefault()
                .putString2("read", IteratorState.wrap(read).append(message2.getId()).append(",").toString());
            // Unread count is total items minus stored ids: "7,12," splits to two pieces because
            // split drops trailing empty strings, so 5 items leave 3.
            int i = messageTipAdapter.items.size() - Arrays.asList(PrefsHelper.getDefault().getString("read").split(",")).size();
            ((MessageCenterActivity) messageTipAdapter.messageCenter).setBadgeNum(i);
          }
          // Tapping the expanded row collapses it by clearing the selection to -1.
          if (messageTipAdapter.selectedPosition == itemViewHolder.getAbsoluteAdapterPosition()) {
            messageTipAdapter.selectedPosition = -1;
            messageTipAdapter.notifyItemChanged(itemViewHolder.getAbsoluteAdapterPosition());
            // The badge hides whichever branch runs.
            badgeView.setVisibility(View.GONE);
          } else {
            // Both the old and the new row are rebound, so only one row appears expanded at a
            // time.
            int previousPosition = messageTipAdapter.selectedPosition;
            messageTipAdapter.selectedPosition = itemViewHolder.getAbsoluteAdapterPosition();
            messageTipAdapter.notifyItemChanged(previousPosition);
            messageTipAdapter.notifyItemChanged(messageTipAdapter.selectedPosition);
            badgeView.setVisibility(View.GONE);
          }
          break;
        }
    }
  }

  /**
   * The action code comes last in the parameters but is stored first.
   */
  public ItemClickListener(RecyclerView.Adapter tDialog, Object obj, Object obj2, Object obj3, int type) {
    this.action = type;
    this.owner = tDialog;
    this.first = obj;
    this.second = obj2;
    this.third = obj3;
  }
}
