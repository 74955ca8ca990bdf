/*
 * Pairs two PassArray values with an int mode. sameSet is true when both arguments are the same
 * instance, compared by identity rather than by content.
 */
package app.gl;

public final class PassPair {
    public final PassArray first;
    public final int mode;
    public final PassArray second;
    public final boolean sameSet;

    public PassPair(PassArray passArray, PassArray passArray2, int i) {
        this.first = passArray;
        this.second = passArray2;
        this.mode = i;
        this.sameSet = passArray == passArray2;
    }
}
