/*
 * Holds a cache, a store and a listener list created with fixed defaults, and registers a
 * RegistryCallback on the environment during construction.
 */
package tasks;

import environment.Environment;

import timer.Timer;

import dispatch.Dispatcher;

import store.Store;

import cache.Cache;
import cache.MemoryCache;

public final class Registry {
    /**
     * volatile, so a replaced cache or store is seen by other threads without locking.
     */
    public volatile Cache primary;
    public final java.util.ArrayList listeners;
    public volatile Store secondary;

    public Registry(Environment env) {
        Cache cache = new MemoryCache();
        Store store = new Timer(29);
        
        this.primary = cache;
        this.listeners = new java.util.ArrayList();
        this.secondary = store;

        // The fields are assigned before the callback is created and registered. env must also be
        // a Dispatcher, or the cast throws.
        RegistryCallback registryCallback = new RegistryCallback(this);
        ((Dispatcher) env).register(registryCallback);
    }
}
