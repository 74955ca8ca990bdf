/*
 * Chat message with type 11 that carries its own text field, defaulting to an app string resource,
 * and an isMyeself flag.
 */
package app.model8;

import com.quanelin.myframe.MyApplication;

import app.client.main.R;

import json.JsonField;

public final class RoomCreatorReturnMessage extends ChatMessage {

    /**
     * The resource lookup runs whenever an instance is constructed, so MyApplication.instance must
     * already exist at that point.
     */
    @JsonField("text")
    private String text = MyApplication.instance.getApplicationContext().getResources().getString(R.string.room_creater_come_back);

    @JsonField("isMyeself")
    private boolean isMyeself = false;

    public RoomCreatorReturnMessage() {
        setType(11);
    }

    /**
     * getText and setText read and write this class's own text field, not the inherited one,
     * although both fields use JSON key "text".
     */
    @Override
    public String getText() {
        return text;
    }

    public boolean isMyeself() {
        return isMyeself;
    }

    public void setMyeself(boolean myeself) {
        isMyeself = myeself;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }
}
