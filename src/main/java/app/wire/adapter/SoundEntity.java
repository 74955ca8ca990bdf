/*
 * Immutable protobuf message with a nested Builder and a private adapter. Decoding reads tags 1 to
 * 5 into a Builder, then build() runs the constructor, which copies the collections into
 * unmodifiable ones. Encoding writes the same fields in the same order, and encodedSize must sum
 * exactly the bytes that encode writes. Unknown fields are kept and written back after the known
 * ones, so a decode and encode round trip keeps them. newBuilder gives a mutable copy for edits.
 */
package app.wire.adapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import okio.ByteString;

/**
 * SVGA animation protobuf message MovieEntity, the root of an SVGA 2 file: format version, movie
 * parameters, the images by key, the sprites and the audio clips.
 */
public final class SoundEntity extends Message<SoundEntity, SoundEntity.Builder> {
    /**
     * Both this and ADAPTER refer to the one MovieAdapter instance, which the constructor hands to
     * Message so every instance serialises through it.
     */
    public static final ProtoAdapter<SoundEntity> adapter = new MovieAdapter();
    /** Same adapter under the name the other messages use. */
    public static final ProtoAdapter<SoundEntity> ADAPTER = adapter;

    /**
     * Map field 3: each entry is written as its own tag-3 record with a string key and a bytes
     * value, so decode sees one record per entry.
     */
    private static final ProtoAdapter<Map<String, ByteString>> IMAGES =
            ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BYTES);

    public final String version;
    /**
     * May be null, as when tag 2 is absent; encode then skips the field.
     */
    public final EngineCallback params;
    /**
     * Never null: the constructor turns null into an empty map, and the two lists get the same
     * treatment.
     */
    public final Map<String, ByteString> images;
    public final List<LotteryCountDownTimer> sprites;
    public final List<ApiField> audios;

    public SoundEntity(String version, EngineCallback params, Map<String, ByteString> images,
            List<LotteryCountDownTimer> sprites, List<ApiField> audios, ByteString unknownFields) {
        super(adapter, unknownFields);
        this.version = version;
        this.params = params;
        // The collections are copied before wrapping, so later changes to the caller's map or
        // list, including a Builder's, do not reach this message. LinkedHashMap keeps insertion
        // order, so images are encoded in the order they were added.
        this.images = images == null ? Collections.<String, ByteString>emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(images));
        this.sprites = sprites == null ? Collections.<LotteryCountDownTimer>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(sprites));
        this.audios = audios == null ? Collections.<ApiField>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(audios));
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.version = version;
        builder.params = params;
        // The builder gets fresh mutable copies, so editing it cannot change this message.
        builder.images = new LinkedHashMap<>(images);
        builder.sprites = new ArrayList<>(sprites);
        builder.audios = new ArrayList<>(audios);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SoundEntity)) {
            return false;
        }
        SoundEntity o = (SoundEntity) other;
        // Map equality ignores entry order, but list equality does not, so the same sprites in
        // another order make two movies unequal.
        return unknownFields().equals(o.unknownFields()) && Objects.equals(version, o.version)
                && Objects.equals(params, o.params) && images.equals(o.images)
                && sprites.equals(o.sprites) && audios.equals(o.audios);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, where 0 means not yet computed, so a
        // hash that really is 0 is recomputed on every call. Caching holds because every field is
        // final and the collections are unmodifiable.
        int result = hashCode;
        if (result == 0) {
            result = Objects.hash(unknownFields(), version, params, images, sprites, audios);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only the image keys are printed, not their byte contents.
        return "SoundEntity{version=" + version + ", params=" + params + ", images=" + images.keySet()
                + ", sprites=" + sprites + ", audios=" + audios + '}';
    }

    /** Collects the fields of a SoundEntity. */
    public static final class Builder extends Message.Builder<SoundEntity, Builder> {
        public String version;
        public EngineCallback params;
        /**
         * The collections start empty rather than null, so decode can putAll and add into them
         * directly.
         */
        public Map<String, ByteString> images = new LinkedHashMap<>();
        public List<LotteryCountDownTimer> sprites = new ArrayList<>();
        public List<ApiField> audios = new ArrayList<>();

        @Override
        public SoundEntity build() {
            return new SoundEntity(version, params, images, sprites, audios, buildUnknownFields());
        }
    }

    /** Reads and writes fields 1 (version), 2 (params), 3 (images), 4 (sprites) and 5 (audios). */
    private static final class MovieAdapter extends ProtoAdapter<SoundEntity> {
        MovieAdapter() {
            // Length-delimited: when this message is nested, it is written as a byte length
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SoundEntity.class);
        }

        @Override
        public int encodedSize(SoundEntity value) {
            int size = 0;
            // Null fields add nothing, and empty collections add zero bytes, so an empty movie
            // with no unknown fields has size 0.
            if (value.version != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.version);
            if (value.params != null) size += EngineCallback.ADAPTER.encodedSizeWithTag(2, value.params);
            size += IMAGES.encodedSizeWithTag(3, value.images);
            size += LotteryCountDownTimer.ADAPTER.asRepeated().encodedSizeWithTag(4, value.sprites);
            size += ApiField.ADAPTER.asRepeated().encodedSizeWithTag(5, value.audios);
            return size + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SoundEntity value) throws IOException {
            if (value.version != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version);
            if (value.params != null) EngineCallback.ADAPTER.encodeWithTag(writer, 2, value.params);
            IMAGES.encodeWithTag(writer, 3, value.images);
            LotteryCountDownTimer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.sprites);
            ApiField.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.audios);
            // Unknown fields go after the known ones, and encodedSize counts them through
            // unknownFields().size(), which keeps the two methods in step.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        @SuppressWarnings("unchecked")
        public SoundEntity decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessageAndGetUnknownFields must receive after
            // the loop; nextTag returns -1 at the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 or 2 overwrites the earlier value, so the last one
                        // wins.
                        builder.version = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 2:
                        builder.params = (EngineCallback) EngineCallback.ADAPTER.decode(reader);
                        break;
                    case 3:
                        // Each tag-3 record carries one entry, and a repeated key replaces the
                        // earlier image.
                        builder.images.putAll(IMAGES.decode(reader));
                        break;
                    case 4:
                        // Each record appends one element, in wire order. The cast is needed
                        // because ADAPTER is declared raw.
                        builder.sprites.add((LotteryCountDownTimer) LotteryCountDownTimer.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.audios.add((ApiField) ApiField.ADAPTER.decode(reader));
                        break;
                    default:
                        // A tag this adapter does not know is skipped here, and its bytes are kept
                        // for the unknown-field buffer.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public SoundEntity redact(SoundEntity value) {
            // Only the unknown fields are dropped; nested messages are returned as they are.
            return value.withoutUnknownFields();
        }
    }
}
