/*
 * Holds the BetPass array passed at construction, stored as given.
 */
package app.gl;

import app.pass.BetPass;

public final class PassArray {
    public final BetPass[] passes;

    public PassArray(BetPass... betPassArr) {
        this.passes = betPassArr;
    }
}
