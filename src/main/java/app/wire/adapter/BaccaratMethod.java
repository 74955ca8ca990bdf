/*
 * Immutable Wire message value with two ChipSpacingDecoration parts, two enum settings and five
 * Float values, each nullable, plus unknown-field bytes held by the Message base. It is changed
 * only by copying: newBuilder loads a BaccaratClickListener with all fields, the caller edits that
 * builder, and build makes a new BaccaratMethod. equals and hashCode both cover the nine fields
 * and the unknown fields, so they agree with each other.
 */
package app.wire.adapter;

import java.util.Objects;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/** SVGA animation protobuf message ShapeStyle: fill and stroke colours, stroke width, line cap and join, miter limit and dash pattern. Encoded and decoded by {@link VariantAdapter}(8). */
public final class BaccaratMethod extends Message<BaccaratMethod, BaccaratClickListener> {
    /**
     * Raw type, so the generic constructor needs an unchecked call; every instance passes this one
     * shared adapter to the Message base.
     */
    @SuppressWarnings("rawtypes")
    public static final ProtoAdapter ADAPTER = new VariantAdapter(8);

    /**
     * Public final fields with no null checks: a missing value stays null, is compared with
     * Objects.equals and prints as null.
     */
    public final ChipSpacingDecoration first;
    public final ChipSpacingDecoration second;
    public final Float scale;
    public final BettingCountdownTimer timer;
    public final IssueCountDownTimer issueTimer;
    public final Float rateA;
    public final Float rateB;
    public final Float rateC;
    public final Float rateD;

    public BaccaratMethod(ChipSpacingDecoration first, ChipSpacingDecoration second, Float scale, BettingCountdownTimer timer, IssueCountDownTimer issueTimer, Float rateA, Float rateB, Float rateC, Float rateD) {
        // Supplies ByteString.EMPTY, so a value made here carries no unknown fields.
        this(first, second, scale, timer, issueTimer, rateA, rateB, rateC, rateD, ByteString.EMPTY);
    }

    @SuppressWarnings("unchecked")
    public BaccaratMethod(ChipSpacingDecoration first, ChipSpacingDecoration second, Float scale, BettingCountdownTimer timer, IssueCountDownTimer issueTimer, Float rateA, Float rateB, Float rateC, Float rateD, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.first = first;
        this.second = second;
        this.scale = scale;
        this.timer = timer;
        this.issueTimer = issueTimer;
        this.rateA = rateA;
        this.rateB = rateB;
        this.rateC = rateC;
        this.rateD = rateD;
    }

    @Override
    public BaccaratClickListener newBuilder() {
        BaccaratClickListener builder = new BaccaratClickListener();
        builder.first = first;
        builder.second = second;
        builder.scale = scale;
        builder.timer = timer;
        builder.issueTimer = issueTimer;
        builder.rateA = rateA;
        builder.rateB = rateB;
        builder.rateC = rateC;
        builder.rateD = rateD;
        // Carrying the unknown bytes over means newBuilder().build() returns a value equal to this
        // one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BaccaratMethod)) {
            return false;
        }
        BaccaratMethod o = (BaccaratMethod) other;
        // Unknown fields count, so equal field values with different unknown bytes are unequal.
        // Floats go through Float.equals: NaN matches NaN, yet 0.0f and -0.0f differ.
        return unknownFields().equals(o.unknownFields()) && Objects.equals(first, o.first) && Objects.equals(second, o.second) && Objects.equals(scale, o.scale) && Objects.equals(timer, o.timer) && Objects.equals(issueTimer, o.issueTimer) && Objects.equals(rateA, o.rateA) && Objects.equals(rateB, o.rateB) && Objects.equals(rateC, o.rateC) && Objects.equals(rateD, o.rateD);
    }

    @Override
    public int hashCode() {
        // hashCode is the Message base's cache, with 0 meaning not yet computed; the result is
        // stored after the first call, and a result that is itself 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = Objects.hash(unknownFields(), first, second, scale, timer, issueTimer, rateA, rateB, rateC, rateD);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order without unknown fields, e.g. only scale 1.5 set gives
        // BaccaratMethod{first=null, second=null, scale=1.5, timer=null, ...}.
        StringBuilder builder = new StringBuilder("BaccaratMethod{");
        builder.append("first=").append(first);
        builder.append(", second=").append(second);
        builder.append(", scale=").append(scale);
        builder.append(", timer=").append(timer);
        builder.append(", issueTimer=").append(issueTimer);
        builder.append(", rateA=").append(rateA);
        builder.append(", rateB=").append(rateB);
        builder.append(", rateC=").append(rateC);
        builder.append(", rateD=").append(rateD);
        return builder.append('}').toString();
    }
}
