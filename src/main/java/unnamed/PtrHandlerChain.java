package unnamed;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

// Each node forwards the callback to its handler and then to the next node.
public final class PtrHandlerChain implements dj6 {
    public dj6 handler;
    public PtrHandlerChain next;

    @Override
    public final void a(PtrFrameLayout ptrFrameLayout) {
        // do-while visits this node first even when its handler is null. Null handlers are
        // skipped, but the walk continues.
        PtrHandlerChain ptrHandlerChain = this;
        do {
            // Handlers run head to tail, in link order.
            dj6 current = ptrHandlerChain.handler;
            if (current != null) {
                current.a(ptrFrameLayout);
            }
            // The walk stops only at a null next, so the chain must never loop back on itself.
            ptrHandlerChain = ptrHandlerChain.next;
        } while (ptrHandlerChain != null);
    }

    @Override
    public final void b(PtrFrameLayout ptrFrameLayout, boolean z, byte b, PtrIndicator ptrIndicator) {
        PtrHandlerChain ptrHandlerChain = this;
        while (true) {
            dj6 current = ptrHandlerChain.handler;
            if (current != null) {
                // Every handler receives the same four arguments unchanged.
                current.b(ptrFrameLayout, z, b, ptrIndicator);
            }
            ptrHandlerChain = ptrHandlerChain.next;
            if (ptrHandlerChain == null) {
                return;
            }
        }
    }

    @Override
    public final void c(PtrFrameLayout ptrFrameLayout) {
        // This walks the nodes in the same order as a.
        PtrHandlerChain ptrHandlerChain = this;
        do {
            dj6 current = ptrHandlerChain.handler;
            if (current != null) {
                current.c(ptrFrameLayout);
            }
            ptrHandlerChain = ptrHandlerChain.next;
        } while (ptrHandlerChain != null);
    }

    @Override
    public final void d(PtrFrameLayout ptrFrameLayout) {
        PtrHandlerChain ptrHandlerChain = this;
        if (ptrHandlerChain.handler != null) {
            do {
                dj6 current = ptrHandlerChain.handler;
                if (current != null) {
                    current.d(ptrFrameLayout);
                }
                ptrHandlerChain = ptrHandlerChain.next;
            } while (ptrHandlerChain != null);
        }
    }

    @Override
    public final void e(PtrFrameLayout ptrFrameLayout) {
        // This walks the nodes in the same order as a.
        PtrHandlerChain ptrHandlerChain = this;
        do {
            dj6 current = ptrHandlerChain.handler;
            if (current != null) {
                current.e(ptrFrameLayout);
            }
            ptrHandlerChain = ptrHandlerChain.next;
        } while (ptrHandlerChain != null);
    }
}
