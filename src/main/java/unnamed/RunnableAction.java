/*
 * Runnable that picks one of three actions from kind when it runs. Kind 0 passes an
 * image-available listener to MetadataImageReader.a, kind 1 passes a bitmap to
 * TakePictureRequest.d, and any other kind logs and runs a video-transition callback.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.core.impl.ImageReaderProxy;

import com.zebra.android.ai.oral.view.VideoTransitionModuleView;

import kotlin.jvm.functions.Function1;

public final class RunnableAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RunnableAction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // target and argument must match the types for this kind, or the casts throw
                // ClassCastException.
                ImageReaderProxy.OnImageAvailableListener listener = (ImageReaderProxy.OnImageAvailableListener) this.argument;
                MetadataImageReader.a((MetadataImageReader) this.target, listener);
                return;
            case 1:
                TakePictureRequest.d((TakePictureRequest) this.target, (Bitmap) this.argument);
                return;
            default:
                VideoTransitionModuleView videoTransitionModuleView = (VideoTransitionModuleView) this.target;
                // A null view or a null callback throws before anything is logged.
                Intrinsics.checkNotNullParameter(videoTransitionModuleView, "this$0");
                Function1 function1 = (Function1) this.argument;
                Intrinsics.checkNotNullParameter(function1, "$callback");
                ModuleLogger.provider.forView(videoTransitionModuleView).info("call clearVideoTransition callback");
                // The callback receives Unit and runs after the log line.
                function1.invoke(Unit.INSTANCE);
                return;
        }
    }
}
