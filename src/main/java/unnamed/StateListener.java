/*
 * Callback contract with start, update and finish hooks, plus key, mode and enabled state.
 */
package unnamed;

public interface StateListener {
    boolean hasKey(String key);

    boolean isEnabled();

    void onFinish();

    void onStart();

    void onUpdate();

    void setKey(String key);

    void setMode(int mode);
}
