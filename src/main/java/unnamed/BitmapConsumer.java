/*
 * Adapts a MusicPlayerActivity.BitmapCallback to a Kotlin Function1: invoke casts its argument to
 * Bitmap, passes it to onBitmapLoaded and returns Unit, so a non-Bitmap argument throws
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;

import com.vallenix.android.zebraenglish.musicplayer2.activity.MusicPlayerActivity;

import kotlin.jvm.functions.Function1;

public final class BitmapConsumer implements Function1 {
    public final MusicPlayerActivity.BitmapCallback bitmapHandler;

    public BitmapConsumer(MusicPlayerActivity.BitmapCallback bitmapHandler) {
        this.bitmapHandler = bitmapHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.bitmapHandler.onBitmapLoaded((Bitmap) obj);
        return Unit.INSTANCE;
    }
}
