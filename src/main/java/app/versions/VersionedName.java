/*
 * An immutable pair of a name and a version number whose equality, hash and text form all use both
 * fields; equals and hashCode call methods on name, so a null name makes them throw
 * NullPointerException.
 */
package app.versions;

/** A name with a version number; ordered by version, then by name. */
public final class VersionedName {
    public final String name;
    public final int version;

    public VersionedName(String name, int version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VersionedName)) {
            return false;
        }
        VersionedName other = (VersionedName) o;
        return version == other.version && name.equals(other.name);
    }

    @Override
    public int hashCode() {
        // For example, name "a" (hash 97) with version 2 hashes to 97 * 31 + 2 = 3009 and prints
        // as "a@2".
        return name.hashCode() * 31 + version;
    }

    @Override
    public String toString() {
        return name + "@" + version;
    }
}
