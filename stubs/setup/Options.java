// Stand-in for the SDK's signing options: the MAC algorithm, e.g. "HmacSHA256".
package setup;

public class Options {
    public final String algorithm;

    public Options(String algorithm) {
        this.algorithm = algorithm;
    }
}
