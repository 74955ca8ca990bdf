/*
 * Click listener that calls TrackSelectionDialog.handleClick with its dialog alone, not the view;
 * both switch branches make that call, so index does not change the outcome.
 */
package app.trackselection;

import android.view.View;

public final class VipPayPresenter implements View.OnClickListener {

  public final int index;
  public final TrackSelectionDialog dialog;

  public VipPayPresenter(TrackSelectionDialog dialog, int index) {
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    int i = index;
    TrackSelectionDialog dialog = this.dialog;
    switch (i) {
      case 0:
        {
          TrackSelectionDialog.handleClick(dialog);
          break;
        }
      default:
        {
          TrackSelectionDialog.handleClick(dialog);
          break;
        }
    }
  }
}
