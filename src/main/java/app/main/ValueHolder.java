package app.main;

/**
 * Immutable pair of a value and an int kind tag.
 */
public final class ValueHolder implements c9.a_2 {
    public final int kind;
    public final Object value;

    public ValueHolder(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }
}
