// Stand-in for the SDK's keyed encoder: signs data with the config's key under the options' MAC
// algorithm.
package encoding;

import config.Config;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import setup.Options;

public class Encoder {
    public final Config config;
    public final Options options;

    public Encoder(Config config, Options options) {
        this.config = config;
        this.options = options;
    }

    public byte[] encode(byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(options.algorithm);
        mac.init(new SecretKeySpec(config.key, options.algorithm));
        return mac.doFinal(data);
    }
}
