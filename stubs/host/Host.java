// Stand-in for a party that takes key/value changes (the host a state holder follows, and the
// holder's own listeners).
package host;

public interface Host {
    void change(Object key, Object value);
}
