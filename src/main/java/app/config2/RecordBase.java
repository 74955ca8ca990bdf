/*
 * Abstract holder for the name, label and tag strings shared by records.
 */
package app.config2;

public abstract class RecordBase {
    public String name;
    public String label;
    public String tag;
}
