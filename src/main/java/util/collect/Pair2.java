/*
 * Immutable pair of two Integer values held as Objects, with value equality, an XOR hash and a
 * short text form.
 */
package util.collect;

import java.util.Objects;

public final class Pair2 {
  public final Object first;
  public final Object second;

  public Pair2(Integer first, Integer second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof Pair2)) return false;
    Pair2 v = (Pair2) o;
    return Objects.equals(v.first, first)
        && Objects.equals(v.second, second);
  }

  @Override
  public final int hashCode() {
    // XOR gives (1,2) and (2,1) the same hash, and equals still tells them apart; equal members
    // such as (3,3) hash to 0.
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }


  @Override
  public final String toString() {
    return "Pair{"
        + first + " "
        + second + "}";
  }
}
