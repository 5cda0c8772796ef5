/*
 * Callback for raw response bodies that adds nothing to the parent's success handling.
 */
package unnamed;

import okhttp3.ResponseBody;

public final class ResponseBodyCallback extends ApiCallback<ResponseBody> {
    @Override
    public final void onSuccess(ResponseBody data) {
        super.onSuccess(data);
    }
}
