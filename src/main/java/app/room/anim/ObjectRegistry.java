/*
 * Holds ten separate raw HashMap caches and a loaded flag. The constructor creates every map
 * empty. The fields are final, so the maps cannot be replaced, but their contents can change.
 */
package app.room.anim;

import java.util.HashMap;

public final class ObjectRegistry {

    public final HashMap cache1;
    public final HashMap cache2;
    public final HashMap cache3;
    public final HashMap cache4;
    public final HashMap cache5;
    public final HashMap cache6;
    public final HashMap cache7;
    public final HashMap cache8;
    public final HashMap cache9;
    public final HashMap cache10;
    /**
     * Starts false by default, since the constructor never sets it.
     */
    public boolean loaded;

    public ObjectRegistry() {
        this.cache1 = new HashMap();
        this.cache2 = new HashMap();
        this.cache3 = new HashMap();
        this.cache4 = new HashMap();
        this.cache5 = new HashMap();
        this.cache6 = new HashMap();
        this.cache7 = new HashMap();
        this.cache8 = new HashMap();
        this.cache9 = new HashMap();
        this.cache10 = new HashMap();
    }
}
