// Stand-in for the crash-report transport's payload transform.
package x3;

public interface d_2 {
    Object apply(Object input);
}
