package app.bet;

/**
 * Base type of the pull-to-refresh parts (headers and footers); RefreshHeader adds the header
 * callbacks.
 */
public interface BetPresenter {
}
