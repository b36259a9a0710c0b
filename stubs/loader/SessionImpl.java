// Stand-in for the image loader's byte-array loader: converts each model through its converter.
package loader;

public class SessionImpl implements SessionHandle {
    public final Sink converter;

    public SessionImpl(Sink converter) {
        this.converter = converter;
    }

    @Override
    public Object load(byte[] model) {
        return converter.openStream(model);
    }
}
