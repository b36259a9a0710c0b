/*
 * Copies each reported change into holder.store before forwarding it, so a listener that reads the
 * store already sees the new value. Every listener must be a Host, or the cast fails.
 */
package app.core;

import host.Host;

/**
 * Registered by a StateHolder with its host: keeps each key/value change the host reports in the
 * holder's store and passes it on to the holder's listeners (each a Host).
 */
public final class ChangeListener implements Host {
    public final StateHolder holder;

    public ChangeListener(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void change(Object key, Object value) {
        holder.store.put(key, value);
        for (Object listener : holder.listeners) {
            ((Host) listener).change(key, value);
        }
    }
}
