package app.model6;

/**
 * One row of a record list: a trade type of the account-detail filter (tradeTypes), read as a
 * GameItem by the filter's listener and as a DescItem by its adapter.
 */
public class RecordEntry extends GameItem {
}
