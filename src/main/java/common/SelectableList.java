package common;

import java.util.ArrayList;

/**
 * A list with one selected position ({@link #selectedIndex}, -1 when nothing is selected).
 */
public class SelectableList extends ArrayList<Object> {
    public int selectedIndex = -1;
}
