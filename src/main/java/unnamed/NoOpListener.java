/*
 * Implements every PlayerStateListener callback as an empty method, so start, completion and
 * prepared events are ignored.
 */
package unnamed;

public final class NoOpListener implements PlayerStateListener {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onPrepared(int i) {

    }
}
