package app.wheelsurf;

/** Told about a prize wheel spin: start tapped, spin begun, spin ended on a sector. */
public interface WheelSurfListener {
    /** The start button was tapped; the listener asks the server for the result. */
    void onRotateRequest();

    /**
     * It comes after onRotateRequest and before onRotateEnd for the same spin.
     */
    void onRotateBegin();

    /** The wheel stopped on the sector at {@code position}. */
    void onRotateEnd(int position);
}
