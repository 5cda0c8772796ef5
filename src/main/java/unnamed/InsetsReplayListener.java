/*
 * Serves two callbacks from one untyped target. As a scope callback it treats the target as a
 * session replay capture strategy, and as an insets listener it treats it as a
 * ZCollapsingToolbarLayout. Only the method that matches the target's real type can run; the other
 * fails its cast.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.ZCollapsingToolbarLayout;

import io.sentry.android.replay.capture.SessionCaptureStrategy;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsReplayListener implements OnApplyWindowInsetsListener, ScopeCallback {

    public final Object target;

    public InsetsReplayListener(Object target) {
        this.target = target;
    }

    @Override
    public void run(io.sentry.f scope) {
        io.sentry.android.replay.capture.a strategy = (SessionCaptureStrategy) this.target;
        // Both checks throw before any work if the strategy or scope is null.
        Intrinsics.checkNotNullParameter(strategy, "this$0");
        Intrinsics.checkNotNullParameter(scope, "it");
        scope.f(strategy.f());

        String text = scope.v();
        // Keeps the text after the last dot, or the whole text when it has no dot:
        // "com.app.MainActivity" gives "MainActivity", and null stays null.
        String lastPart = text != null ? kotlin.text.StringsKt.substringAfterLast(text, '.', text) : null;
        PropertyRef<Object> property = io.sentry.android.replay.capture.a.r[2];
        strategy.m.setValue(strategy, property, lastPart);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return ZCollapsingToolbarLayout.a((ZCollapsingToolbarLayout) this.target, v, insets);
    }
}
