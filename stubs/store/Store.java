// Stand-in for a key/value store.
package store;

public interface Store {
    Object get(Object key);

    Object put(Object key, Object value);
}
