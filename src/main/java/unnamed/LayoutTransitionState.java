package unnamed;

/**
 * The native layout's transition state: which layout is shown, whether it is ready and still
 * animating, and the sequence number of the latest transition.
 */
public final class LayoutTransitionState {
    public final String nativeLayout;
    public final boolean ready;
    public final boolean isAnimating;
    public final long sequence;

    public LayoutTransitionState(String nativeLayout, boolean ready, boolean isAnimating, long sequence) {
        this.nativeLayout = nativeLayout;
        this.ready = ready;
        this.isAnimating = isAnimating;
        this.sequence = sequence;
    }

    public boolean isReady() {
        return ready;
    }

    /** Ready and no longer animating. */
    public boolean isSettled() {
        return ready && !isAnimating;
    }
}
