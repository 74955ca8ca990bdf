package app.geom;

/**
 * Two pairs of integer values; axis 1 checks the first pair, any other axis the second.
 */
public final class Bounds2 {
    public static final Bounds2 DEFAULT = new Bounds2();
    public int startA;
    public int endA;
    public int startB;
    public int endB;

    public Bounds2(int startA, int endA, int startB, int endB) {
        this.startA = startA;
        this.endA = endA;
        this.startB = startB;
        this.endB = endB;
    }

    public boolean isOverflow(int axis) {
        // True only when start exceeds end by 2 or more, e.g. 5 and 3; 4 and 3 gives false.
        return axis == 1 ? startA - endA > 1 : startB - endB > 1;
    }

    public Bounds2() {}
}
