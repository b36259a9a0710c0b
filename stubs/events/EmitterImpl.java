// Stand-in for the default event emitter that a state holder starts with.
package events;

public class EmitterImpl implements Emitter {
}
