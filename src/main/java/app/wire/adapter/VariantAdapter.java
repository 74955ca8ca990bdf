/*
 * Encodes, decodes and sizes protobuf messages for twelve Wire message classes through one
 * ProtoAdapter, whose behavior is fixed by the integer given at construction. The constructor maps
 * that integer to the class reported to Wire, and decode, encode and encodedSize each switch on
 * the same field to reach a per-message reader, writer or sizer. Readers walk tags between
 * beginMessage and endMessage, keep the last value of singular fields, append repeated ones and
 * carry unrecognized fields forward as raw bytes. Nested messages go through each class's own
 * ADAPTER, so message trees recurse through those adapters. Sizers must count exactly the bytes
 * the matching writer produces.
 */
package app.wire.adapter;

import java.io.IOException;
import java.util.List;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.internal.Internal;

import okio.Buffer;
import okio.ByteString;

/**
 * Protobuf adapter shared by twelve message types. {@link #variant} selects the
 * message class handled by {@code decode}, {@code encode} and {@code encodedSize}.
 */
public final class VariantAdapter extends ProtoAdapter<Object> {

    /**
     * Protobuf int32 is varint-encoded, so 1 takes one byte and 300 takes two. A negative value is
     * sign-extended and always takes ten bytes, which the sizers below count through this adapter.
     */
    private static final ProtoAdapter<Integer> INTEGER = ProtoAdapter.INT32;

    /**
     * Strings are written as a length varint followed by UTF-8 bytes. For example, "abc" under
     * field 1 costs one key byte, one length byte and three data bytes, 5 in all.
     */
    private static final ProtoAdapter<String> STRING = ProtoAdapter.STRING;

    /**
     * Floats use the fixed32 wire type: four bytes regardless of value. With a one-byte key for
     * field numbers up to 15, each present float field costs exactly 5 bytes.
     */
    private static final ProtoAdapter<Float> FLOAT = ProtoAdapter.FLOAT;
    /**
     * The value is fixed at construction and read by all three dispatch switches, so one instance
     * handles one message type for its whole life. Values 0 to 10 have their own branches; any
     * other value reaches each switch's default branch.
     */
    public final int variant;

    /**
     * messageClass has to be static because it runs inside the super call, before any instance
     * field is assigned. LENGTH_DELIMITED tells Wire that a value of this adapter embedded under a
     * tag is written as key, length prefix, then the body produced by encode.
     */
    public VariantAdapter(int variant) {
        super(FieldEncoding.LENGTH_DELIMITED, messageClass(variant));
        this.variant = variant;
    }

    // Unlisted variants fall back to ApiField.
    private static Class<?> messageClass(int variant) {
        // The mapping is by position: for example, new VariantAdapter(8) reports
        // BaccaratMethod.class to Wire, and new VariantAdapter(42) reaches the default branch.
        switch (variant) {
            case 0:  return ApiField.class;
            case 1:  return BindUtils.class;
            case 2:  return SoundEffects.class;
            case 3:  return EngineCallback.class;
            case 4:  return BaseFragment.class;
            case 5:  return BaseResponse.class;
            case 6:  return PopupBuilder.class;
            case 7:  return VipPayPresenter.class;
            case 8:  return BaccaratMethod.class;
            case 9:  return ChipSpacingDecoration.class;
            case 10: return LotteryCountDownTimer.class;
            case 11: return ToastUtils.class;
            default: return ApiField.class;
        }
    }

    // ── decode ─────────────────────────────────────────────────────────────

    @Override
    public Object decode(ProtoReader reader) throws IOException {
        // The reader must sit at the start of one message body, or at the length prefix of an
        // embedded one. The chosen reader consumes exactly that message and returns a new
        // instance; for example, variant 2 yields a SoundEffects.
        switch (variant) {
            case 0: return readApiField(reader);
            case 1: return readBindUtils(reader);
            case 2: return readSoundEffects(reader);
            case 3: return readEngineCallback(reader);
            case 4: return readBaseFragment(reader);
            case 5: return readBaseResponse(reader);
            case 6: return readPopupBuilder(reader);
            case 7: return readVipPayPresenter(reader);
            case 8: return readBaccaratMethod(reader);
            case 9: return readChipSpacingDecoration(reader);
            case 10: return readLotteryCountDownTimer(reader);
            default: return readToastUtils(reader);
        }
    }

