package unnamed;

/** Something running that can be paused and later resumed where it stopped (audio, an animation set). */
public interface Pausable {
    void pause();

    void resume();
}
