package app.model6;

import bean.DiscountItem;

/**
 * One entry of a number list reply: a chess discount notice (kind, link and content), as the chess
 * discount list shows it and its click handler opens it.
 */
public class NumberListAdapter extends DiscountItem {
}
