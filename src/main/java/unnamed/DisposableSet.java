/*
 * Thread-safe container of disposables that can be added, removed and finally disposed all at
 * once. Changes happen under the object's lock, and the volatile disposed flag is checked first so
 * that calls after disposal return without locking. Entries live in an open-addressing hash set
 * created on the first add. dispose detaches that set under the lock and disposes its entries
 * outside it, collecting their errors.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;

public final class DisposableSet implements yw1, ax1 {
    public ez5<yw1> disposables;
    /**
     * Once true it never turns false, and each operation checks it both before and inside the
     * lock.
     */
    public volatile boolean disposed;

    @Override
    public final boolean e(yw1 disposable) {
        ls5.b(disposable, "disposable is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    ez5<yw1> set = this.disposables;
                    if (set == null) {
                        set = new ez5<>();
                        // Capacity 16 with a load factor of 0.75
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        set.a = capacity - 1;
                        set.c = (int) (0.75F * capacity);
                        set.d = new Object[capacity];
                        this.disposables = set;
                    }
                    set.a(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    public final int size() {
        if (this.disposed) {
            return 0;
        }
        synchronized (this) {
            if (this.disposed) {
                return 0;
            }
            ez5<yw1> set = this.disposables;
            return set != null ? set.b : 0;
        }
    }

    @Override
    public final boolean a(yw1 disposable) {
        ls5.b(disposable, "disposables is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (!this.disposed) {
                ez5<yw1> set = this.disposables;
                if (set != null) {
                    Object[] keys = set.d;
                    int mask = set.a;
                    int hash = disposable.hashCode() * -1640531527;
                    // The hash code is multiplied by a fixed constant and its high half is folded
                    // into the low bits; masking then keeps the slot in 0..mask.
                    int index = (hash ^ hash >>> 16) & mask;
                    Object current = keys[index];
                    if (current != null) {
                        if (!current.equals(disposable)) {
                            // Linear probing until the entry or an empty slot is found
                            Object next;
                            do {
                                // Masking wraps the probe, so with mask 15 the slot after 15 is 0.
                                index = index + 1 & mask;
                                next = keys[index];
                                if (next == null) {
                                    return false;
                                }
                            } while (!next.equals(disposable));
                            set.b(index, mask, keys);
                        } else {
                            set.b(index, mask, keys);
                        }
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean f(yw1 disposable) {
        if (!a(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        ez5<yw1> set;
        List<Throwable> errors;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // The set is taken and the field cleared under the lock, so a concurrent add then sees
            // disposed and disposes its own argument instead.
            this.disposed = true;
            set = this.disposables;
            errors = null;
            this.disposables = null;
        }
        if (set != null) {
            // Runs outside the lock over every array slot; empty slots fail the instanceof test
            // and are skipped.
            for (Object element : set.d) {
                if (element instanceof yw1) {
                    // One failing disposable does not stop the rest, and its error is kept.
                    try {
                        ((yw1) element).dispose();
                    } catch (Throwable e) {
                        g62.p(e);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(e);
                    }
                }
            }
            if (errors != null) {
                // A single error is rethrown through ExceptionHelper, while two or more are
                // wrapped together in a CompositeException.
                if (errors.size() == 1) {
                    throw ExceptionHelper.d(errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
