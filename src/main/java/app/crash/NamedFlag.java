/*
 * Holds a flag's name and whether it is enabled, both fixed at construction.
 */
package app.crash;

public final class NamedFlag extends BaseFlag {
   public final boolean enabled;
   public final String name;

   public NamedFlag(String name, boolean enabled) {
      this.enabled = enabled;
      this.name = name;
   }
}
