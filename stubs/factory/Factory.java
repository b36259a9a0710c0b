// Stand-in for the SDK's ViewModel-factory creator: creates the factory for its owner.
package factory;

public interface Factory {
    Object createFactory();
}
