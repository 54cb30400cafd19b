// Stand-in for a library class (pool.Pool) whose item list config.Settings2 reads.
package pool;

import java.util.List;

public final class Pool {
    public final List items = new java.util.ArrayList();

    public Pool(int capacity, Object seed) {
    }
}
