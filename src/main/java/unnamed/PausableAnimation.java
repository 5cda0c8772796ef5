package unnamed;

/** An animation that can be paused and resumed. */
public interface PausableAnimation {
    void pause();

    void resume();
}
