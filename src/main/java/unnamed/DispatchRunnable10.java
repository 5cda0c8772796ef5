/*
 * Holds an untyped target and a kind, and run picks one of seven actions by kind. run casts the
 * target to the type that kind expects, so a target that does not match its kind fails with
 * ClassCastException. Kinds 0 to 5 stop an ads loader, run posted work on a classroom window or a
 * network tip view, make a fragment's view transparent, push Sentry options to observers and clear
 * the persisted scope, or fire a callback. Any other kind resets a video item view so it shows its
 * play button.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.vallenix.android.zebraenglish.momentplay.ui.ZebraVideoItemView;
import com.vallenix.zebra.live.conan.group.layout.GroupClassroomWindowLayout;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.zebra.video.player.features.netdiagno.NetworkTipView;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.cache.PersistingScopeObserver;

import java.io.IOException;
import java.util.Iterator;

import dormera.stepgroup.content.video.UEVideoPlayFragment;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, on the given target.
 */
public final class DispatchRunnable10 implements Runnable {
    /**
     * Values outside 0 to 5 all take the default branch.
     */
    public final int kind;

    public DispatchRunnable10(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Assigned in the constructor and cast in run according to kind.
     */
    public final Object target;

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((AdsLoader) obj).stop();
                return;
            case 1:
                // Kinds 1 and 2 delegate to static runPosted helpers on the target's own class.
                GroupClassroomWindowLayout.runPosted((GroupClassroomWindowLayout) obj);
                return;
            case 2:
                NetworkTipView.runPosted((NetworkTipView) obj);
                return;
            case 3:
                UEVideoPlayFragment uEVideoPlayFragment = (UEVideoPlayFragment) obj;
                Intrinsics.checkNotNullParameter(uEVideoPlayFragment, "$fragment");
                View view = uEVideoPlayFragment.getView();
                // Alpha 0 hides the view without removing it from layout; a fragment that has no
                // view yet is skipped.
                if (view != null) {
                    view.setAlpha(0.0f);
                    return;
                }
                return;
            case 4:
                // Push the current options to every observer, then clear the persisted scope
                final SentryOptions sentryOptions = (SentryOptions) obj;
                // Every registered observer receives the same seven values read from the options,
                // one value per call.
                Iterator iterator = sentryOptions.getOptionsObservers().iterator();
                while (iterator.hasNext()) {
                    xp3 observer = (xp3) iterator.next();
                    observer.g(sentryOptions.getRelease());
                    observer.d(sentryOptions.getProguardUuid());
                    observer.e(sentryOptions.getSdkVersion());
                    observer.b(sentryOptions.getDist());
                    observer.c(sentryOptions.getEnvironment());
                    observer.a(sentryOptions.getTags());
                    observer.f(sentryOptions.getSessionReplay().b);
                }
                PersistingScopeObserver persistingScopeObserver = sentryOptions.findPersistingScopeObserver();
                if (persistingScopeObserver != null) {
                    // Clearing the queue can throw IOException. The error is logged at ERROR level
                    // and the per-file calls below still run.
                    try {
                        persistingScopeObserver.b_3.a().clear();
                    } catch (IOException e) {
                        persistingScopeObserver.a.getLogger().a(SentryLevel.ERROR, "Failed to clear breadcrumbs from file queue", e);
                    }
                    // Called once for each of nine scope file names, in a fixed order.
                    persistingScopeObserver.a("user.json");
                    persistingScopeObserver.a("level.json");
                    persistingScopeObserver.a("request.json");
                    persistingScopeObserver.a("fingerprint.json");
                    persistingScopeObserver.a("contexts.json");
                    persistingScopeObserver.a("extras.json");
                    persistingScopeObserver.a("tags.json");
                    persistingScopeObserver.a("trace.json");
                    persistingScopeObserver.a("transaction.json");
                    return;
                }
                return;
            case 5:
                DelayedCallback callback = (DelayedCallback) obj;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // The callback runs on whatever thread executes this Runnable.
                callback.onCallback();
                return;
            default:
                // Hides the cover image (8 is GONE), shows the play button (0 is VISIBLE), then
                // stops progress updates if a control wrapper is attached.
                ZebraVideoItemView itemView = (ZebraVideoItemView) obj;
                Intrinsics.checkNotNullParameter(itemView, "this$0");
                ((ImageView) itemView.findViewById(ViewIds.videoCover)).setVisibility(8);
                ((ImageView) itemView.findViewById(ViewIds.playBtn)).setVisibility(0);
                ControlWrapper controlWrapper = itemView.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.stopProgress();
                }
                return;
        }
    }
}
