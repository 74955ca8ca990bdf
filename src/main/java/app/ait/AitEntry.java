/*
 * Holds one application entry decoded from an information table: a control code and a URL. It acts
 * as a decode entry but supplies no raw data and no descriptor, and visit adds nothing to the
 * list. It can also be written to a parcel.
 */
package app.ait;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.MessageList;
import app.media.format.Ranked;
import app.decode.DecodeEntry;
import app.parcel.ParcelCreator;
import app.text.LineJoiner;

public final class AitEntry implements DecodeEntry {
    public static final Parcelable.Creator<AitEntry> CREATOR = new ParcelCreator(21);
    public final int controlCode;
    public final String url;

    public AitEntry(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override // app.decode.DecodeEntry
    public void visit(MessageList list) {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The URL is written before the control code, so whatever reads this parcel back must read
        // the two values in the same order.
        parcel.writeString(this.url);
        parcel.writeInt(this.controlCode);
    }

    @Override // app.decode.DecodeEntry
    public byte[] getData() {
        return null;
    }

    @Override // app.decode.DecodeEntry
    public Ranked getDescriptor() {
        return null;
    }

    @Override
    public String toString() {
        return LineJoiner.join(new StringBuilder("Ait(controlCode=").append(this.controlCode).append(",url="), this.url, ")");
    }
}
