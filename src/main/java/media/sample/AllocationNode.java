package media.sample;

import com.google.common.base.Preconditions;
import app.upstream.Allocation;

/**
 * Indicates a read or write position in the queue.
 */
public final class AllocationNode {


  /**
   * The {@link Allocation} holding this node's data, or null if none has been assigned yet.
   */
  public Allocation allocation;

  /**
   * The absolute position of the start of the {@link Allocation} in the sample data.
   */
  public long startPosition;

  /**
   * The absolute position of the end of the {@link Allocation} in the sample data.
   */
  public long endPosition;

  /**
   * The next {@link AllocationNode} in the chain, or null if the node is the last in the chain.
   */
  public AllocationNode next;


  /**
   * @param allocationLength The length of the {@link Allocation}.
   * @param startPosition The absolute position of the start of the {@link Allocation}.
   */
  public AllocationNode(int allocationLength, long startPosition) {
    // allocation is still null in a new object, so this check always passes.
    Preconditions.checkState(allocation == null);
    this.startPosition = startPosition;
    // Positions are half-open: start 200 with length 100 covers 200 to 299, and the next node
    // starts at 300.
    this.endPosition = startPosition + allocationLength;
  }

}
