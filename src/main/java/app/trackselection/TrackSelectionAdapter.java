/*
 * RecyclerView adapter whose row 0 is a synthetic entry and whose rows 1 to n show
 * tracks.get(position - 1), all inflated into TrackViewHolder from one layout. bindTrackItem reads
 * the dialog's playerWrapper and binds nothing while it is null. A track row is checked when the
 * player's selection state holds an override for the track's group and the track is marked
 * supported.
 */
package app.trackselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import app.player.Player;
import app.player.PlayerWrapper;

import media.sample.ItemKey;

public abstract class TrackSelectionAdapter extends RecyclerView.Adapter {
  public final TrackSelectionDialog dialog;
  public List tracks;

  public TrackSelectionAdapter(TrackSelectionDialog dialog) {
    this.tracks = new ArrayList<>();
    this.dialog = dialog;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(dialog.getContext())
            .inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
    return new TrackViewHolder(view);
  }

  public void bindTrackItem(TrackViewHolder holder, int position) {
    PlayerWrapper playerWrapper = dialog.playerWrapper;
    if (playerWrapper == null) return;
    if (position == 0) {
      // Row 0 assumes this adapter is a TrackTypeAdapter. Type 0 shows the auto row, checked when
      // isAutoSelected returns false; any other type shows the none row.
      TrackTypeAdapter typeAdapter = (TrackTypeAdapter) this;
      switch (typeAdapter.type) {
        case 0:
          holder.textView.setText(R.string.exo_track_selection_auto);
          boolean selected = !typeAdapter.isAutoSelected(((Player) typeAdapter.tabController.playerWrapper).getSelectionState());
          holder.checkView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
          holder.itemView.setOnClickListener(new GuardClickListener(0, typeAdapter));
          break;
        default:
          holder.textView.setText(R.string.exo_track_selection_none);
          boolean isNoneSelected = true;
          // The none row is checked only when no listed track is marked supported.
          for (int i = 0; i < typeAdapter.tracks.size(); i++) {
            TrackItem trackItem = (TrackItem) typeAdapter.tracks.get(i);
            if (trackItem.trackGroup.supported[trackItem.trackIndex]) {
              isNoneSelected = false;
              break;
            }
          }
          holder.checkView.setVisibility(isNoneSelected ? View.VISIBLE : View.INVISIBLE);
          holder.itemView.setOnClickListener(new GuardClickListener(2, typeAdapter));
          break;
      }
    } else {
      TrackItem trackItem = (TrackItem) tracks.get(position - 1);
      ItemKey mediaTrackGroup = trackItem.trackGroup.id;
      boolean selected =
          ((Player) playerWrapper).getSelectionState().overrides.get(mediaTrackGroup) != null
              && trackItem.trackGroup.supported[trackItem.trackIndex];

      holder.textView.setText(trackItem.label);
      holder.checkView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
      holder.itemView.setOnClickListener(new ItemClickListener(this, playerWrapper, mediaTrackGroup, trackItem, 0));
    }
  }

  @Override
  public final int getItemCount() {
    // The synthetic row counts only when tracks exist: 3 tracks give 4 rows, and no tracks give 0.
    return tracks.isEmpty() ? 0 : tracks.size() + 1;
  }
}
