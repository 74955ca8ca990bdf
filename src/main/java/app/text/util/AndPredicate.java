/*
 * Checks its predicates in list order, casting each to Predicate, and stops at the first false.
 * Equality, hashing and the text form all derive from the list.
 */
package app.text.util;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/** A predicate that holds when every predicate in its list holds. */
public final class AndPredicate implements Predicate, Serializable{
  /**
   * Stored as given rather than copied, so later changes to the caller's list change this
   * predicate.
   */
  public final List predicates;

  public AndPredicate(List predicates) {
    this.predicates = predicates;
  }

  @Override
  public boolean apply(Object t) {
    // An empty list yields true. An element that is not a Predicate throws ClassCastException only
    // when the loop reaches it.
    for (int i = 0; i < predicates.size(); i++) {
      if (!((Predicate) predicates.get(i)).apply(t)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof AndPredicate) {
      AndPredicate that = (AndPredicate) obj;
      return predicates.equals(that.predicates);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Built from the list's hash, so equal lists give equal hashes, matching equals.
    return predicates.hashCode() + 306654252;
  }

  @Override
  public String toString() {
    // Predicates a and b print as Predicates.and(a,b), using each one's toString.
    StringBuilder builder = new StringBuilder("Predicates.and(");
    Iterator iterator = predicates.iterator();
    boolean first = true;
    while (iterator.hasNext()) {
      Object predicate = iterator.next();
      if (!first) {
        builder.append(',');
      }
      builder.append(predicate);
      first = false;
    }
    return builder.append(')').toString();
  }

  private static final long serialVersionUID = 0;
}
