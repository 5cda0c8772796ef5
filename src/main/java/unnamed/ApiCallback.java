package unnamed;

/** Receives the outcome of an {@link com.vallenix.android.network.data.ApiCall}, on the main thread. */
public class ApiCallback<T> {
    /** Keeps a successful response's data; runs before {@link #onSuccess}. */
    public void cache(T data) {
    }

    public void onSuccess(T data) {
    }

    public void onFailed(Throwable e) {
    }
}
