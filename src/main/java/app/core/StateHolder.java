/*
 * Builds a fresh emitter, an empty listener list and a 28-entry LRU cache as the store, then
 * registers a ChangeListener over this holder with the host.
 */
package app.core;

import events.Emitter;
import events.EmitterImpl;

import host.Host;

import java.util.ArrayList;

import loader.LruCache;

import registry.Registry;

import store.Store;

public final class StateHolder {
    public volatile Emitter emitter;
    public final ArrayList listeners;
    public volatile Store store;

    public StateHolder(Host host) {
        EmitterImpl emitterImpl = new EmitterImpl();
        LruCache lruCache = new LruCache(28);
        this.emitter = emitterImpl;
        this.listeners = new ArrayList();
        this.store = lruCache;
        // All three fields are assigned before the listener receives this, so it never sees them
        // unset. The host must also be a Registry, or the cast below throws ClassCastException.
        ChangeListener changeListener = new ChangeListener(this);
        ((Registry) host).add(changeListener);
    }
}
