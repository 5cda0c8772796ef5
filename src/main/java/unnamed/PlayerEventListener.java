/*
 * Player callbacks: duration when prepared, position on progress and completion.
 */
package unnamed;

public interface PlayerEventListener {
    void onPrepared(long duration);

    void onProgress(long position);

    void onCompletion(long position);
}
