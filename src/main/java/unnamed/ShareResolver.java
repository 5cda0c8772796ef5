/*
 * One object serves three unrelated callbacks over a single stored target. As a futures resolver
 * it delegates to a CameraRepository entry point. As a Sentry scope listener it registers a
 * gesture callback on the scope. calculateMd5Map fills a map from a ShareParamsSource. Each method
 * casts the target to its own type, so only the method that matches the target's real type runs
 * without a ClassCastException.
 */
package unnamed;

import androidx.camera.core.impl.CameraRepository;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.xingin.xhssharesdk.core.XhsShareSdk;

import io.sentry.android.core.internal.gestures.SentryGestureListener;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public final class ShareResolver implements CallbackToFutureAdapter.Resolver, ScopeListener {

    // Cast to the type the called entry point expects
    public final Object target;

    public ShareResolver(Object target) {
        this.target = target;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CameraRepository.b((CameraRepository) this.target, completer);
    }

    @Override
    public final void configureScope(io.sentry.f scope) {
        SentryGestureListener listener = (SentryGestureListener) this.target;
        listener.getClass();
        scope.C(new GestureScopeCallback(listener, scope));
    }

    public final HashMap calculateMd5Map() {
        ShareParamsSource source = (ShareParamsSource) this.target;
        HashMap result = new HashMap<>();
        try {
            source.writeTo(result);
        } catch (NoSuchAlgorithmException e) {
            XhsShareSdk.c("XhsShare_XhsShareApi", "Calculate md5 error!", e);
        }
        return result;
    }
}
