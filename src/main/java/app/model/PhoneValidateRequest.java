/*
 * Holds a phone number and a validate string, each written by its own setter and null until then.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class PhoneValidateRequest implements Serializable {
    @JsonField("phone")
    private String phone;

    @JsonField("validate")
    private String validate;

    public final void setValidate(String v) {
        validate = v;
    }

    public final void setPhone(String v) {
        phone = v;
    }
}
