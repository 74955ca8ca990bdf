/*
 * Click listener that hands the dialog and the clicked view to TrackSelectionDialog.handleClick;
 * both switch branches make that same call, so the stored index does not change the outcome.
 */
package app.trackselection;

import android.view.View;

public final class GuardRequest implements View.OnClickListener {

  public final int index;
  public final TrackSelectionDialog controller;

  public GuardRequest(TrackSelectionDialog controller, int index) {
    this.index = index;
    this.controller = controller;
  }

  @Override
  public final void onClick(View v) {
    int i = index;
    TrackSelectionDialog controller = this.controller;
    switch (i) {
      case 0:
        {
          TrackSelectionDialog.handleClick(controller, v);
          break;
        }
      default:
        {
          TrackSelectionDialog.handleClick(controller, v);
          break;
        }
    }
  }
}
