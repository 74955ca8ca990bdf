/*
 * Pairs an int anchor id with a string guard configuration id, each written through its own
 * setter.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class GuardRequest implements Serializable {
  /**
   * 主播id
   */
  @JsonField("anchorId")
  private int anchorId;

  /**
   * 守护配置id
   */
  @JsonField("guardConfigId")
  private String guardConfigId;

  public final void setGuardConfigId(String v) {
    guardConfigId = v;
  }

  public final void setAnchorId(int v) {
    anchorId = v;
  }
}
