/*
 * Runnable that, when posted for later, carries out one of six deferred actions chosen by kind.
 * Each branch casts target to the type it needs, so kind and target must be paired correctly or
 * the run throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.picbook.activity.LandscapePlayActivity;
import com.vallenix.android.zebraenglish.projection.mirror.LelinkPlayerListener;
import com.vallenix.zebra.live.conan.group.chat.HandlerGroupChatScheduler;
import com.zebra.service.share.WeChatShareLaunchResult;

import kotlin.jvm.functions.Function0;

import zchneng.poem.viewholder.PoemViewHolder;

public final class DelayedActionRunnable implements Runnable {
    /**
     * Values 0 to 4 pick explicit branches; any other value runs the last branch.
     */
    public final int kind;
    public final Object target;

    public DelayedActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (kind) {

            case 0:
                // Runs the scheduled chat task held as a function.
                HandlerGroupChatScheduler.invokeTask((Function0) target);
                break;
            case 1: {
                int i = LandscapePlayActivity.stable;
                LandscapePlayActivity landscapePlayActivity = (LandscapePlayActivity) target;
                Intrinsics.checkNotNullParameter(landscapePlayActivity, "this$0");
                // Moves the landscape player to page index 0, with the flag argument set to true.
                landscapePlayActivity.updatePage(0, true);
                break;
            }
            case 2:
                LelinkPlayerListener.runPending((LelinkPlayerListener) target);
                break;
            case 3: {
                PoemViewHolder poemViewHolder = (PoemViewHolder) target;
                Intrinsics.checkNotNullParameter(poemViewHolder, "this$0");
                // Returns the poem item to its default state once the delay has passed.
                poemViewHolder.updateState(PoemItemState.DEFAULT);
                break;
            }
            case 4:
                // If this runnable runs, the share launch is reported to the listener as FAILED.
                WeChatShareDispatcher.dispatchResult((WeChatShareListener) target, WeChatShareLaunchResult.FAILED);
                break;
            default:
                // Reads the shutdown timeout in milliseconds from one of the target's fields and
                // passes it to a call on another of its fields.
                io.sentry.logger.b sentryLogger = (io.sentry.logger.b) target;
                sentryLogger.d.b(sentryLogger.a.getShutdownTimeoutMillis());
                break;
        }
    }
}
