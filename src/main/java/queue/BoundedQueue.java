package queue;

/**
 * A queue of at most a fixed number of elements, kept in a ring buffer. In {@link #FIFO} mode the
 * oldest element is taken first, in {@link #LIFO} mode the newest.
 */
public class BoundedQueue {
    /**
     * Any mode other than FIFO behaves as LIFO.
     */
    public static final int LIFO = 0;
    public static final int FIFO = 1;

    private final Object[] elements;
    private final int mode;
    private int head;
    private int size;

    public BoundedQueue(int capacity, int mode) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.elements = new Object[capacity];
        this.mode = mode;
    }

    /** Adds e; returns false (and drops it) when the queue is full. */
    public boolean offer(Object e) {
        if (size == elements.length) {
            return false;
        }
        // Next free slot after the newest: capacity 4, head 3, size 2 gives (3 + 2) % 4 = 1.
        elements[(head + size) % elements.length] = e;
        size++;
        return true;
    }

    /** Takes the next element, or returns null when the queue is empty. */
    public Object poll2() {
        if (size == 0) {
            return null;
        }
        Object e;
        if (mode == FIFO) {
            e = elements[head];
            // Slots are cleared so the queue keeps no taken element reachable.
            elements[head] = null;
            head = (head + 1) % elements.length;
        } else {
            // LIFO takes the newest and leaves head where it is. A null result is also what an
            // offered null returns.
            int last = (head + size - 1) % elements.length;
            e = elements[last];
            elements[last] = null;
        }
        size--;
        return e;
    }
}
