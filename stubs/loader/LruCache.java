// Stand-in for a least-recently-used store: keeps at most maxSize entries, dropping the entry
// used longest ago.
package loader;

import java.util.LinkedHashMap;
import java.util.Map;

import store.Store;

public class LruCache extends LinkedHashMap<Object, Object> implements Store {
    public final int maxSize;

    public LruCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
