/*
 * Fixes GenericType's argument to List<ChipStatus> for BettingPanel's Gson parsing.
 */
package app.betting.ui;

import app.model6.ChipStatus;

import java.util.List;

import typeinfo.GenericType;

class ChipListToken extends GenericType<List<ChipStatus>> {
    public ChipListToken() {
    }
}
