package app.model6;

/**
 * A pay-rule entry: name and description, the rule entry (ItemInfo) that the rule list binds.
 */
public class DataItem extends ItemInfo {
}
