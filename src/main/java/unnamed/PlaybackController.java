/*
 * Contract for a playback unit that can be started and stopped and reports whether it is ready and
 * running.
 */
package unnamed;

public interface PlaybackController {
    boolean isReady();

    void start();

    boolean isRunning();

    void stop();
}
