package unnamed;

/**
 * Something whose running work can be paused and later resumed (LottiePauseController, AudioPauseController).
 */
public interface PauseResumable {
    void pause();

    void resume();
}
