// Stand-in for the host's listener registry: reports each change to the registered listeners in
// order.
package registry;

import host.Host;

import java.util.ArrayList;
import java.util.List;

public class Registry implements Host {
    public final List<Host> listeners = new ArrayList<>();

    public void add(Host listener) {
        listeners.add(listener);
    }

    @Override
    public void change(Object key, Object value) {
        for (Host listener : listeners) {
            listener.change(key, value);
        }
    }
}
