/*
 * Mutable holder of the nine nullable fields that BaccaratMethod.newBuilder fills from an existing
 * message; callers change any field, then build hands them, plus the unknown-field bytes gathered
 * so far, to the ten-argument BaccaratMethod constructor.
 */
package app.wire.adapter;

import com.squareup.wire.Message;

/** Collects the fields of a {@link BaccaratMethod} while it is decoded or copied. */
public final class BaccaratClickListener extends Message.Builder<BaccaratMethod, BaccaratClickListener> {
    public ChipSpacingDecoration first;
    public ChipSpacingDecoration second;
    public Float scale;
    public BettingCountdownTimer timer;
    public IssueCountDownTimer issueTimer;
    public Float rateA;
    public Float rateB;
    public Float rateC;
    public Float rateD;

    @Override
    public BaccaratMethod build() {
        return new BaccaratMethod(first, second, scale, timer, issueTimer, rateA, rateB, rateC, rateD, buildUnknownFields());
    }
}
