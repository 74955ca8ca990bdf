package app.base;

/**
 * Host of a Mark Six play page (CommonLotteryItemsFragment): the bet dialog that keeps the chosen play
 * and the selected bet items the page changes.
 */
public interface PresenterCallback {
}
