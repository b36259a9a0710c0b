// Stand-in for the SDK's hasher: digests data with its MessageDigest.
package hashing;

import java.security.MessageDigest;

public class Hasher {
    public final MessageDigest digest;

    public Hasher(MessageDigest digest) {
        this.digest = digest;
    }

    public byte[] hash(byte[] data) {
        return digest.digest(data);
    }
}
