/*
 * Wraps a Resource in a reusable, lockable holder taken from a shared thread-safe pool. obtain
 * hands out a holder that starts locked. A recycle call while locked only records the request, and
 * unlock then carries it out. Carrying out a recycle frees the wrapped resource, drops the
 * reference and puts the holder back in the pool for reuse.
 */
package app.engine;

import androidx.core.util.Pools.Pool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.FactoryPools.Factory;
import com.bumptech.glide.util.pool.FactoryPools.Poolable;
import com.bumptech.glide.util.pool.StateVerifier;

final class PooledResource<Z> implements Resource<Z>, Poolable {
    /**
     * Pool of reusable holders, sized 20, that creates a new holder when none is free.
     */
    private static final Pool<PooledResource<?>> POOL = FactoryPools.threadSafe(20, new Factory<PooledResource<?>>() {
        @Override
        public PooledResource<?> create() {
            return new PooledResource<>();
        }
    });
    private Resource<Z> resource;
    private boolean isLocked;
    private boolean isRecycleRequested;
    private final StateVerifier stateVerifier = StateVerifier.newInstance();

    private void setResource(Resource<Z> resource) {
        // A holder from the pool may still carry flags from its last use, so both are set again
        // here.
        this.isRecycleRequested = false;
        this.isLocked = true;
        this.resource = resource;
    }

    static <Z> PooledResource<Z> obtain(Resource<Z> resource) {
        PooledResource<Z> resource1 = (PooledResource<Z>) Preconditions.checkNotNull(POOL.acquire());
        resource1.setResource(resource);
        return resource1;
    }

    private void reset() {
        // The reference is dropped before release so a pooled holder keeps no freed resource.
        this.resource = null;
        POOL.release(this);
    }

    @Override
    public synchronized void recycle() {
        this.stateVerifier.throwIfRecycled();
        this.isRecycleRequested = true;
        // While locked the recycle is put off. unlock later calls recycle again and this branch
        // then runs.
        if (!this.isLocked) {
            this.resource.recycle();
            this.reset();
        }
    }

    @Override
    public int getSize() {
        return this.resource.getSize();
    }

    @Override
    public Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public StateVerifier getVerifier() {
        return this.stateVerifier;
    }

    @Override
    public Z get() {
        return this.resource.get();
    }

    synchronized void unlock() {
        this.stateVerifier.throwIfRecycled();
        if (!this.isLocked) {
            // A second unlock without a new obtain is an error.
            throw new IllegalStateException("Already unlocked");
        } else {
            this.isLocked = false;
            if (this.isRecycleRequested) {
                // Recycle was asked for while locked, so it is done now. The lock is held by this
                // thread and is reentrant.
                this.recycle();
            }

        }
    }
}
