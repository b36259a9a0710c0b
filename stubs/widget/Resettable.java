// Stand-in for the image loader's data rewinder: rewinds its data and hands it back; cleanup.
package widget;

public interface Resettable {
    /** Cleans up. */
    void a();

    /** Rewinds the data and returns it. */
    Object e();
}
