/*
 * Groups unrelated static helpers: splitting a string into runs of matching characters, deciding
 * from a stored timestamp whether a share-gift animation is due, tinting drawables and image
 * views, wrapping keyframe parser results in Lottie animatable values, and copying widget state
 * into a RoomInfo. The tint helpers form a chain: setTintedImage calls setTintedImageDrawable, and
 * both that method and getTintedDrawable resolve resources and pass the result through
 * tintDrawable. The Startable hooks do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.vallenix.zebra.live.engine.conan.agent.MediaSignalingRoomInfo;
import com.vallenix.zebra.live.engine.conan.aioral.RoomInfo;
import com.yuanfudao.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.zebra.android.common.util.DisplayUtils;
import com.zebra.service.account.AccountServiceApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class DrawableTintHelper implements Startable {
    @Nullable
    public static ArrayList pendingActions;

    /**
     * Returns half-open (start, end) index pairs, one for each maximal run of characters that
     * isMatched accepts. Example: "ab12c3" with a digit test gives (2,4) and (5,6), and an empty
     * string gives an empty list.
     */
    @NotNull
    public static final ArrayList findMatchingRanges(@NotNull String str, @NotNull Function1 isMatched) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(isMatched, "isMatched");
        ArrayList list = new ArrayList();
        int start = -1;
        int index = 0;
        for (int i2 = 0; i2 < str.length(); i2++) {
            char charAt = str.charAt(i2);
            int next = index + 1;
            // A start of -1 means no run is open; the predicate is called exactly once per
            // character in both branches.
            if (start == -1) {
                if ((Boolean) isMatched.invoke(charAt)) {
                    start = index;
                }
            } else if (!(Boolean) isMatched.invoke(charAt)) {
                list.add(new Pair(Integer.valueOf(start), Integer.valueOf(index)));
                start = -1;
            }
            index = next;
        }
        // Closes a run that reaches the end of the string, using the length as its exclusive end.
        if (start != -1) {
            list.add(new Pair(Integer.valueOf(start), Integer.valueOf(str.length())));
        }
        return list;
    }

    /**
     * Reads the current user's last show time, 0 if none was stored, and returns true once enough
     * time has passed: 2592000000 ms (30 days) when online, but only 30000 ms (30 seconds) when
     * offline. With nothing stored, the difference is the full current epoch time, so the result
     * is true.
     */
    public static boolean shouldShowShareGift() {
        long currentTimeMillis = System.currentTimeMillis();
        LinkedHashMap stores = PreferenceStore2.stores;
        long j2 = PreferenceStore2.getStore(AccountServiceApi.INSTANCE.getUserLogic().getUserId(), "share_gift_anim_show_store")
                .get("key_share_anim_show_time", 0L);
        return DisplayUtils.getInstance().network.isOnline() ? currentTimeMillis - j2 > 2592000000L
                : currentTimeMillis - j2 > 30000L;
    }

    /**
     * i is a drawable resource and i2 a color resource. Returns null when the drawable can't be
     * resolved; otherwise returns a mutated, fully opaque drawable tinted through tintDrawable.
     */
    public static Drawable getTintedDrawable(Context context, int i, int i2) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Drawable drawable = ContextCompat.getDrawable(context, i);
        if (drawable == null) {
            return null;
        }
        return tintDrawable(drawable, ContextCompat.getColor(context, i2), 1.0f);
    }

    /**
     * Inclusive range 19968 to 40869, that is U+4E00 through U+9FA5; characters from U+9FA6 onward
     * and those in the extension blocks return false.
     */
    public static final boolean isCjkChar(char c) {
        return 19968 <= c && c < 40870;
    }

    public static ShapeAnimatable parseTransformAnimation(com.yuanfudao.lottie.parser.moshi.a aVar, LottieComposition lottieComposition) throws IOException {
        return new ShapeAnimatable(KeyframeParser.parseKeyframes(aVar, lottieComposition, 1.0f, ShapeParser.INSTANCE));
    }

    public static BooleanAnimatable parseFlaggedAnimation(JsonReader jsonReader, LottieComposition lottieComposition, boolean z) throws IOException {
        // When z is true, MathUtils3.getDefaultScale() is passed to parseKeyframes in place of
        // 1.0f.
        return new BooleanAnimatable(KeyframeParser.parseKeyframes(jsonReader, lottieComposition, z ? MathUtils3.getDefaultScale() : 1.0f, DeviceUtil.INSTANCE));
    }

    public static ColorAnimatable parseColorAnimation(com.yuanfudao.lottie.parser.moshi.a aVar, LottieComposition lottieComposition) throws IOException {
        return new ColorAnimatable(KeyframeParser.parseKeyframes(aVar, lottieComposition, 1.0f, ColorParser.INSTANCE));
    }

    public static TextAnimatable parseGradientAnimation(com.yuanfudao.lottie.parser.moshi.a aVar, LottieComposition lottieComposition) throws IOException {
        return new TextAnimatable(KeyframeParser.parseKeyframes(aVar, lottieComposition, MathUtils3.getDefaultScale(), PointParser.INSTANCE));
    }

    /**
     * Mutates the drawable so that alpha and tint changes do not reach other drawables sharing its
     * constant state. Alpha is set to 255*f, truncated, so f=0.5 gives 127. The result is wrapped
     * with DrawableCompat and tinted with a single-color list, so callers must use the returned
     * wrapper rather than the original.
     */
    @NotNull
    public static final Drawable tintDrawable(@NotNull Drawable drawable, @ColorInt int i, @FloatRange(from = 0.0d, to = 1.0d) float f) {
        Intrinsics.checkNotNullParameter(drawable, "<this>");
        Drawable mutate = drawable.mutate();
        Intrinsics.checkNotNullExpressionValue(mutate, "mutate(...)");
        mutate.setAlpha((int) (255 * f));
        ColorStateList valueOf = ColorStateList.valueOf(i);
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
        Drawable wrap = DrawableCompat.wrap(mutate);
        Intrinsics.checkNotNullExpressionValue(wrap, "wrap(...)");
        DrawableCompat.setTintList(wrap, valueOf);
        return wrap;
    }

    /**
     * Leaves the ImageView unchanged when the drawable resource can't be resolved; otherwise sets
     * the tinted drawable with alpha f.
     */
    public static final void setTintedImageDrawable(@NotNull ImageView imageView, @DrawableRes int i, @ColorRes int i2, @FloatRange(from = 0.0d, to = 1.0d) float f) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), i);
        if (drawable == null) {
            return;
        }
        imageView.setImageDrawable(tintDrawable(drawable, ContextCompat.getColor(imageView.getContext(), i2), f));
    }

    /**
     * Same as setTintedImageDrawable at full opacity.
     */
    public static void setTintedImage(ImageView imageView, int i, int i2) {
        setTintedImageDrawable(imageView, i, i2, 1.0f);
    }

    /**
     * Copies only the global widget state and config into a new RoomInfo; every other field keeps
     * RoomInfo's defaults.
     */
    @NotNull
    public static final RoomInfo toRoomInfo(@NotNull MediaSignalingRoomInfo mediaSignalingRoomInfo) {
        Intrinsics.checkNotNullParameter(mediaSignalingRoomInfo, "<this>");
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setGlobalWidgetState(mediaSignalingRoomInfo.getGlobalWidgetState());
        roomInfo.setGlobalWidgetConfig(mediaSignalingRoomInfo.getGlobalWidgetConfig());
        return roomInfo;
    }

    /**
     * Both lifecycle hooks do nothing, and str is ignored.
     */
    @Override
    public void start(String str) {}

    @Override
    public void stop() {}
}
