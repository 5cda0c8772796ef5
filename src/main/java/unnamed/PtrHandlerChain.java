package unnamed;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

// Each node forwards the callback to its handler and then to the next node.
public final class PtrHandlerChain implements PtrUIHandler {
    /**
     * May be null; such a node is skipped but still passes the call on.
     */
    public PtrUIHandler handler;
    public PtrHandlerChain next;

    @Override
    public final void onUIReset(PtrFrameLayout ptrFrameLayout) {
        PtrHandlerChain node = this;
        // The do-while visits this node even when next is null.
        do {
            PtrUIHandler current = node.handler;
            if (current != null) {
                current.onUIReset(ptrFrameLayout);
            }
            node = node.next;
        } while (node != null);
    }

    @Override
    public final void onUIPositionChange(PtrFrameLayout ptrFrameLayout, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        PtrHandlerChain node = this;
        // Same walk, written as a loop that returns once next is null.
        while (true) {
            PtrUIHandler current = node.handler;
            if (current != null) {
                current.onUIPositionChange(ptrFrameLayout, isUnderTouch, status, ptrIndicator);
            }
            node = node.next;
            if (node == null) {
                return;
            }
        }
    }

    @Override
    public final void onUIRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // This walks the nodes in the same order as onUIReset.
        PtrHandlerChain node = this;
        do {
            PtrUIHandler current = node.handler;
            if (current != null) {
                current.onUIRefreshBegin(ptrFrameLayout);
            }
            node = node.next;
        } while (node != null);
    }

    @Override
    public final void onUIRefreshPrepare(PtrFrameLayout ptrFrameLayout) {
        PtrHandlerChain node = this;
        // Only here does a null handler on this node stop the whole walk, so later nodes receive
        // onUIRefreshPrepare only when the head has a handler.
        if (node.handler != null) {
            do {
                PtrUIHandler current = node.handler;
                if (current != null) {
                    current.onUIRefreshPrepare(ptrFrameLayout);
                }
                node = node.next;
            } while (node != null);
        }
    }

    @Override
    public final void onUIRefreshComplete(PtrFrameLayout ptrFrameLayout) {
        // This walks the nodes in the same order as onUIReset.
        PtrHandlerChain node = this;
        do {
            PtrUIHandler current = node.handler;
            if (current != null) {
                current.onUIRefreshComplete(ptrFrameLayout);
            }
            node = node.next;
        } while (node != null);
    }
}
