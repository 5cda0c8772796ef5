/*
 * Runs one of four deferred actions as a Runnable, picking the action by kind and casting target
 * and argument to the types that action needs. Kind 0 shows a choice question through a fragment,
 * kind 1 passes a message and a violation to FragmentStrictMode.a, and kind 2 hands a goods info
 * view and a module view to showGoodsInfo. Any other kind stores the current thread's
 * Choreographer into the object held in target.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.Choreographer;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.vallenix.zebra.live.module.sale.goodsshelf.GoodsShelfModuleView;
import com.vallenix.zebra.live.module.sale.goodsshelf.ui.GoodsInfoView;

import io.sentry.SentryLevel;

import galrinia.ChoiceQuestionContent;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunnable(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // target and argument must match the kind chosen at construction; a mismatch fails with
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                ChoiceQuestionFragment fragment = (ChoiceQuestionFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ChoiceQuestionContent content = (ChoiceQuestionContent)this.argument;
                // The question is wrapped in an action and given to runOnlyAdded, so the fragment
                // decides whether to run it from its own state.
                fragment.runOnlyAdded(new ShowChoiceQuestionAction(fragment, content));
                return;
            case 1:
                String message = (String)this.target;
                Violation violation = (Violation)this.argument;
                FragmentStrictMode.a(message, violation);
                return;
            case 2:
                GoodsInfoView goodsInfoView = (GoodsInfoView)this.target;
                GoodsShelfModuleView moduleView = (GoodsShelfModuleView)this.argument;
                GoodsShelfModuleView.showGoodsInfo(goodsInfoView, moduleView);
                return;
            default:
                io.sentry.android.core.internal.util.s collector = (io.sentry.android.core.internal.util.s)this.target;

                // Choreographer.getInstance needs a thread with a Looper and throws otherwise; the
                // catch reports the failure at ERROR level through the argument instead of letting
                // run() throw.
                try {
                    collector.j = Choreographer.getInstance();
                } catch (Throwable e) {
                    ((io.sentry.android.core.o)this.argument).a(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", e);
                }
        }
    }
}
