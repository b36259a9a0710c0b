// Stand-in for an event emitter type; its users only hold it.
package events;

public interface Emitter {
}
