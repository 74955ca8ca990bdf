/*
 * Small stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from the app's callers: an
 * in-process chat service (see V2TIMManager).
 */
package com.tencent.imsdk.v2;

/** The payload of a text message. */
public class V2TIMTextElem {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
