/*
 * Subclass that fixes GenericType's type argument to List<ChipStatus>.
 */
package app.betting.ui;

import app.model6.ChipStatus;

import java.util.List;

import typeinfo.GenericType;

class ChipAmountListToken extends GenericType<List<ChipStatus>> {
    public ChipAmountListToken() {
    }
}
