package app.measure;

/** A measured item: how often it was seen and its weight. */
public final class Measure {
    /**
     * The fields are mutable, so every holder of this object sees changes made in place.
     */
    public int count;
    public float weight;

    public Measure(int count, float weight) {
        this.count = count;
        this.weight = weight;
    }
}
