/*
 * Chat message with type 42 carrying a string data value and an integer data_type. Unlike the
 * parent's string fields, data starts as null.
 */
package app.model8;

import json.JsonField;

public final class TypedDataMessage extends ChatMessage {

    @JsonField("data")
    private String data; // 内容

    @JsonField("data_type")
    private int data_type; // 类型

    /**
     * The type is fixed at construction, and setType can still override it afterwards.
     */
    public TypedDataMessage() {
        setType(42);
    }

    public String getData() {
        return data;
    }

    public int getData_type() {
        return data_type;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }
}
