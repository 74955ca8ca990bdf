package app.model6;

/**
 * One entry of a bulk list reply (e.g. a game category of listGameCategories): its id is passed
 * as the "type" argument of a report page and its name titles the tab (both from BetRecordItem).
 */
public class BulkItem extends BetRecordItem {
}
