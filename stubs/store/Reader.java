// Stand-in for an ad SDK internal reader of an info record: whether it is enabled.
package store;

public interface Reader {
    boolean isEnabled(Object info);
}
