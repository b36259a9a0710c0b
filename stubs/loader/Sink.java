// Stand-in for the image loader's byte-array converter: the data class and the conversion of bytes.
package loader;

public interface Sink {
    Class getStreamClass();

    Object openStream(byte[] bytes);
}
