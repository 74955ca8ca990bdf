/*
 * Chat message of type 107 carrying a noble car's name and URL plus a watch count, with equality
 * decided by the sender alone.
 */
package app.model8;

import json.JsonField;

public final class NobleCarMessage extends ChatMessage {
    @JsonField("noble_car_name")
    private String noble_car_name = "";
    @JsonField("noble_car_url")
    private String noble_car_url = "";
    @JsonField("watch_number")
    private int watch_number = 0;

    @Override
    public boolean equals(Object obj) {
        // The other message counts as equal only if its sender is non-null and equals this
        // message's sender. The car name, URL and watch count are ignored, so two messages from
        // the same sender match even with different cars. UserInfo declares no equals of its own,
        // so this compares the sender objects by identity.
        if (obj == null) {
            return false;
        }
        if (obj instanceof NobleCarMessage) {
            UserInfo sender = ((NobleCarMessage) obj).getSender();
            return sender != null && sender.equals(getSender());
        }
        return false;
    }

    public String getNoble_car_name() {
        return this.noble_car_name;
    }

    public String getNoble_car_url() {
        return this.noble_car_url;
    }

    public int getWatch_number() {
        return this.watch_number;
    }

    public void setNoble_car_name(String str) {
        this.noble_car_name = str;
    }

    public void setNoble_car_url(String str) {
        this.noble_car_url = str;
    }

    public void setWatch_number(int i) {
        this.watch_number = i;
    }

    public NobleCarMessage() {
        setType(107);
    }
}
