/*
 * Runs one of three deferred actions, chosen by kind, with target, params and callback cast to the
 * types that kind needs. Kind 0 starts a local music recognition with its MusicParams and result
 * callback. Kind 1 turns buffered profiler chunk builders into chunks under a lock and hands each
 * chunk to the Scope. Any other kind calls PersistableLinkedList.a with the replay cache. Any
 * throwable, checked or not, leaves run unwrapped.
 */
package unnamed;

import io.sentry.SentryOptions;
import io.sentry.android.replay.ReplayCache;
import io.sentry.android.replay.util.PersistableLinkedList;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import dormera.music.performer.recognize.processor.LocalRecognizeProcessorV2;

import zmusic.recognize.data.MusicParams;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object params;
    public final Object callback;

    public RunnableTask(Object object, int n, Object object2, Object object3) {
        this.kind = n;
        this.target = object;
        this.params = object2;
        this.callback = object3;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    LocalRecognizeProcessorV2.startRecognize((LocalRecognizeProcessorV2) this.target, (MusicParams) this.params, (Function1) this.callback);
                    return;
                }
                case 1: {
                    SentryOptions options = (SentryOptions) this.params;
                    io.sentry.android.core.k profiler = (io.sentry.android.core.k) this.target;
                    // When profiler.p reads true, nothing is built, cleared or captured.
                    if (!profiler.p.get()) {
                        ArrayList builders = profiler.m;
                        // The list is sized to the builder count, so it never grows while being
                        // filled.
                        ArrayList chunks = new ArrayList<>(builders.size());
                        // Copying and clearing happen together inside the lock, so a builder added
                        // by another thread is neither lost nor converted twice. Capture runs
                        // after the lock is released.
                        try (AutoCloseable lock = profiler.w.acquire()) {
                            for (io.sentry.k.a builder : (ArrayList<io.sentry.k.a>) builders) {
                                chunks.add(new io.sentry.k(builder.a, builder.b, builder.d, builder.c, builder.e, options));
                            }
                            builders.clear();
                        }
                        for (io.sentry.k chunk : (ArrayList<io.sentry.k>) chunks) {
                            ((Scope) this.callback).captureProfileChunk(chunk);
                        }
                    }
                    return;
                }
                default: {
                    PersistableLinkedList.a((PersistableLinkedList) this.target, (io.sentry.o) this.params, (ReplayCache) this.callback);
                    return;
                }
            }
        } catch (Throwable throwable) {
            // The original throwable is passed on as is, without a RuntimeException wrapper.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the checked exception of the lock's close() unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged and run need
        // not declare it.
        throw (T) thrown;
    }
}
