package app.indicator;

/** A view that shows a pager's position indicator (dots, tabs ...). */
public interface IndicatorHost {
}
