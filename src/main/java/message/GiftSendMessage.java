package message;

import app.model8.ChatMessage;
import app.model8.Claimable;
import app.model8.UserInfo;

/**
 * IM message of a gift sent in the room (type 1; type 106 carries the guard count in num).
 * gift_type tells how it is shown: 0 in the gift play bar, 1 as a GIF, 2 as a full-screen
 * animation chosen by animator_type. It is a GiftMessage, as the room's gift play queue
 * (TaggedRunnable 26, the GiftPlayView players) and the chat list (BetPanel type 1) treat it.
 */
public class GiftSendMessage extends app.model8.GiftMessage implements Claimable {
    private String prop_id;
    private String prop_name;
    private String prop_img;
    private String gif_url;
    private int gift_type;
    private int animator_type;
    private int num;
    private double vote_number;
    /**
     * Being transient, taken state and show count stay local and are never serialized with the
     * message.
     */
    private transient boolean taked;
    private transient int showNum;

    public String getProp_id() {
        return prop_id;
    }

    public String getProp_name() {
        return prop_name;
    }

    public String getProp_img() {
        return prop_img;
    }

    public String getGif_url() {
        return gif_url;
    }

    public int getGift_type() {
        return gift_type;
    }

    public int getAnimator_type() {
        return animator_type;
    }

    public int getNum() {
        return num;
    }

    public double getVote_number() {
        return vote_number;
    }

    /** Shown as a GIF over the room. */
    public boolean isGif() {
        // Types 1 and 2 exclude each other; type 0 goes to the play bar instead.
        return gift_type == 1;
    }

    /** Shown as a full-screen animation. */
    public boolean isAnimatior() {
        return gift_type == 2;
    }

    @Override
    public boolean isTaked() {
        return taked;
    }

    @Override
    public UserInfo getMsgSender() {
        return getSender();
    }

    /** A gift for the play bar that no play view has taken yet. */
    @Override
    public boolean canPlay() {
        // Only play-bar gifts are offered, and only until a play view marks them taken through
        // setTaked.
        return gift_type == 0 && !taked;
    }

    @Override
    public int getShowNum() {
        return showNum;
    }

    @Override
    public void setTaked(boolean taked) {
        this.taked = taked;
    }

    @Override
    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }
}
