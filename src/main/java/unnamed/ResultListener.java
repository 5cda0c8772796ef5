package unnamed;

/** What a yes/no dialog reports: its answer, or that it was closed without one. */
public interface ResultListener {
    void onResult(boolean value);

    void onClose();
}
