/*
 * Immutable Wire message with a Float, a SoundEffects value, a ToastUtils value, a String and an
 * ordered list of BaseResponse values; every field but the list may be null. The list is copied
 * into an unmodifiable list on construction, and newBuilder hands out a fresh mutable ArrayList,
 * so edits to a Builder do not reach an existing message. Builder.build sends everything, plus
 * unknown-field bytes, back through the constructor.
 */
package app.wire.adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/** SVGA animation protobuf message FrameEntity: one frame of a sprite (alpha, layout, transform, clip path and shapes). Encoded and decoded by {@link VariantAdapter}(1). */
public final class BindUtils extends Message<BindUtils, BindUtils.Builder> {
    /**
     * Shared raw adapter passed to the Message base; the raw type is why the full constructor
     * suppresses unchecked warnings.
     */
    @SuppressWarnings("rawtypes")
    public static final ProtoAdapter ADAPTER = new VariantAdapter(1);

    public final Float ratio;
    public final SoundEffects sounds;
    public final ToastUtils toast;
    public final String title;
    public final List<BaseResponse> responses;

    public BindUtils(Float ratio, SoundEffects sounds, ToastUtils toast, String title, List<BaseResponse> responses) {
        this(ratio, sounds, toast, title, responses, ByteString.EMPTY);
    }

    @SuppressWarnings("unchecked")
    public BindUtils(Float ratio, SoundEffects sounds, ToastUtils toast, String title, List<BaseResponse> responses, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ratio = ratio;
        this.sounds = sounds;
        this.toast = toast;
        this.title = title;
        // Null becomes an empty list and anything else is copied, so the field is not null and
        // later changes to the caller's list do not show here; e.g. passing a two-element
        // ArrayList and then clearing it still leaves responses with two elements.
        this.responses = responses == null ? Collections.<BaseResponse>emptyList() : Collections.unmodifiableList(new ArrayList<>(responses));
    }

    @Override
    public BindUtils.Builder newBuilder() {
        BindUtils.Builder builder = new BindUtils.Builder();
        builder.ratio = ratio;
        builder.sounds = sounds;
        builder.toast = toast;
        builder.title = title;
        // A new ArrayList so the builder can add or remove items even though the message's own
        // list is unmodifiable.
        builder.responses = new ArrayList<>(responses);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BindUtils)) {
            return false;
        }
        BindUtils o = (BindUtils) other;
        // List equality is element by element in order, so the same responses in another order are
        // unequal.
        return unknownFields().equals(o.unknownFields()) && Objects.equals(ratio, o.ratio) && Objects.equals(sounds, o.sounds) && Objects.equals(toast, o.toast) && Objects.equals(title, o.title) && Objects.equals(responses, o.responses);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero is the Message base's not-yet-cached marker; the hash is stored after the first
        // call.
        if (result == 0) {
            result = Objects.hash(unknownFields(), ratio, sounds, toast, title, responses);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BindUtils{");
        builder.append("ratio=").append(ratio);
        builder.append(", sounds=").append(sounds);
        builder.append(", toast=").append(toast);
        builder.append(", title=").append(title);
        builder.append(", responses=").append(responses);
        return builder.append('}').toString();
    }

    /** Collects the fields of a BindUtils. */
    public static final class Builder extends Message.Builder<BindUtils, Builder> {
        public Float ratio;
        public SoundEffects sounds;
        public ToastUtils toast;
        public String title;
        /**
         * Starts as an empty list so add calls work on a fresh Builder, and building without items
         * gives an empty responses list.
         */
        public List<BaseResponse> responses = new ArrayList<>();

        @Override
        public BindUtils build() {
            return new BindUtils(ratio, sounds, toast, title, responses, buildUnknownFields());
        }
    }
}
