/*
 * Holds two raw lists created empty; the references are final, but the lists stay mutable.
 */
package app.trackselection;

import java.util.ArrayList;

public final class TrackListHolder {

  public final ArrayList trackGroupInfos;
  public final ArrayList trackItems;

  public TrackListHolder() {
    trackGroupInfos = new ArrayList();
    trackItems = new ArrayList();
  }
}
