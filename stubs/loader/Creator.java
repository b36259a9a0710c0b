// Stand-in for the image loader's model-loader factory: builds a loader (session) for a registry.
package loader;

public interface Creator {
    SessionHandle createSession(SessionConfig config);
}
