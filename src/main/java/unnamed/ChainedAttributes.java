/*
 * Stores attributes in a concurrent map and falls back through a parent chain on lookup. A child
 * can shadow its ancestors' values but never changes them.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class ChainedAttributes implements HttpContext {
    public final ConcurrentHashMap attributes = new ConcurrentHashMap();
    public final ChainedAttributes parent;

    public ChainedAttributes(ChainedAttributes parent) {
        this.parent = parent;
    }

    @Override
    public void setAttribute(Object obj, String id) {
        ConcurrentHashMap concurrentHashMap = this.attributes;
        // ConcurrentHashMap rejects null values, so a null removes the key instead, and later
        // lookups fall through to the parent's value.
        if (obj != null) {
            concurrentHashMap.put(id, obj);
        } else {
            concurrentHashMap.remove(id);
        }
    }

    @Override
    public Object getAttribute(String id) {
        Object value = this.attributes.get(id);
        if (value == null) {
            ChainedAttributes parent = this.parent;
            if (parent != null) {
                value = parent.getAttribute(id);
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        return this.attributes.toString();
    }
}
