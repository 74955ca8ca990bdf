/*
 * An immutable packet of five int fields, all set once in the constructor, that reports a fixed
 * type code.
 */
package app.packet;

public final class FiveFieldPacket implements Packet {
    public final int x;
    public final int y;
    public final int z;
    public final int w;

    public final int v;

    public FiveFieldPacket(int x, int y, int z, int w, int v) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
        this.v = v;
    }

    @Override
    public final int getType() {
        // Every instance returns this same constant, whatever its field values.
        return 1752331379;
    }
}
