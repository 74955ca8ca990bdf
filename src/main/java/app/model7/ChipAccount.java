/*
 * Holds one account record with a chip value pair, a flag and a type code, each tagged with its
 * JSON key. The getters and setters only read and write the fields.
 */
package app.model7;

import android.util.Pair;

import java.io.Serializable;

public final class ChipAccount implements Serializable {

    @json.JsonField("account")
    private String account = "";
    /**
     * chip starts null, unlike account which starts as an empty string, so callers must check it
     * before reading first or second.
     */
    @json.JsonField("chip")
    private Pair<Integer, Integer> chip;
    @json.JsonField("flag")
    private boolean flag = false;
    @json.JsonField("type")
    private int type = 0;


    public String getAccount() {
        return this.account;
    }

    public Pair<Integer, Integer> getChip() {
        return this.chip;
    }

    public int getType() {
        return this.type;
    }

    public boolean isFlag() {
        return this.flag;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setChip(Pair<Integer, Integer> chip) {
        this.chip = chip;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setType(int type) {
        this.type = type;
    }
}
