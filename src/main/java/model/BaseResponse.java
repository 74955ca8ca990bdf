package model;

import java.util.ArrayDeque;

/**
 * Key of the memory model cache (model plus target size). Evicted keys go back to {@link #POOL} so
 * later lookups can reuse them instead of allocating.
 */
public final class BaseResponse {
    /** Recycled keys; guard with synchronized (POOL). */
    public static final ArrayDeque<BaseResponse> POOL = new ArrayDeque<>(0);

    /**
     * A key taken from POOL keeps its old values until all three fields are overwritten.
     */
    public Object model;
    public int width;
    public int height;
}
