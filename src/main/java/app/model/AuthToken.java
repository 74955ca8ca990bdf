/*
 * Serializable holder for a token string bound to JSON key "token".
 */
package app.model;

import java.io.Serializable;

import json.JsonField;

public final class AuthToken implements Serializable {

    @JsonField(value = "token")
    private String token;
}
