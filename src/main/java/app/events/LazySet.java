/*
 * Supplies a set built from suppliers that are only called on the first get, after which the
 * supplier set is dropped. Suppliers added later are called at once and their result goes straight
 * into the value set. Callers receive an unmodifiable view, so later additions show through it.
 */
package app.events;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.inject.Supplier;

class LazySet<T> implements Supplier<Set<T>> {
    private volatile Set<Supplier<T>> sources = null;
    private volatile Set<T> values = null;

    LazySet(Collection<Supplier<T>> collection) {
        this.sources = Collections.newSetFromMap(new ConcurrentHashMap());
        this.sources.addAll(collection);
    }

    static LazySet<?> fromCollection(Collection<Supplier<?>> collection) {
        return new LazySet(collection);
    }

    /**
     * Called from get with values freshly created and the monitor held; nulling sources afterward
     * marks the switch from collecting suppliers to holding values.
     */
    private synchronized void resolveValues() {
        for (Supplier<T> supplier : this.sources) {
            // Equal results collapse to one element, and a supplier returning null makes the
            // ConcurrentHashMap-backed set throw NullPointerException.
            this.values.add(supplier.get());
        }
        this.sources = null;
    }

    synchronized void addSource(Supplier<T> supplier) {
        if (this.values == null) {
            this.sources.add(supplier);
        } else {
            this.values.add(supplier.get());
        }
    }

    @Override
    public synchronized Set<T> get() {
        if (this.values == null) {
            synchronized (this) {
                if (this.values == null) {
                    this.values = Collections.newSetFromMap(new ConcurrentHashMap());
                    resolveValues();
                }
            }
        }
        return Collections.unmodifiableSet(this.values);
    }
}
