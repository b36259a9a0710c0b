// Stand-in for the analytics SDK's stored values: the last query URL and when it was stored.
package measurement;

public class Storage {
    public final Value<String> queryUrl = new Value<>(null);
    public final Value<Long> queryTime = new Value<>(0L);

    /** A stored value, read back as last set. */
    public static class Value<T> {
        private T value;

        public Value(T initial) {
            value = initial;
        }

        public void set(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }
    }
}
