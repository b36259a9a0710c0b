// Stand-in for the image loader's model-loader registry that a loader factory is given; the
// factories here need nothing from it.
package loader;

public class SessionConfig {
}
