/*
 * Wraps another picbook callback and, on success, caches the result first. It is stored in memory
 * under the requested id and saved to preferences as JSON before the wrapped callback is told.
 * Failures pass straight through.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import dormera.chneng.model.Picbook;

public final class PicbookCacheCallback extends ApiCallback {

    public final long picbookId;

    public final ApiCallback<Picbook> callback;

    public PicbookCacheCallback(long j, ApiCallback<Picbook> apiCallback) {
        this.picbookId = j;
        this.callback = apiCallback;
    }

    @Override
    public final void onFailed(@Nullable Throwable th) {
        super.onFailed(th);
        this.callback.onFailed(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        Picbook picbook = (Picbook) obj;
        super.onSuccess(picbook);
        // The memory cache is keyed by the requested id and also stores a null result. The
        // preference key uses the picbook's own id and is written only when picbook is not null.
        PicbookCache.CACHE.put(Long.valueOf(this.picbookId), picbook);
        AppSession.getInstance();
        if (picbook != null) {
            PreferenceStore.putString(AppSession.getPreferences(), "picbook_" + picbook.getId(), picbook.writeJson());
        }
        this.callback.onSuccess(picbook);
    }
}
