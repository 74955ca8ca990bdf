/*
 * Empty interface; LotteryAdapter's player constructor takes one and stores it in its callback
 * field.
 */
package app.lottery.ui;

public interface PopupBuilder {
}
