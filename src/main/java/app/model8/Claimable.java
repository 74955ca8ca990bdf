/*
 * Contract for a takeable message exposing its sender, playability and a settable display count.
 */
package app.model8;

public interface Claimable {

    boolean isTaked();

    UserInfo getMsgSender();

    boolean canPlay();

    int getShowNum();

    void setTaked(boolean b);

    void setShowNum(int showNum);
}
