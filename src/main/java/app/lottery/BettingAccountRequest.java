package app.lottery;

import java.io.Serializable;

/** Body of the Mark Six init request (new6hecaiInit): the id of the lottery to open. */
public class BettingAccountRequest implements Serializable {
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
