/*
 * Adapts a single stored object to three callbacks: player completion, Lottie image loading and a
 * one-argument function. Each callback casts the same target to its own type, so an instance only
 * serves the callback that matches the object it was built with, and the other two throw
 * ClassCastException.
 */
package unnamed;

import kotlin.collections.MapsKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.vallenix.android.zebraenglish.fragment.QuestionFragment;
import com.vallenix.engine.playerv2.YLPlayerInterface;

import io.flutter.plugin.common.EventChannel;

import java.io.File;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import galrinia.eng.WritingQuestionContent;

import zquestiondeprecated.eng.writing.WriteQuestionAnswerFragment;

public final class AnimationCallbackAdapter implements YLPlayerInterface.OnCompletedListener, ThrowingFunction, ImageAssetDelegate {
    /**
     * Its runtime type decides which of the three callbacks works.
     */
    public final Object target;

    public AnimationCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void OnCompleted(YLPlayerInterface yLPlayerInterface) {
        PlayerEntry playerEntry = (PlayerEntry)this.target;
        Intrinsics.checkNotNullParameter((Object)playerEntry, (String)"this$0");
        EventChannel.EventSink eventSink = playerEntry.eventSink;
        // Nothing is sent while no sink is attached.
        if (eventSink != null) {
            eventSink.success((Object)MapsKt.mapOf(new Pair<>("event", "completed")));
        }
    }

    @Override
    public final Bitmap fetchBitmap(LottieImageAsset lottieImageAsset) {
        WriteQuestionAnswerFragment writeQuestionAnswerFragment = (WriteQuestionAnswerFragment)this.target;
        Intrinsics.checkNotNullParameter((Object)writeQuestionAnswerFragment, (String)"this$0");
        QuestionFragment.QuestionFragmentDelegate questionFragmentDelegate = writeQuestionAnswerFragment.delegate;
        String animationName = null;
        File file = null;
        if (questionFragmentDelegate != null) {
            WritingQuestionContent content = writeQuestionAnswerFragment.getQuestionContent();
            if (content != null) {
                String animationUrl = content.getAnimationUrl();
                if (animationUrl != null) {
                    // For a URL such as intro.zip the cache key becomes intro, and a URL without
                    // that suffix passes unchanged.
                    animationName = kotlin.text.StringsKt.removeSuffix(animationUrl, ".zip");
                }
            }
            // Gets a null name when the content or its URL is missing. Without a delegate the
            // folder stays null, and File then treats the directory name as a path of its own.
            file = questionFragmentDelegate.getCachedFile(animationName);
        }
        file = new File(file, lottieImageAsset.getDirName());
        // decodeFile yields null if the file is missing or cannot be decoded, and Lottie receives
        // that null.
        return BitmapFactory.decodeFile((String)new File(file, lottieImageAsset.getFileName()).getAbsolutePath());
    }

    @Override
    public final Object apply(Object p0) {
        Function1 function1 = (Function1)this.target;
        Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
        Intrinsics.checkNotNullParameter((Object)p0, (String)"p0");
        return function1.invoke(p0);
    }
}