    // ── encode ─────────────────────────────────────────────────────────────

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        // The cast runs before any byte is written, so a value of the wrong class fails with
        // ClassCastException and leaves the writer untouched. Only the body is written here; the
        // outer key and length prefix come from Wire's encodeWithTag, using encodedSize.
        switch (variant) {
            case 0: writeApiField(writer, (ApiField) value); return;
            case 1: writeBindUtils(writer, (BindUtils) value); return;
            case 2: writeSoundEffects(writer, (SoundEffects) value); return;
            case 3: writeEngineCallback(writer, (EngineCallback) value); return;
            case 4: writeBaseFragment(writer, (BaseFragment) value); return;
            case 5: writeBaseResponse(writer, (BaseResponse) value); return;
            case 6: writePopupBuilder(writer, (PopupBuilder) value); return;
            case 7: writeVipPayPresenter(writer, (VipPayPresenter) value); return;
            case 8: writeBaccaratMethod(writer, (BaccaratMethod) value); return;
            case 9: writeChipSpacingDecoration(writer, (ChipSpacingDecoration) value); return;
            case 10: writeLotteryCountDownTimer(writer, (LotteryCountDownTimer) value); return;
            default: writeToastUtils(writer, (ToastUtils) value); return;
        }
    }

    // ── encodedSize ────────────────────────────────────────────────────────

    @Override
    public int encodedSize(Object value) {
        // Every branch must agree byte for byte with the matching encode branch. Wire writes this
        // number as the length prefix of an embedded message, so a mismatch would shift every
        // following field for a parser.
        switch (variant) {
            case 0: return sizeApiField((ApiField) value);
            case 1: return sizeBindUtils((BindUtils) value);
            case 2: return sizeSoundEffects((SoundEffects) value);
            case 3: return sizeEngineCallback((EngineCallback) value);
            case 4: return sizeBaseFragment((BaseFragment) value);
            case 5: return sizeBaseResponse((BaseResponse) value);
            case 6: return sizePopupBuilder((PopupBuilder) value);
            case 7: return sizeVipPayPresenter((VipPayPresenter) value);
            case 8: return sizeBaccaratMethod((BaccaratMethod) value);
            case 9: return sizeChipSpacingDecoration((ChipSpacingDecoration) value);
            case 10: return sizeLotteryCountDownTimer((LotteryCountDownTimer) value);
            default: return sizeToastUtils((ToastUtils) value);
        }
    }

    // No field of these messages is marked redacted, so redacting only drops unknown fields.
    @Override
    public Object redact(Object value) {
        // A value that is not a Message makes this cast throw ClassCastException.
        return ((Message) value).withoutUnknownFields();
    }

    // ── Per-message read/write/size ────────────────────────────────────────

    private Object readApiField(ProtoReader reader) throws IOException {
        // Every field local starts as null, so a field absent from the input stays null in the
        // result. Tag 1 is a string; tags 2 to 5 are int32 varints.
        String name = null;
        Integer value1 = null, value2 = null, value3 = null, value4 = null;
        Buffer unknownFieldsBuilder = null;
        ProtoWriter unknownFieldsSink = null;
        // The unknown-field buffer and its writer are created lazily, at the first unrecognized
        // tag. A message with none allocates neither and returns unknownFields as initialized
        // here.
        ByteString unknownFields = ByteString.EMPTY;
        long token = reader.beginMessage();
        while (true) {
            // nextTag returns -1 once the current message body is used up; any other value is the
            // field number of the next field.
            int tag = reader.nextTag();
            switch (tag) {
                // This break leaves only the switch. The break after the switch then ends the
                // while loop, and every other case skips that break with continue.
                case -1:
                    break;
                case 1:
                    // A repeated singular field keeps its last occurrence: tag 1 read as "a" and
                    // then "b" yields "b".
                    name = STRING.decode(reader);
                    continue;
                case 2:
                    value1 = INTEGER.decode(reader);
                    continue;
                case 3:
                    value2 = INTEGER.decode(reader);
                    continue;
                case 4:
                    value3 = INTEGER.decode(reader);
                    continue;
                case 5:
                    value4 = INTEGER.decode(reader);
                    continue;
                default: {
                    // Unknown fields are re-encoded into a side buffer.
                    FieldEncoding rawTag = reader.peekFieldEncoding();
                    // peekFieldEncoding reports the current field's wire type, and that type's raw
                    // adapter reads the value without a schema: a varint comes back as a Long and
                    // a length-delimited field as a ByteString.
                    Object value = rawTag.rawProtoAdapter().decode(reader);
                    if (unknownFieldsBuilder == null) {
                        unknownFieldsBuilder = new Buffer();
                        unknownFieldsSink = new ProtoWriter(unknownFieldsBuilder);
                        try {
                            unknownFieldsSink.writeBytes(unknownFields);
                        } catch (IOException e) {
                            // Writing into an in-memory okio Buffer does not fail with an I/O
                            // error, so this exception is treated as impossible rather than passed
                            // up to the caller.
                            throw new AssertionError();
                        }
                        unknownFields = ByteString.EMPTY;
                    }
                    // The value is re-encoded with its original field number and wire type so it
                    // survives a round trip. For example, unknown varint field 9 with value 7 is
                    // written back as key 72, (9 << 3) | 0, followed by 7.
                    try {
                        ((ProtoAdapter) rawTag.rawProtoAdapter()).encodeWithTag(unknownFieldsSink, tag, value);
                        continue;
                    } catch (IOException e) {
                        throw new AssertionError();
                    }
                }
            }
            // Reached only from the -1 case, after the whole body has been read.
            break;
        }
        // endMessage must run before the result is built, so the reader is back in the outer
        // message's bounds before the caller reads its next tag.
        reader.endMessage(token);
        // readByteString drains the buffer into the unknown-field bytes. When no unknown tag was
        // seen, the unchanged unknownFields value is passed instead.
        return new ApiField(
                name,
                value1,
                value2,
                value3,
                value4,
                unknownFieldsBuilder != null ? unknownFieldsBuilder.readByteString() : unknownFields
        );
    }

    /**
     * Fields are: tag 1 float, tag 2 an embedded SoundEffects, tag 3 an embedded ToastUtils, tag 4
     * a string, tag 5 repeated BaseResponse. Unknown tags use the same lazy side buffer as
     * readApiField.
     */
    private Object readBindUtils(ProtoReader reader) throws IOException {
        Float ratio = null;
        SoundEffects sounds = null;
        ToastUtils toast = null;
        String title = null;
        // The list starts empty and each tag 5 occurrence appends one element in wire order. Three
        // entries on the wire give a three-element list; none gives an empty list, not null.
        List responses = Internal.newMutableList();
        Buffer unknownFieldsBuilder = null;
        ProtoWriter unknownFieldsSink = null;
        ByteString unknownFields = ByteString.EMPTY;
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            switch (tag) {
                case -1:
                    break;
                case 1:
                    ratio = FLOAT.decode(reader);
                    continue;
                case 2:
                    // An embedded message is read through its class's adapter, which consumes its
                    // length prefix and body. A second occurrence of tag 2 replaces the first
                    // instead of merging with it.
                    sounds = (SoundEffects) SoundEffects.ADAPTER.decode(reader);
                    continue;
                case 3:
                    toast = (ToastUtils) ToastUtils.ADAPTER.decode(reader);
                    continue;
                case 4:
                    title = STRING.decode(reader);
                    continue;
                case 5:
                    // BaseResponse.ADAPTER is another adapter, so decoding a BindUtils can recurse
                    // into BaseResponse and the messages it embeds.
                    responses.add((BaseResponse) BaseResponse.ADAPTER.decode(reader));
                    continue;
                default: {
                    FieldEncoding rawTag = reader.peekFieldEncoding();
                    Object value = rawTag.rawProtoAdapter().decode(reader);
                    // Same lazy set-up as in readApiField: copy the prior bytes, then reset the
                    // variable so only the buffer is used at return time.
                    if (unknownFieldsBuilder == null) {
                        unknownFieldsBuilder = new Buffer();
                        unknownFieldsSink = new ProtoWriter(unknownFieldsBuilder);
                        try {
                            unknownFieldsSink.writeBytes(unknownFields);
                        } catch (IOException e) {
                            throw new AssertionError();
                        }
                        unknownFields = ByteString.EMPTY;
                    }
                    try {
                        ((ProtoAdapter) rawTag.rawProtoAdapter()).encodeWithTag(unknownFieldsSink, tag, value);
                        continue;
                    } catch (IOException e) {
                        throw new AssertionError();
                    }
                }
            }
            break;
        }
        reader.endMessage(token);
        // The list built above goes straight into the constructor, so every decoded tag 5 entry
        // appears in the result.
        return new BindUtils(ratio, sounds, toast, title, responses,
                unknownFieldsBuilder != null ? unknownFieldsBuilder.readByteString() : unknownFields);
    }

    /**
     * Four float fields at tags 1 to 4. A body carrying all four is 4 × 5 = 20 bytes, which is
     * also what sizeSoundEffects reports for it.
     */
    private Object readSoundEffects(ProtoReader reader) throws IOException {
        Float first = null, second = null, third = null, fourth = null;
        Buffer unknownFieldsBuilder = null;
        ProtoWriter unknownFieldsSink = null;
        ByteString unknownFields = ByteString.EMPTY;
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            switch (tag) {
                case -1:
                    break;
                case 1:
                    first = FLOAT.decode(reader);
                    continue;
                case 2:
                    second = FLOAT.decode(reader);
                    continue;
                case 3:
                    third = FLOAT.decode(reader);
                    continue;
                case 4:
                    fourth = FLOAT.decode(reader);
                    continue;
                // Tags 5 and up, and any tag number not listed, take this path and are kept as
                // unknown bytes.
                default: {
                    FieldEncoding rawTag = reader.peekFieldEncoding();
                    Object value = rawTag.rawProtoAdapter().decode(reader);
                    if (unknownFieldsBuilder == null) {
                        unknownFieldsBuilder = new Buffer();
                        unknownFieldsSink = new ProtoWriter(unknownFieldsBuilder);
                        try {
                            unknownFieldsSink.writeBytes(unknownFields);
                        } catch (IOException e) {
                            throw new AssertionError();
                        }
                        unknownFields = ByteString.EMPTY;
                    }
                    try {
                        ((ProtoAdapter) rawTag.rawProtoAdapter()).encodeWithTag(unknownFieldsSink, tag, value);
                        continue;
                    } catch (IOException e) {
                        throw new AssertionError();
                    }
                }
            }
            break;
        }
        reader.endMessage(token);
        // Arguments follow tag order 1 to 4, then the unknown bytes.
        return new SoundEffects(first, second, third, fourth,
                unknownFieldsBuilder != null ? unknownFieldsBuilder.readByteString() : unknownFields);
    }

    /**
     * Tags 1 and 2 are fixed32 floats and tags 3 and 4 are int32 varints, so this message mixes
     * two wire types in one body.
     */
    private Object readEngineCallback(ProtoReader reader) throws IOException {
        Float first = null, second = null;
        Integer third = null, fourth = null;
        Buffer unknownFieldsBuilder = null;
        ProtoWriter unknownFieldsSink = null;
        ByteString unknownFields = ByteString.EMPTY;
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            switch (tag) {
                case -1:
                    break;
                case 1:
                    first = FLOAT.decode(reader);
                    continue;
                case 2:
                    second = FLOAT.decode(reader);
                    continue;
                case 3:
                    // The int32 adapter reads a varint and narrows it to 32 bits. A negative value
                    // arrives as a ten-byte varint.
                    third = INTEGER.decode(reader);
                    continue;
                case 4:
                    fourth = INTEGER.decode(reader);
                    continue;
                default: {
                    // Unknown fields keep their own wire type, whether or not it matches the known
                    // fields around them.
                    FieldEncoding rawTag = reader.peekFieldEncoding();
                    Object value = rawTag.rawProtoAdapter().decode(reader);
                    if (unknownFieldsBuilder == null) {
                        unknownFieldsBuilder = new Buffer();
                        unknownFieldsSink = new ProtoWriter(unknownFieldsBuilder);
                        try {
                            unknownFieldsSink.writeBytes(unknownFields);
                        } catch (IOException e) {
                            throw new AssertionError();
                        }
                        unknownFields = ByteString.EMPTY;
                    }
                    try {
                        ((ProtoAdapter) rawTag.rawProtoAdapter()).encodeWithTag(unknownFieldsSink, tag, value);
                        continue;
                    } catch (IOException e) {
                        throw new AssertionError();
                    }
                }
            }
            break;
        }
        reader.endMessage(token);
        return new EngineCallback(first, second, third, fourth,
                unknownFieldsBuilder != null ? unknownFieldsBuilder.readByteString() : unknownFields);
    }

    /**
     * Same layout as SoundEffects: four floats at tags 1 to 4, 5 bytes each when present.
     */
    private Object readBaseFragment(ProtoReader reader) throws IOException {
        Float first = null, second = null, third = null, fourth = null;
        Buffer unknownFieldsBuilder = null;
        ProtoWriter unknownFieldsSink = null;
        ByteString unknownFields = ByteString.EMPTY;
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            switch (tag) {
                case -1:
                    break;
                case 1:
                    first = FLOAT.decode(reader);
                    continue;
                case 2:
                    second = FLOAT.decode(reader);
                    continue;
                case 3:
                    third = FLOAT.decode(reader);
                    continue;
                case 4:
                    fourth = FLOAT.decode(reader);
                    continue;
                default: {
                    FieldEncoding rawTag = reader.peekFieldEncoding();
                    Object value = rawTag.rawProtoAdapter().decode(reader);
                    if (unknownFieldsBuilder == null) {
                        unknownFieldsBuilder = new Buffer();
                        unknownFieldsSink = new ProtoWriter(unknownFieldsBuilder);
                        try {
                            unknownFieldsSink.writeBytes(unknownFields);
                        } catch (IOException e) {
                            throw new AssertionError();
                        }
                        unknownFields = ByteString.EMPTY;
                    }
                    try {
                        ((ProtoAdapter) rawTag.rawProtoAdapter()).encodeWithTag(unknownFieldsSink, tag, value);
                        continue;
                    } catch (IOException e) {
                        throw new AssertionError();
                    }
                }
            }
            break;
        }
        reader.endMessage(token);
        return new BaseFragment(first, second, third, fourth,
                unknownFieldsBuilder != null ? unknownFieldsBuilder.readByteString() : unknownFields);
    }

    /**
     * Unlike the other readers, values accumulate on a ConfirmDialog object rather than on locals.
     * Its addUnknownField collects unrecognized fields, and buildUnknownFields turns them into
     * bytes once reading ends.
     */
    private Object readBaseResponse(ProtoReader reader) throws IOException {
        ConfirmDialog unknownFieldsBuilder = new ConfirmDialog();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            switch (tag) {
                case -1:
                    break;
                case 1:
                    try {
                        // An enum number with no matching constant raises
                        // EnumConstantNotFoundException. The catch stores the raw number as an
                        // unknown varint under tag 1, so it is written back on re-encode, while
                        // game keeps whatever it held before.
                        unknownFieldsBuilder.game = (BaccaratGame) BaccaratGame.ADAPTER.decode(reader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        unknownFieldsBuilder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    continue;
                case 2:
                    // Tags 2, 3 and 4 exclude each other: setting one clears the other two, so the
                    // last one on the wire wins. For example, tag 3 and then tag 2 leaves vip set
                    // and popup null.
                    unknownFieldsBuilder.vip = (VipPayPresenter) VipPayPresenter.ADAPTER.decode(reader);
                    unknownFieldsBuilder.popup = null;
                    unknownFieldsBuilder.fragment = null;
                    continue;
                case 3:
                    unknownFieldsBuilder.popup = (PopupBuilder) PopupBuilder.ADAPTER.decode(reader);
                    unknownFieldsBuilder.vip = null;
                    unknownFieldsBuilder.fragment = null;
                    continue;
                case 4:
                    unknownFieldsBuilder.fragment = (BaseFragment) BaseFragment.ADAPTER.decode(reader);
                    unknownFieldsBuilder.vip = null;
                    unknownFieldsBuilder.popup = null;
                    continue;
                case 10:
                    // Tags 10 and 11 are outside that group and are set without touching vip,
                    // popup or fragment.
                    unknownFieldsBuilder.method = (BaccaratMethod) BaccaratMethod.ADAPTER.decode(reader);
                    continue;
                case 11:
                    unknownFieldsBuilder.toast = (ToastUtils) ToastUtils.ADAPTER.decode(reader);
                    continue;
                default: {
                    // The field is read through its wire type's raw adapter and handed to the
                    // accumulator with its tag and encoding, so no local buffer is needed here.
                    FieldEncoding rawTag = reader.peekFieldEncoding();
                    unknownFieldsBuilder.addUnknownField(
                            tag,
                            rawTag,
                            rawTag.rawProtoAdapter().decode(reader)
                    );
                    continue;
                }
            }
            break;
        }
        reader.endMessage(token);
        // Unknown bytes are built only after endMessage, once every field has been seen, including
        // enum numbers kept by the catch above.
        ByteString unknownFieldBytes = unknownFieldsBuilder.buildUnknownFields();
        // The accumulator's fields are cast back to their message types. Of vip, popup and
        // fragment, at most one is non-null here because of the clearing done in cases 2 to 4.
        return new BaseResponse(
                (BaccaratGame) unknownFieldsBuilder.game,
                (BaccaratMethod) unknownFieldsBuilder.method,
                (ToastUtils) unknownFieldsBuilder.toast,
                (VipPayPresenter) unknownFieldsBuilder.vip,
                (PopupBuilder) unknownFieldsBuilder.popup,
                (BaseFragment) unknownFieldsBuilder.fragment,
                unknownFieldBytes
        );
    }

    /**
     * Five float fields at tags 1 to 5; a body with all five present is 25 bytes.
     */
    private Object readPopupBuilder(ProtoReader reader) throws IOException {
        Float first = null, second = null, third = null, fourth = null, five = null;
        Buffer unknownFieldsBuilder = null;
        ProtoWriter unknownFieldsSink = null;
        ByteString unknownFields = ByteString.EMPTY;
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            switch (tag) {
                case -1:
                    break;
                case 1:
                    first = FLOAT.decode(reader);
                    continue;
                case 2:
                    second = FLOAT.decode(reader);
                    continue;
                case 3:
                    third = FLOAT.decode(reader);
                    continue;
                case 4:
                    fourth = FLOAT.decode(reader);
                    continue;
                case 5:
                    five = FLOAT.decode(reader);
                    continue;
                default: {
                    FieldEncoding rawTag = reader.peekFieldEncoding();
                    Object value = rawTag.rawProtoAdapter().decode(reader);
                    if (unknownFieldsBuilder == null) {
                        unknownFieldsBuilder = new Buffer();
                        unknownFieldsSink = new ProtoWriter(unknownFieldsBuilder);
                        try {
                            unknownFieldsSink.writeBytes(unknownFields);
                        } catch (IOException e) {
                            throw new AssertionError();
                        }
                        unknownFields = ByteString.EMPTY;
                    }
                    try {
                        ((ProtoAdapter) rawTag.rawProtoAdapter()).encodeWithTag(unknownFieldsSink, tag, value);
                        continue;
                    } catch (IOException e) {
                        throw new AssertionError();
                    }
                }
            }
            break;
        }
        reader.endMessage(token);
        return new PopupBuilder(first, second, third, fourth, five,
                unknownFieldsBuilder != null ? unknownFieldsBuilder.readByteString() : unknownFields);
    }

    /**
     * Only tag 1, a string, is known; every other tag is kept as unknown bytes.
     */
    private Object readVipPayPresenter(ProtoReader reader) throws IOException {
        String value = null;
        Buffer unknownFieldsBuilder = null;
        ProtoWriter unknownFieldsSink = null;
        ByteString unknownFields = ByteString.EMPTY;
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            switch (tag) {
                case -1:
                    break;
                case 1:
                    value = STRING.decode(reader);
                    continue;
                default: {
                    FieldEncoding rawTag = reader.peekFieldEncoding();
                    // Named fieldValue because value is already taken by the tag 1 string local.
                    Object fieldValue = rawTag.rawProtoAdapter().decode(reader);
                    if (unknownFieldsBuilder == null) {
                        unknownFieldsBuilder = new Buffer();
                        unknownFieldsSink = new ProtoWriter(unknownFieldsBuilder);
                        try {
                            unknownFieldsSink.writeBytes(unknownFields);
                        } catch (IOException e) {
                            throw new AssertionError();
                        }
                        unknownFields = ByteString.EMPTY;
                    }
                    try {
                        ((ProtoAdapter) rawTag.rawProtoAdapter()).encodeWithTag(unknownFieldsSink, tag, fieldValue);
                        continue;
                    } catch (IOException e) {
                        throw new AssertionError();
                    }
                }
            }
            break;
        }
        reader.endMessage(token);
        // A message without tag 1 yields a null value, and writeVipPayPresenter then writes
        // nothing for that field.
        return new VipPayPresenter(value,
                unknownFieldsBuilder != null ? unknownFieldsBuilder.readByteString() : unknownFields);
    }

    /**
     * A BaccaratClickListener object accumulates fields. Tags 1 and 2 are embedded
     * ChipSpacingDecoration messages, 3 and 6 to 9 are floats, and 4 and 5 are enums with their
     * own unknown-number fallback.
     */
    private Object readBaccaratMethod(ProtoReader reader) throws IOException {
        BaccaratClickListener unknownFieldsBuilder = new BaccaratClickListener();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            switch (tag) {
                case -1:
                    break;
                case 1:
                    // Both tag 1 and tag 2 use the same adapter; a repeat of either tag replaces
                    // the earlier value.
                    unknownFieldsBuilder.first = (ChipSpacingDecoration) ChipSpacingDecoration.ADAPTER.decode(reader);
                    continue;
                case 2:
                    unknownFieldsBuilder.second = (ChipSpacingDecoration) ChipSpacingDecoration.ADAPTER.decode(reader);
                    continue;
                case 3:
                    unknownFieldsBuilder.scale = FLOAT.decode(reader);
                    continue;
                case 4:
                    try {
                        // An enum number with no constant is stored as an unknown varint under tag
                        // 4 and the timer field keeps its prior value, so the number is not lost
                        // on re-encode.
                        unknownFieldsBuilder.timer = (BettingCountdownTimer) BettingCountdownTimer.ADAPTER.decode(reader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        unknownFieldsBuilder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    continue;
                case 5:
                    try {
                        // The same fallback applies to tag 5: an unmatched number is kept as an
                        // unknown varint under tag 5.
                        unknownFieldsBuilder.issueTimer = (IssueCountDownTimer) IssueCountDownTimer.ADAPTER.decode(reader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        unknownFieldsBuilder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    continue;
                case 6:
                    // Tags 6 to 9 are independent floats; each one present adds 5 bytes in
                    // sizeBaccaratMethod.
                    unknownFieldsBuilder.rateA = FLOAT.decode(reader);
                    continue;
                case 7:
                    unknownFieldsBuilder.rateB = FLOAT.decode(reader);
                    continue;
                case 8:
                    unknownFieldsBuilder.rateC = FLOAT.decode(reader);
                    continue;
                case 9:
                    unknownFieldsBuilder.rateD = FLOAT.decode(reader);
                    continue;
                default: {
                    FieldEncoding rawTag = reader.peekFieldEncoding();
                    // Unrecognized tags go into the accumulator with their wire type, to be
                    // emitted again after all the known fields.
                    unknownFieldsBuilder.addUnknownField(
                            tag,
                            rawTag,
                            rawTag.rawProtoAdapter().decode(reader)
                    );
                    continue;
                }
            }
            break;
        }
        reader.endMessage(token);
        // Built after endMessage so that unknown enum numbers from tags 4 and 5 are included.
        ByteString unknownFieldBytes = unknownFieldsBuilder.buildUnknownFields();
        // Constructor arguments follow tag order 1 to 9, then the unknown bytes.
        return new BaccaratMethod(
                unknownFieldsBuilder.first,
                unknownFieldsBuilder.second,
                unknownFieldsBuilder.scale,
                unknownFieldsBuilder.timer,
                unknownFieldsBuilder.issueTimer,
                unknownFieldsBuilder.rateA,
                unknownFieldsBuilder.rateB,
                unknownFieldsBuilder.rateC,
                unknownFieldsBuilder.rateD,
                unknownFieldBytes
        );
    }

    /**
     * Same layout as SoundEffects: four floats at tags 1 to 4. BaccaratMethod embeds this message
     * at its tags 1 and 2.
     */
    private Object readChipSpacingDecoration(ProtoReader reader) throws IOException {
        Float first = null, second = null, third = null, fourth = null;
        Buffer unknownFieldsBuilder = null;
        ProtoWriter unknownFieldsSink = null;
        ByteString unknownFields = ByteString.EMPTY;
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            switch (tag) {
                case -1:
                    break;
                case 1:
                    first = FLOAT.decode(reader);
                    continue;
                case 2:
                    second = FLOAT.decode(reader);
                    continue;
                case 3:
                    third = FLOAT.decode(reader);
                    continue;
                case 4:
                    fourth = FLOAT.decode(reader);
                    continue;
                default: {
                    FieldEncoding rawTag = reader.peekFieldEncoding();
                    // Unknown fields follow the same lazy side-buffer path as in readApiField.
                    Object value = rawTag.rawProtoAdapter().decode(reader);
                    if (unknownFieldsBuilder == null) {
                        unknownFieldsBuilder = new Buffer();
                        unknownFieldsSink = new ProtoWriter(unknownFieldsBuilder);
                        try {
                            unknownFieldsSink.writeBytes(unknownFields);
                        } catch (IOException e) {
                            throw new AssertionError();
                        }
                        unknownFields = ByteString.EMPTY;
                    }
                    try {
                        ((ProtoAdapter) rawTag.rawProtoAdapter()).encodeWithTag(unknownFieldsSink, tag, value);
                        continue;
                    } catch (IOException e) {
                        throw new AssertionError();
                    }
                }
            }
            break;
        }
        reader.endMessage(token);
        return new ChipSpacingDecoration(first, second, third, fourth,
                unknownFieldsBuilder != null ? unknownFieldsBuilder.readByteString() : unknownFields);
    }

    /**
     * Tag 1 and tag 3 are strings and tag 2 is repeated BindUtils. Because BindUtils itself holds
     * repeated BaseResponse, one decode here can recurse through several adapters.
     */
    private Object readLotteryCountDownTimer(ProtoReader reader) throws IOException {
        String name = null;
        java.util.List items = Internal.newMutableList();
        String label = null;
        Buffer unknownFieldsBuilder = null;
        ProtoWriter unknownFieldsSink = null;
        ByteString unknownFields = ByteString.EMPTY;
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            switch (tag) {
                case -1:
                    break;
                case 1:
                    name = STRING.decode(reader);
                    continue;
                case 2:
                    // Each tag 2 occurrence appends one decoded BindUtils; with no tag 2 the list
                    // stays empty.
                    items.add((BindUtils) BindUtils.ADAPTER.decode(reader));
                    continue;
                case 3:
                    label = STRING.decode(reader);
                    continue;
                default: {
                    FieldEncoding rawTag = reader.peekFieldEncoding();
                    Object value = rawTag.rawProtoAdapter().decode(reader);
                    if (unknownFieldsBuilder == null) {
                        unknownFieldsBuilder = new Buffer();
                        unknownFieldsSink = new ProtoWriter(unknownFieldsBuilder);
                        try {
                            unknownFieldsSink.writeBytes(unknownFields);
                        } catch (IOException e) {
                            throw new AssertionError();
                        }
                        unknownFields = ByteString.EMPTY;
                    }
                    try {
                        ((ProtoAdapter) rawTag.rawProtoAdapter()).encodeWithTag(unknownFieldsSink, tag, value);
                        continue;
                    } catch (IOException e) {
                        throw new AssertionError();
                    }
                }
            }
            break;
        }
        reader.endMessage(token);
        // The list goes into the constructor in wire order, with the unknown bytes last.
        return new LotteryCountDownTimer(name, items, label,
                unknownFieldsBuilder != null ? unknownFieldsBuilder.readByteString() : unknownFields);
    }

    /**
     * Six float fields at tags 1 to 6; a body with all six present is 30 bytes.
     */
    private Object readToastUtils(ProtoReader reader) throws IOException {
        Float first = null, second = null, third = null, fourth = null, five = null, six = null;
        Buffer unknownFieldsBuilder = null;
        ProtoWriter unknownFieldsSink = null;
        ByteString unknownFields = ByteString.EMPTY;
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            switch (tag) {
                case -1:
                    break;
                case 1:
                    first = FLOAT.decode(reader);
                    continue;
                case 2:
                    second = FLOAT.decode(reader);
                    continue;
                case 3:
                    third = FLOAT.decode(reader);
                    continue;
                case 4:
                    fourth = FLOAT.decode(reader);
                    continue;
                case 5:
                    five = FLOAT.decode(reader);
                    continue;
                case 6:
                    six = FLOAT.decode(reader);
                    continue;
                default: {
                    FieldEncoding rawTag = reader.peekFieldEncoding();
                    Object value = rawTag.rawProtoAdapter().decode(reader);
                    if (unknownFieldsBuilder == null) {
                        unknownFieldsBuilder = new Buffer();
                        unknownFieldsSink = new ProtoWriter(unknownFieldsBuilder);
                        try {
                            unknownFieldsSink.writeBytes(unknownFields);
                        } catch (IOException e) {
                            throw new AssertionError();
                        }
                        unknownFields = ByteString.EMPTY;
                    }
                    try {
                        ((ProtoAdapter) rawTag.rawProtoAdapter()).encodeWithTag(unknownFieldsSink, tag, value);
                        continue;
                    } catch (IOException e) {
                        throw new AssertionError();
                    }
                }
            }
            // Reached only from the -1 case, after the last field of the body.
            break;
        }
        reader.endMessage(token);
        // Arguments are the six floats in tag order, then the unknown bytes.
        return new ToastUtils(first, second, third, fourth, five, six,
                unknownFieldsBuilder != null ? unknownFieldsBuilder.readByteString() : unknownFields);
    }

    /**
     * Known fields are written in tag order and only when non-null, so an absent field costs no
     * bytes. An unknown field that sat between known ones on input therefore moves after all of
     * them.
     */
    private void writeApiField(ProtoWriter writer, ApiField value) throws IOException {
        if (value.name != null) STRING.encodeWithTag(writer, 1, value.name);
        if (value.value1 != null) INTEGER.encodeWithTag(writer, 2, value.value1);
        if (value.value2 != null) INTEGER.encodeWithTag(writer, 3, value.value2);
        if (value.value3 != null) INTEGER.encodeWithTag(writer, 4, value.value3);
        if (value.value4 != null) INTEGER.encodeWithTag(writer, 5, value.value4);
        // The unknown bytes already contain their own keys, so they are copied raw, with no tag
        // added.
        writer.writeBytes(value.unknownFields());
    }

    /**
     * Writes the singular fields when present, then the repeated responses, then the unknown
     * bytes.
     */
    private void writeBindUtils(ProtoWriter writer, BindUtils value) throws IOException {
        if (value.ratio != null) FLOAT.encodeWithTag(writer, 1, value.ratio);
        if (value.sounds != null) SoundEffects.ADAPTER.encodeWithTag(writer, 2, value.sounds);
        if (value.toast != null) ToastUtils.ADAPTER.encodeWithTag(writer, 3, value.toast);
        if (value.title != null) STRING.encodeWithTag(writer, 4, value.title);
        // The repeated adapter writes one tagged, length-delimited entry per list element and
        // nothing for an empty list, which is why this line has no null check.
        BaseResponse.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.responses);
        writer.writeBytes(value.unknownFields());
    }

    /**
     * Each present float is written as a one-byte key plus four bytes.
     */
    private void writeSoundEffects(ProtoWriter writer, SoundEffects value) throws IOException {
        if (value.first != null) FLOAT.encodeWithTag(writer, 1, value.first);
        if (value.second != null) FLOAT.encodeWithTag(writer, 2, value.second);
        if (value.third != null) FLOAT.encodeWithTag(writer, 3, value.third);
        if (value.fourth != null) FLOAT.encodeWithTag(writer, 4, value.fourth);
        writer.writeBytes(value.unknownFields());
    }

    /**
     * Tags 1 and 2 are written as fixed32 floats and tags 3 and 4 as int32 varints, matching
     * readEngineCallback.
     */
    private void writeEngineCallback(ProtoWriter writer, EngineCallback value) throws IOException {
        if (value.first != null) FLOAT.encodeWithTag(writer, 1, value.first);
        if (value.second != null) FLOAT.encodeWithTag(writer, 2, value.second);
        if (value.third != null) INTEGER.encodeWithTag(writer, 3, value.third);
        if (value.fourth != null) INTEGER.encodeWithTag(writer, 4, value.fourth);
        writer.writeBytes(value.unknownFields());
    }

    /**
     * Same shape as writeSoundEffects: four optional floats, then the unknown bytes.
     */
    private void writeBaseFragment(ProtoWriter writer, BaseFragment value) throws IOException {
        if (value.first != null) FLOAT.encodeWithTag(writer, 1, value.first);
        if (value.second != null) FLOAT.encodeWithTag(writer, 2, value.second);
        if (value.third != null) FLOAT.encodeWithTag(writer, 3, value.third);
        if (value.fourth != null) FLOAT.encodeWithTag(writer, 4, value.fourth);
        writer.writeBytes(value.unknownFields());
    }

    /**
     * Fields go out as tags 1, 10, 11, then 2, 3, 4; protobuf parsers accept fields in any order.
     * vip, popup and fragment are checked one by one, so any that is non-null is written.
     */
    private void writeBaseResponse(ProtoWriter writer, BaseResponse value) throws IOException {
        // The enum adapter writes the constant's number as a varint under key 8, (1 << 3) | 0.
        if (value.game != null) BaccaratGame.ADAPTER.encodeWithTag(writer, 1, value.game);
        if (value.method != null) BaccaratMethod.ADAPTER.encodeWithTag(writer, 10, value.method);
        if (value.toast != null) ToastUtils.ADAPTER.encodeWithTag(writer, 11, value.toast);
        if (value.vip != null) VipPayPresenter.ADAPTER.encodeWithTag(writer, 2, value.vip);
        if (value.popup != null) PopupBuilder.ADAPTER.encodeWithTag(writer, 3, value.popup);
        if (value.fragment != null) BaseFragment.ADAPTER.encodeWithTag(writer, 4, value.fragment);
        writer.writeBytes(value.unknownFields());
    }

    /**
     * Five optional floats at tags 1 to 5, then the unknown bytes.
     */
    private void writePopupBuilder(ProtoWriter writer, PopupBuilder value) throws IOException {
        if (value.first != null) FLOAT.encodeWithTag(writer, 1, value.first);
        if (value.second != null) FLOAT.encodeWithTag(writer, 2, value.second);
        if (value.third != null) FLOAT.encodeWithTag(writer, 3, value.third);
        if (value.fourth != null) FLOAT.encodeWithTag(writer, 4, value.fourth);
        if (value.fifth != null) FLOAT.encodeWithTag(writer, 5, value.fifth);
        writer.writeBytes(value.unknownFields());
    }

    /**
     * Writes the tag 1 string only when non-null, then the unknown bytes.
     */
    private void writeVipPayPresenter(ProtoWriter writer, VipPayPresenter value) throws IOException {
        if (value.value != null) STRING.encodeWithTag(writer, 1, value.value);
        writer.writeBytes(value.unknownFields());
    }

    /**
     * The embedded messages at tags 1 and 2 go through ChipSpacingDecoration.ADAPTER, which writes
     * key, length and body.
     */
    private void writeBaccaratMethod(ProtoWriter writer, BaccaratMethod value) throws IOException {
        if (value.first != null) ChipSpacingDecoration.ADAPTER.encodeWithTag(writer, 1, value.first);
        if (value.second != null) ChipSpacingDecoration.ADAPTER.encodeWithTag(writer, 2, value.second);
        if (value.scale != null) FLOAT.encodeWithTag(writer, 3, value.scale);
        // The enums at tags 4 and 5 are written through their own adapters, as varints of their
        // numbers.
        if (value.timer != null) BettingCountdownTimer.ADAPTER.encodeWithTag(writer, 4, value.timer);
        if (value.issueTimer != null) IssueCountDownTimer.ADAPTER.encodeWithTag(writer, 5, value.issueTimer);
        if (value.rateA != null) FLOAT.encodeWithTag(writer, 6, value.rateA);
        if (value.rateB != null) FLOAT.encodeWithTag(writer, 7, value.rateB);
        if (value.rateC != null) FLOAT.encodeWithTag(writer, 8, value.rateC);
        if (value.rateD != null) FLOAT.encodeWithTag(writer, 9, value.rateD);
        writer.writeBytes(value.unknownFields());
    }

    /**
     * Same shape as writeSoundEffects: four optional floats at tags 1 to 4.
     */
    private void writeChipSpacingDecoration(ProtoWriter writer, ChipSpacingDecoration value) throws IOException {
        if (value.first != null) FLOAT.encodeWithTag(writer, 1, value.first);
        if (value.second != null) FLOAT.encodeWithTag(writer, 2, value.second);
        if (value.third != null) FLOAT.encodeWithTag(writer, 3, value.third);
        if (value.fourth != null) FLOAT.encodeWithTag(writer, 4, value.fourth);
        writer.writeBytes(value.unknownFields());
    }

    /**
     * The repeated BindUtils items sit between the two strings, following tag order 1, 2, 3.
     */
    private void writeLotteryCountDownTimer(ProtoWriter writer, LotteryCountDownTimer value) throws IOException {
        if (value.name != null) STRING.encodeWithTag(writer, 1, value.name);
        // An empty items list writes nothing; each element becomes its own tag 2 entry.
        BindUtils.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
        if (value.label != null) STRING.encodeWithTag(writer, 3, value.label);
        writer.writeBytes(value.unknownFields());
    }

    /**
     * Six optional floats at tags 1 to 6, then the unknown bytes.
     */
    private void writeToastUtils(ProtoWriter writer, ToastUtils value) throws IOException {
        if (value.first != null) FLOAT.encodeWithTag(writer, 1, value.first);
        if (value.second != null) FLOAT.encodeWithTag(writer, 2, value.second);
        if (value.third != null) FLOAT.encodeWithTag(writer, 3, value.third);
        if (value.fourth != null) FLOAT.encodeWithTag(writer, 4, value.fourth);
        if (value.fifth != null) FLOAT.encodeWithTag(writer, 5, value.fifth);
        if (value.sixth != null) FLOAT.encodeWithTag(writer, 6, value.sixth);
        writer.writeBytes(value.unknownFields());
    }

    /**
     * Mirrors writeApiField field by field. For example, name "abc" and value1 300 give 5 + 3 = 8
     * bytes, plus the unknown bytes.
     */
    private int sizeApiField(ApiField value) {
        int sum = 0;
        if (value.name != null) sum += STRING.encodedSizeWithTag(1, value.name);
        if (value.value1 != null) sum += INTEGER.encodedSizeWithTag(2, value.value1);
        if (value.value2 != null) sum += INTEGER.encodedSizeWithTag(3, value.value2);
        if (value.value3 != null) sum += INTEGER.encodedSizeWithTag(4, value.value3);
        if (value.value4 != null) sum += INTEGER.encodedSizeWithTag(5, value.value4);
        // The unknown bytes are counted raw, keys included, because writeBytes copies them
        // unchanged.
        sum += value.unknownFields().size();
        return sum;
    }

    /**
     * An embedded message's size counts its key, its length varint and its body. For example, a
     * sounds value with all four floats is 1 + 1 + 20 = 22 bytes.
     */
    private int sizeBindUtils(BindUtils value) {
        int sum = 0;
        if (value.ratio != null) sum += FLOAT.encodedSizeWithTag(1, value.ratio);
        if (value.sounds != null) sum += SoundEffects.ADAPTER.encodedSizeWithTag(2, value.sounds);
        if (value.toast != null) sum += ToastUtils.ADAPTER.encodedSizeWithTag(3, value.toast);
        if (value.title != null) sum += STRING.encodedSizeWithTag(4, value.title);
        // The repeated size is the sum of each element's tagged size; an empty list adds 0.
        sum += BaseResponse.ADAPTER.asRepeated().encodedSizeWithTag(5, value.responses);
        sum += value.unknownFields().size();
        return sum;
    }

    /**
     * Each present float adds 5, so all four present give 20 before the unknown bytes.
     */
    private int sizeSoundEffects(SoundEffects value) {
        int sum = 0;
        if (value.first != null) sum += FLOAT.encodedSizeWithTag(1, value.first);
        if (value.second != null) sum += FLOAT.encodedSizeWithTag(2, value.second);
        if (value.third != null) sum += FLOAT.encodedSizeWithTag(3, value.third);
        if (value.fourth != null) sum += FLOAT.encodedSizeWithTag(4, value.fourth);
        sum += value.unknownFields().size();
        return sum;
    }

    /**
     * Floats add 5 each, and an int32 adds one key byte plus its varint. For example, third = 1
     * adds 2 bytes and fourth = -1 adds 11.
     */
    private int sizeEngineCallback(EngineCallback value) {
        int sum = 0;
        if (value.first != null) sum += FLOAT.encodedSizeWithTag(1, value.first);
        if (value.second != null) sum += FLOAT.encodedSizeWithTag(2, value.second);
        if (value.third != null) sum += INTEGER.encodedSizeWithTag(3, value.third);
        if (value.fourth != null) sum += INTEGER.encodedSizeWithTag(4, value.fourth);
        sum += value.unknownFields().size();
        return sum;
    }

    /**
     * Same arithmetic as sizeSoundEffects: up to 20 bytes for the four floats.
     */
    private int sizeBaseFragment(BaseFragment value) {
        int sum = 0;
        if (value.first != null) sum += FLOAT.encodedSizeWithTag(1, value.first);
        if (value.second != null) sum += FLOAT.encodedSizeWithTag(2, value.second);
        if (value.third != null) sum += FLOAT.encodedSizeWithTag(3, value.third);
        if (value.fourth != null) sum += FLOAT.encodedSizeWithTag(4, value.fourth);
        sum += value.unknownFields().size();
        return sum;
    }

    /**
     * Tags 10 and 11 still take one-byte keys, 82 and 90, since every field number up to 15 fits
     * in one key byte. An enum numbered 2 at tag 1 counts 2 bytes.
     */
    private int sizeBaseResponse(BaseResponse value) {
        int sum = 0;
        // Enum fields: varint tag plus varint of the enum's value.
        WireEnum game = value.game;
        // Presence, not value, decides what is counted: a non-null enum numbered 0 still adds 2
        // bytes, matching the write that encodeWithTag performs for it.
        if (game != null) sum += INTEGER.encodedSizeWithTag(1, game.getValue());
        if (value.method != null) sum += BaccaratMethod.ADAPTER.encodedSizeWithTag(10, value.method);
        if (value.toast != null) sum += ToastUtils.ADAPTER.encodedSizeWithTag(11, value.toast);
        if (value.vip != null) sum += VipPayPresenter.ADAPTER.encodedSizeWithTag(2, value.vip);
        if (value.popup != null) sum += PopupBuilder.ADAPTER.encodedSizeWithTag(3, value.popup);
        if (value.fragment != null) sum += BaseFragment.ADAPTER.encodedSizeWithTag(4, value.fragment);
        sum += value.unknownFields().size();
        return sum;
    }

    /**
     * Five floats at 5 bytes each; all present give 25.
     */
    private int sizePopupBuilder(PopupBuilder value) {
        int sum = 0;
        if (value.first != null) sum += FLOAT.encodedSizeWithTag(1, value.first);
        if (value.second != null) sum += FLOAT.encodedSizeWithTag(2, value.second);
        if (value.third != null) sum += FLOAT.encodedSizeWithTag(3, value.third);
        if (value.fourth != null) sum += FLOAT.encodedSizeWithTag(4, value.fourth);
        if (value.fifth != null) sum += FLOAT.encodedSizeWithTag(5, value.fifth);
        sum += value.unknownFields().size();
        return sum;
    }

    /**
     * A string adds its key, its length varint and its UTF-8 bytes; "abc" at tag 1 adds 5.
     */
    private int sizeVipPayPresenter(VipPayPresenter value) {
        int sum = 0;
        if (value.value != null) sum += STRING.encodedSizeWithTag(1, value.value);
        sum += value.unknownFields().size();
        return sum;
    }

    /**
     * Each embedded ChipSpacingDecoration adds up to 22 bytes. The enums at tags 4 and 5 are
     * counted as int32 varints of their numbers, and each present float at tags 3 and 6 to 9 adds
     * 5.
     */
    private int sizeBaccaratMethod(BaccaratMethod value) {
        int sum = 0;
        if (value.first != null) sum += ChipSpacingDecoration.ADAPTER.encodedSizeWithTag(1, value.first);
        if (value.second != null) sum += ChipSpacingDecoration.ADAPTER.encodedSizeWithTag(2, value.second);
        if (value.scale != null) sum += FLOAT.encodedSizeWithTag(3, value.scale);
        WireEnum timer = value.timer;
        if (timer != null) sum += INTEGER.encodedSizeWithTag(4, timer.getValue());
        WireEnum issueTimer = value.issueTimer;
        if (issueTimer != null) sum += INTEGER.encodedSizeWithTag(5, issueTimer.getValue());
        if (value.rateA != null) sum += FLOAT.encodedSizeWithTag(6, value.rateA);
        if (value.rateB != null) sum += FLOAT.encodedSizeWithTag(7, value.rateB);
        if (value.rateC != null) sum += FLOAT.encodedSizeWithTag(8, value.rateC);
        if (value.rateD != null) sum += FLOAT.encodedSizeWithTag(9, value.rateD);
        sum += value.unknownFields().size();
        return sum;
    }

    /**
     * Four optional floats, matching writeChipSpacingDecoration; all present give 20.
     */
    private int sizeChipSpacingDecoration(ChipSpacingDecoration value) {
        int sum = 0;
        if (value.first != null) sum += FLOAT.encodedSizeWithTag(1, value.first);
        if (value.second != null) sum += FLOAT.encodedSizeWithTag(2, value.second);
        if (value.third != null) sum += FLOAT.encodedSizeWithTag(3, value.third);
        if (value.fourth != null) sum += FLOAT.encodedSizeWithTag(4, value.fourth);
        sum += value.unknownFields().size();
        return sum;
    }

    /**
     * Counts the two strings and the repeated items in the same set that
     * writeLotteryCountDownTimer emits. Each BindUtils entry's size includes its own nested
     * responses.
     */
    private int sizeLotteryCountDownTimer(LotteryCountDownTimer value) {
        int sum = 0;
        if (value.name != null) sum += STRING.encodedSizeWithTag(1, value.name);
        // An empty items list contributes 0, just as its writer emits nothing for it.
        sum += BindUtils.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items);
        if (value.label != null) sum += STRING.encodedSizeWithTag(3, value.label);
        sum += value.unknownFields().size();
        return sum;
    }

    /**
     * Six optional floats, matching writeToastUtils; all present give 30 before the unknown bytes.
     */
    private int sizeToastUtils(ToastUtils value) {
        int sum = 0;
        if (value.first != null) sum += FLOAT.encodedSizeWithTag(1, value.first);
        if (value.second != null) sum += FLOAT.encodedSizeWithTag(2, value.second);
        if (value.third != null) sum += FLOAT.encodedSizeWithTag(3, value.third);
        if (value.fourth != null) sum += FLOAT.encodedSizeWithTag(4, value.fourth);
        if (value.fifth != null) sum += FLOAT.encodedSizeWithTag(5, value.fifth);
        if (value.sixth != null) sum += FLOAT.encodedSizeWithTag(6, value.sixth);
        // Adding the raw unknown byte count keeps this total equal to the bytes writeToastUtils
        // produces.
        sum += value.unknownFields().size();
        return sum;
    }
}
