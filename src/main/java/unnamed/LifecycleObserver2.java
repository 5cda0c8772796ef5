package unnamed;

/** Told when its owner starts, stops and is destroyed. */
public interface LifecycleObserver2 {
    void onStart();

    void onStop();

    void onDestroy();
}
