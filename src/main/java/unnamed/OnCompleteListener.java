package unnamed;

/**
 * Told once when a CompletableTask completes (or at once when added after completion).
 */
public interface OnCompleteListener {

    void onComplete(Task task);
}
