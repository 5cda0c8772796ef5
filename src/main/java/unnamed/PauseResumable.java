package unnamed;

/**
 * Something whose running work can be paused and later resumed (LottiePauseController).
 */
public interface PauseResumable {
    void pause();

    void resume();
}
