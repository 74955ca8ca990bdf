/*
 * An immutable packet of three ints set by the constructor, with a constant type code distinct
 * from FiveFieldPacket's.
 */
package app.packet;

public final class ThreeFieldPacket implements Packet {
    public final int x;
    public final int y;
    public final int z;

    public ThreeFieldPacket(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final int getType() {
        return 1751742049;
    }
}
