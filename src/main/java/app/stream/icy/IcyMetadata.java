/*
 * Holds one ICY metadata block. It keeps the raw bytes together with the title and URL parsed from
 * them, either of which may be null. It travels through a Parcel as bytes, title and URL, in that
 * order. Equality and hashing use only the raw bytes. fillMessage copies a non-null title into a
 * MessageList.
 */
package app.stream.icy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Objects;

import app.listener.ChildAttachListener;
import app.common.MessageList;
import app.media.format.Ranked;
import app.stream.decode.Metadata;

public final class IcyMetadata implements Metadata {

  @NonNull @SuppressWarnings("NullableProblems")
  public final byte[] rawMetadata;

  @Nullable @SuppressWarnings("NullableProblems")
  public final String title;

  @Nullable @SuppressWarnings("NullableProblems")
  public final String url;

  /**
   * Parcelable needs a static field named CREATOR. This one is built by ChildAttachListener with
   * the argument 26.
   */
  public static final Parcelable.Creator<IcyMetadata> CREATOR = new ChildAttachListener(26);

  /**
   * The array reference is stored as given, so if the caller changes the array later, this object
   * sees the change.
   */
  public IcyMetadata(byte[] rawMetadata, @Nullable String title, @Nullable String url) {
    this.rawMetadata = rawMetadata;
    this.title = title;
    this.url = url;
  }

  public IcyMetadata(@NonNull Parcel in) {
    // Reads in the same order that writeToParcel writes. requireNonNull throws
    // NullPointerException if the parcel held a null array.
    rawMetadata = Objects.requireNonNull(in.createByteArray());
    title = in.readString();
    url = in.readString();
  }

  @Override public void fillMessage(@NonNull MessageList messageBuilder) {
    final String title = this.title;
    // A null title leaves any title already set in the builder unchanged.
    if (title != null) {
      messageBuilder.title = title;
    }
  }

  // ============================================================================================
  // Equality
  // ============================================================================================

  @Override public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    IcyMetadata that = (IcyMetadata) o;
    // Title and URL are ignored here, so two instances with the same bytes are equal even if the
    // parsed text differs. hashCode uses the same array to stay consistent with this.
    return Arrays.equals(rawMetadata, that.rawMetadata);
  }

  @Override public int hashCode() {
    return Arrays.hashCode(rawMetadata);
  }

  // ============================================================================================
  // Text representation
  // ============================================================================================

  @NonNull @Override public String toString() {
    // Prints only the byte count, not the bytes, so the output stays short for large blocks.
    return String.format("ICY: title=\"%s\", url=\"%s\", rawMetadata.length=\"%s\"", title, url,
        rawMetadata.length);
  }

  // ============================================================================================
  // Parcelable
  // ============================================================================================

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The order here must match the Parcel constructor, which reads the bytes, then the title,
    // then the URL.
    dest.writeByteArray(rawMetadata);
    dest.writeString(title);
    dest.writeString(url);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * This metadata offers no Ranked value to callers.
   */
  @Nullable @Override public Ranked getRanked() {
    return null;
  }

  @Nullable @Override public byte[] getRawMetadata() {
    return null;
  }

}
