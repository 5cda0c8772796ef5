package unnamed;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

// Each node forwards the callback to its handler and then to the next node.
public final class PtrHandlerChain implements PtrUIHandler {
    public PtrUIHandler handler;
    public PtrHandlerChain next;

    @Override
    public final void onUIReset(PtrFrameLayout ptrFrameLayout) {
        // do-while visits this node first even when its handler is null. Null handlers are
        // skipped, but the walk continues.
        PtrHandlerChain ptrHandlerChain = this;
        do {
            // Handlers run head to tail, in link order.
            PtrUIHandler current = ptrHandlerChain.handler;
            if (current != null) {
                current.onUIReset(ptrFrameLayout);
            }
            // The walk stops only at a null next, so the chain must never loop back on itself.
            ptrHandlerChain = ptrHandlerChain.next;
        } while (ptrHandlerChain != null);
    }

    @Override
    public final void onUIPositionChange(PtrFrameLayout ptrFrameLayout, boolean z, byte b, PtrIndicator ptrIndicator) {
        PtrHandlerChain ptrHandlerChain = this;
        while (true) {
            PtrUIHandler current = ptrHandlerChain.handler;
            if (current != null) {
                // Every handler receives the same four arguments unchanged.
                current.onUIPositionChange(ptrFrameLayout, z, b, ptrIndicator);
            }
            ptrHandlerChain = ptrHandlerChain.next;
            if (ptrHandlerChain == null) {
                return;
            }
        }
    }

    @Override
    public final void onUIRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // This walks the nodes in the same order as onUIReset.
        PtrHandlerChain ptrHandlerChain = this;
        do {
            PtrUIHandler current = ptrHandlerChain.handler;
            if (current != null) {
                current.onUIRefreshBegin(ptrFrameLayout);
            }
            ptrHandlerChain = ptrHandlerChain.next;
        } while (ptrHandlerChain != null);
    }

    @Override
    public final void onUIRefreshPrepare(PtrFrameLayout ptrFrameLayout) {
        PtrHandlerChain ptrHandlerChain = this;
        if (ptrHandlerChain.handler != null) {
            do {
                PtrUIHandler current = ptrHandlerChain.handler;
                if (current != null) {
                    current.onUIRefreshPrepare(ptrFrameLayout);
                }
                ptrHandlerChain = ptrHandlerChain.next;
            } while (ptrHandlerChain != null);
        }
    }

    @Override
    public final void onUIRefreshComplete(PtrFrameLayout ptrFrameLayout) {
        // This walks the nodes in the same order as onUIReset.
        PtrHandlerChain ptrHandlerChain = this;
        do {
            PtrUIHandler current = ptrHandlerChain.handler;
            if (current != null) {
                current.onUIRefreshComplete(ptrFrameLayout);
            }
            ptrHandlerChain = ptrHandlerChain.next;
        } while (ptrHandlerChain != null);
    }
}
