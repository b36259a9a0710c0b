// Stand-in for the SDK's signing config: the key.
package config;

public class Config {
    public final byte[] key;

    public Config(byte[] key) {
        this.key = key;
    }
}
