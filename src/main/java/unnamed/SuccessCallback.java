package unnamed;

import retrofit2.Response;

/** A call's callback that also hears of each successful response as it arrives, before the hop to the callback thread. */
public interface SuccessCallback<T> {
    void onSuccess(Response<T> response);
}
