/*
 * Type-2 chat message describing a vote: a font colour, the voter's id, level and prop id, and the
 * number of votes as a double. It overrides the user-id accessors with its own field, so reads and
 * writes of the user id through this class use that field rather than the one ChatMessage keeps.
 */
package app.model8;

import json.JsonField;

public final class VoteMessage extends ChatMessage {
    @JsonField("fonts_color")
    private String fonts_color;
    @JsonField("user_id")
    private String user_id;
    @JsonField("user_level")
    private int user_level = 0;
    @JsonField("user_prop_id")
    private String user_prop_id = "";
    @JsonField("vote_number")
    private double vote_number;

    public VoteMessage() {
        setType(2);
    }

    public String getFonts_color() {
        return fonts_color;
    }

    /**
     * Returns this class's own user_id field, which stays null until set, whatever the inherited
     * user id holds.
     */
    @Override
    public String getUser_id() {
        return user_id;
    }

    public int getUser_level() {
        return user_level;
    }

    public String getUser_prop_id() {
        return user_prop_id;
    }

    public double getVote_number() {
        return vote_number;
    }

    public void setFonts_color(String str) {
        fonts_color = str;
    }

    @Override
    public void setUser_id(String str) {
        user_id = str;
    }

    public void setUser_level(int i) {
        user_level = i;
    }

    public void setUser_prop_id(String str) {
        user_prop_id = str;
    }

    public void setVote_number(double d) {
        vote_number = d;
    }
}
