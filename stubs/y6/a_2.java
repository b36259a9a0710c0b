// Stand-in for the Play review API's ReviewInfo.
package y6;

public abstract class a_2 {
}
