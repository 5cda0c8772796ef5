/*
 * Clickable text span that calls a context-taking action when tapped and draws its text in a fixed
 * color with no underline.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ClickableLinkSpan extends ClickableSpan {
    @NotNull
    public final Function1<Context, Unit> onClickAction;

    public ClickableLinkSpan(@NotNull Function1<? super Context, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "onClickSpan");
        // The action is stored as given; the cast only narrows the wildcard type so it can be
        // invoked with a Context.
        this.onClickAction = (Function1<Context, Unit>) function1;
    }

    @Override
    public void onClick(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // Ignores clicks that ClickThrottle counts as repeated within 300 ms. The action is also
        // skipped when the view has no context.
        if (ClickThrottle.isFastClick(300L)) {
            return;
        }
        Context context = view.getContext();
        if (context != null) {
            this.onClickAction.invoke(context);
        }
    }

    @Override
    public final void updateDrawState(@NotNull TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Replaces the default link styling; the color string is parsed again on every draw-state
        // update.
        textPaint.setUnderlineText(false);
        textPaint.setColor(Color.parseColor("#0090D9"));
    }
}
