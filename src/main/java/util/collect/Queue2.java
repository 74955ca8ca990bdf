/*
 * Two-method queue contract: offer takes an element and reports success, and poll2 returns one.
 */
package util.collect;

public interface Queue2 {
    boolean offer(Object e);
    Object poll2();
}
