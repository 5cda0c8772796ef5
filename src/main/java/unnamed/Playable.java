/*
 * Contract for something that reports whether it is playing and can be stopped.
 */
package unnamed;

public interface Playable {
    boolean isPlaying();

    void stop();
}
