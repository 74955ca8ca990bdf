/*
 * JSON-mapped, serializable pair of a user signature string and its expiryAfter number. The two
 * fields start as null and 0 until a setter or the JSON converter fills them.
 */
package app.model8;

import json.JsonField;

import java.io.Serializable;

public final class UserSig implements Serializable {

    @JsonField("expiryAfter")
    private long expiryAfter;

    @JsonField("usersig")
    private String usersig;

    public long getExpiryAfter() {
        return expiryAfter;
    }

    public String getUsersig() {
        return usersig;
    }

    public void setExpiryAfter(long expiryAfter) {
        this.expiryAfter = expiryAfter;
    }

    public void setUsersig(String usersig) {
        this.usersig = usersig;
    }

}
