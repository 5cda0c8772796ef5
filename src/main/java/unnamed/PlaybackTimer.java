/*
 * Accumulates active time across pause/resume cycles: each pause adds the time since the last
 * resume to elapsedMillis.
 */
package unnamed;

public final class PlaybackTimer implements PlaybackLifecycle {

    public long elapsedMillis;
    public boolean paused;
    public long resumeTime = System.currentTimeMillis();

    @Override
    public final void onPause() {
        this.paused = true;
        // For example, a resume at 1000 followed by a pause at 4000 adds 3000.
        this.elapsedMillis = (System.currentTimeMillis() - this.resumeTime) + this.elapsedMillis;
    }

    @Override
    public final void onResume() {
        this.paused = false;
        this.resumeTime = System.currentTimeMillis();
    }
}
