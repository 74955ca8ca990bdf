package app.upstream;

/**
 * Hands out equal-sized {@link Allocation}s and takes them back for reuse. Users lock on the
 * allocator while they pop from or push onto {@link #availableAllocations}.
 */
public final class Allocator {
    public final int individualAllocationSize;
    public Allocation[] availableAllocations;
    public int availableCount;
    public int allocatedCount;

    public Allocator(int individualAllocationSize) {
        this.individualAllocationSize = individualAllocationSize;
        // Room for 100 free allocations at first; release doubles it when full.
        this.availableAllocations = new Allocation[100];
    }

    public synchronized Allocation allocate() {
        // Counted on every call, whether an allocation is reused or new.
        allocatedCount++;
        if (availableCount > 0) {
            Allocation allocation = availableAllocations[--availableCount];
            // Clear the slot so the free list holds no reference to an allocation in use.
            availableAllocations[availableCount] = null;
            return allocation;
        }
        // New allocations always start at offset 0 and span a whole array.
        return new Allocation(0, new byte[individualAllocationSize]);
    }

    public synchronized void release(Allocation allocation) {
        if (availableCount == availableAllocations.length) {
            availableAllocations = java.util.Arrays.copyOf(availableAllocations, availableAllocations.length * 2);
        }
        availableAllocations[availableCount++] = allocation;
        allocatedCount--;
        // Wakes threads waiting on the allocator's monitor.
        notifyAll();
    }

    /** Bytes handed out and not yet returned. */
    public synchronized int getTotalBytesAllocated() {
        return allocatedCount * individualAllocationSize;
    }
}
