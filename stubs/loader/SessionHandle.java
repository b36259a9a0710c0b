// Stand-in for the image loader's model loader: turns a byte-array model into its data.
package loader;

public interface SessionHandle {
    Object load(byte[] model);
}
