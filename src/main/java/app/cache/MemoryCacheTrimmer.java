/*
 * A size-bounded cache built on PopupBuilder, whose behaviour depends on which constructor was
 * used. In mode 0, CacheService entries are sized by their own getSize, and evicted entries go to
 * the callback's recycler when a callback is set. In mode 1, the limit is 500, each entry counts
 * as 1, and evicted keys return to the BaseResponse pool. trimMemory shrinks the cache according
 * to memory-pressure levels.
 */
package app.cache;

import java.util.ArrayDeque;

import app.cache2.BaccaratGame;
import app.cache2.CacheService;

import init.InitializationListener;

import model.BaseResponse;

import util.PopupBuilder;

public final class MemoryCacheTrimmer extends PopupBuilder {
    public final int mode;
    public Object callback;

    public MemoryCacheTrimmer(long j) {
        super(j);
        this.mode = 0;
    }

    public MemoryCacheTrimmer(InitializationListener initializationListener) {
        super(500L);
        this.mode = 1;
        this.callback = initializationListener;
    }

    @Override
    public final int getSize(Object obj) {
        switch (this.mode) {
            case 0:
                CacheService cacheService = (CacheService) obj;
                // A null entry counts as 1, so it still uses capacity.
                return cacheService != null ? cacheService.getSize() : 1;
            default:
                return 1;
        }
    }

    @Override
    public final void entryRemoved(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The removed value is recycled only when both it and the callback are non-null;
                // the callback is cast to BaccaratGame to reach its recycler.
                CacheService cacheService = (CacheService) obj2;
                PoolMarker marker = (PoolMarker) this.callback;
                if (marker != null && cacheService != null) {
                    ((BaccaratGame) marker).recycler.recycle(cacheService, true);
                }
                return;
            default:
                // Mode 1 pools the key, not the value, and offers it while holding the shared
                // deque's lock.
                BaseResponse baseResponse = (BaseResponse) obj;
                ArrayDeque deque = BaseResponse.POOL;
                synchronized (deque) {
                    deque.offer(baseResponse);
                }
                return;
        }
    }

    /**
     * Levels 40 and above empty the cache. Levels 20 to 39, or exactly 15, halve it: maxSize 500
     * trims to 250. Lower levels do nothing. maxSize is read under this object's lock.
     */
    public final void trimMemory(int i) {
        if (i >= 40) {
            trimToSize(0);
        } else if (i >= 20 || i == 15) {
            long j;
            synchronized (this) {
                j = this.maxSize;
            }
            trimToSize(j / 2);
        }
    }
}
