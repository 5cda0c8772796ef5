/*
 * Collects several unrelated helpers behind one class that implements four interfaces. It turns
 * the current user's country/region data into JSON, either as an org.json JSONObject built from a
 * Gson string or as a Gson JsonElement tree. It also writes an animated WebP drawable's source
 * bytes to a file and forwards log calls to android.util.Log. Static helpers check whether a
 * context is still usable, inspect a question, open the camera with optional callbacks, and shrink
 * text to fit a line limit. The instance methods keep no state; both JSON methods read the account
 * store afresh on each call and turn any thrown failure into null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.load.EncodeStrategy;
import com.vallenix.android.zebraenglish.episode.data.Question;
import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.login.country.data.CountryRegionData;
import com.vallenix.android.zebraenglish.ui.ZebraCameraUseCaseImpl;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.common.model.User;

import java.io.File;
import java.io.IOException;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import galrinia.eng.ListenChoosePicQuestionContent;

public final class CountryRegionCodec implements CountryRegionJsonProvider, ResourceFileEncoder, JsonTreeProvider, LogPrinter {
    @NotNull
    public static final CountryRegionCodec INSTANCE = new CountryRegionCodec();
    @NotNull
    public static final String[] liveRoomKeys = {"oneToOneLiveRoom", "isReplay", "liveRoomId"};
    @NotNull
    public static final CountryRegionCodec SECOND_INSTANCE = new CountryRegionCodec();

    /**
     * Null counts as destroyed, and an Activity counts as destroyed if it is finishing or
     * destroyed. A ContextWrapper is unwrapped recursively through its base contexts until an
     * Activity or a non-wrapper is reached. A context that is neither, or a wrapper whose base is
     * null, counts as alive.
     */
    public static final boolean isContextDestroyed(@Nullable Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return true;
            }
            return activity.isDestroyed();
        }
        ContextWrapper contextWrapper = null;
        if (context instanceof ContextWrapper) {
            contextWrapper = (ContextWrapper) context;
        }
        Context baseContext;
        if (contextWrapper == null || (baseContext = contextWrapper.getBaseContext()) == null) {
            return false;
        }
        return isContextDestroyed(baseContext);
    }

    /**
     * Returns true only for questions of type 181 whose content is missing, is not a
     * ListenChoosePicQuestionContent, or reports no valid letter options. Every other type returns
     * false without looking at the content.
     */
    public static final boolean hasInvalidLetterOptions(@NotNull Question question) {
        ListenChoosePicQuestionContent picContent;
        Intrinsics.checkNotNullParameter(question, "<this>");
        if (question.getType() != 181) {
            return false;
        }
        QuestionContent content = question.getContent();
        if (!(content instanceof ListenChoosePicQuestionContent)) {
            picContent = null;
        } else {
            picContent = (ListenChoosePicQuestionContent) content;
        }
        return picContent == null || !picContent.hasValidLetterOptions();
    }

    /**
     * Bit 4 of i clears the first callback and bit 8 clears the second, so i = 12 opens the camera
     * with both callbacks null and i = 4 keeps only the second. The flag passed to openCamera is
     * always false.
     */
    public static void launchCamera(ZebraCameraUseCaseImpl zebraCameraUseCaseImpl, YtkActivity activity, Function0 function0, Function0 function02, int i) {
        if ((i & 4) != 0) {
            function0 = null;
        }
        if ((i & 8) != 0) {
            function02 = null;
        }
        zebraCameraUseCaseImpl.openCamera(activity, Boolean.FALSE, function0, function02);
    }

    /**
     * A missing user or region yields null. Any Throwable from the account store, the Gson
     * serialization or the JSONObject parse becomes a Result.Failure, which is then mapped to
     * null, so callers cannot tell an error from absent data.
     */
    @Override
    @Nullable
    public JSONObject getCountryRegionJson() {
        Object result;
        try {
            User user = AccountStore.getInstance().getCurrentUser();
            CountryRegionData countryRegion = null;
            if (user != null) {
                countryRegion = user.getCountryRegion();
            }
            if (countryRegion != null) {
                result = new JSONObject(GsonHelper2.toJsonString(countryRegion));
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        boolean z = result instanceof Result.Failure;
        Object obj = result;
        if (z) {
            obj = null;
        }
        return (JSONObject) obj;
    }

    /**
     * Always SOURCE, so what is cached is the raw byte data that encode copies out, not a
     * re-encoded image.
     */
    @Override
    public EncodeStrategy getEncodeStrategy(EncodeOptions options) {
        return EncodeStrategy.SOURCE;
    }

    /**
     * obj must be a ResourceHolder holding an AnimatedWebpDrawable; any other type throws
     * ClassCastException instead of returning false. A read-only view of the frame decoder's
     * buffer is copied, so the decoder's own buffer position is left untouched. Returns false only
     * on IOException, which is logged under the WebpEncoder tag when warnings are loggable.
     */
    @Override
    public boolean encode(Object obj, File file, EncodeOptions options) {
        boolean z;
        AnimatedWebpDrawable drawable = (AnimatedWebpDrawable) ((ResourceHolder) obj).get();
        try {
            ByteBufferFiles.toFile(drawable.state.frameLoader.decoder.buffer.asReadOnlyBuffer(), file);
            z = true;
        } catch (IOException e) {
            if (Log.isLoggable("WebpEncoder", 5)) {
                Log.w("WebpEncoder", "Failed to encode WebP drawable data", e);
            }
            z = false;
        }
        return z;
    }

    /**
     * Same null and failure handling as getCountryRegionJson, but Gson builds the tree directly
     * instead of going through a string and JSONObject.
     */
    @Override
    @Nullable
    public JsonElement toJsonElement() {
        Object jsonTree;
        try {
            User user = AccountStore.getInstance().getCurrentUser();
            CountryRegionData countryRegionData = null;
            if (user != null) {
                countryRegionData = user.getCountryRegion();
            }
            if (countryRegionData != null) {
                jsonTree = new Gson().toJsonTree(countryRegionData);
            } else {
                jsonTree = null;
            }
        } catch (Throwable th) {
            jsonTree = ResultKt.createFailure(th);
        }
        boolean z = jsonTree instanceof Result.Failure;
        Object obj = jsonTree;
        if (z) {
            obj = null;
        }
        return (JsonElement) obj;
    }

    @Override
    public void logError(@NotNull String tag, @NotNull String msg) {
        Log.e(tag, msg);
    }

    /**
     * Returns the final size in pixels paired with the line count. A null view or non-positive
     * width returns startSize with a count of -1 without touching the view, and maxLines below 1
     * returns 0 and -1. Otherwise the size shrinks one dp per step until the text fits. Example:
     * with 1 dp = 3 px, a 40 px start that wraps to 3 lines against maxLines 2 tries 37, then 34,
     * and so on, stopping at the first size giving 2 lines or fewer.
     */
    public static Pair fitTextSize(TextView textView, String text, int maxWidth, int startSize, int maxLines) {
        int step = DensityUtils.dp2px(1);
        Intrinsics.checkNotNullParameter(text, "text");
        Integer noLineCount = -1;
        Pair pair;
        if (textView == null) {
            pair = new Pair<>((float) startSize, noLineCount);
        } else if (maxWidth <= 0) {
            pair = new Pair<>((float) startSize, noLineCount);
        } else if (maxLines < 1) {
            pair = new Pair<>(0.0F, noLineCount);
        } else {
            float f = startSize;
            // Unit 0 is pixels, so the view's size matches the value passed to the line
            // measurement.
            textView.setTextSize(0, f);
            float width = maxWidth;
            int lineCount = TextLayoutUtils.getLineCount(textView, text, f, width);
            // shrink the text size until it fits into the allowed number of lines
            while (lineCount > maxLines && f > DensityUtils.dp2px(0)) {
                f = RangeUtil.coerceAtLeast(f - step, DensityUtils.dp2px(0));
                textView.setTextSize(0, f);
                lineCount = TextLayoutUtils.getLineCount(textView, text, f, width);
            }
            pair = new Pair<>(f, lineCount);
        }
        return pair;
    }

    @Override
    public void logDebug(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
    }
}
