/*
 * Holds the text and check-mark views of one track row, found by id in the inflated item; below
 * SDK 26 the row view is also set focusable.
 */
package app.trackselection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fdjskt.lmxeye.rnwaqr.R;

import util.Util;

public final class TrackViewHolder extends RecyclerView.ViewHolder {

  public final TextView textView;
  public final View checkView;

  public TrackViewHolder(View itemView) {
    super(itemView);
    if (Util.SDK_INT < 26) {
      itemView.setFocusable(true);
    }
    textView = itemView.findViewById(R.id.exo_text);
    checkView = itemView.findViewById(R.id.exo_check);
  }
}
