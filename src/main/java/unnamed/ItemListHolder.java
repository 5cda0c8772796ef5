/*
 * Wraps one untyped object that each method casts to what it needs: an ArrayList of KeyframeItem
 * for the keyframe methods, or a Function0 for onConfirm.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ItemListHolder implements KeyframeSource, ConfirmListener {
    public final Object items;

    public ItemListHolder(Object delegate) {
        this.items = delegate;
    }

    /**
     * The first item decides the animation kind; an empty list throws IndexOutOfBoundsException.
     */
    @Override
    public KeyframeAnimation createAnimation() {
        ArrayList list = (ArrayList) items;
        if (((KeyframeItem) list.get(0)).isStatic()) {
            return new StaticKeyframeAnimation(list);
        }
        return new PathKeyframeAnimation(list);
    }

    @Override
    public void onConfirm(boolean enabled) {
        if (enabled) {
            ((Function0) items).invoke();
        }
    }

    /**
     * True only for exactly one item that is static.
     */
    @Override
    public boolean isStaticValue() {
        ArrayList list = (ArrayList) items;
        return list.size() == 1 && ((KeyframeItem) list.get(0)).isStatic();
    }

    @Override
    public void onClose() {
        // no-op
    }

    @Override
    public List getKeyframes() {
        return (ArrayList) items;
    }
}
