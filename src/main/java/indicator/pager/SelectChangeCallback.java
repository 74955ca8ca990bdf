/*
 * Empty interface, stored by indicator views as their select-change callback.
 */
package indicator.pager;

public interface SelectChangeCallback {
}
