package app.lottery;

import java.io.Serializable;

/** Body of the live lottery rule request: the id of the lottery whose rules are shown. */
public class GameRulesRequest implements Serializable {
    /**
     * Left at 0 if never set.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
