package request;

/** An image load request that a target holds while the load is in progress. */
public interface LoadRequest {
}
