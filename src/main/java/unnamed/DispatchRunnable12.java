/*
 * Runnable that dispatches on kind. Kind 0 starts local music recognition with the stored
 * processor, parameters and callback. Any other kind runs a stored Runnable and logs any throwable
 * to the Sentry options' logger at error level instead of letting it escape. The three Object
 * fields are cast according to kind, so stored objects that do not match the kind fail with
 * ClassCastException when run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import kotlin.jvm.functions.Function1;

import dormera.music.performer.recognize.processor.LocalRecognizeProcessor;

import zmusic.recognize.data.MusicParams;

public final class DispatchRunnable12 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable12(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LocalRecognizeProcessor.startRecognize((LocalRecognizeProcessor) this.first, (MusicParams) this.second, (Function1) this.third);
                return;
            default:
                Runnable runnable = (Runnable) this.first;
                SentryOptions sentryOptions = (SentryOptions) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sentryOptions, "$options");
                String str = (String) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$taskName");
                try {
                    runnable.run();
                    return;
                } catch (Throwable th) {
                    // The message names the task; for example, a taskName of flush gives "Failed
                    // to execute task flush".
                    sentryOptions.getLogger().a(SentryLevel.ERROR, "Failed to execute task ".concat(str), th);
                    return;
                }
        }
    }
}
