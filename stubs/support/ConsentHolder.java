// Stand-in for the User Messaging Platform's internal consent state holder: a lock and the flag
// of an info update in flight, which the update's failure listener clears.
package support;

public class ConsentHolder {
    public final Object lock = new Object();
    public boolean requestPending;
}
