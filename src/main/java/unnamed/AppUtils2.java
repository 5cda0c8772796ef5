/*
 * Groups unrelated static helpers with three interface implementations: chapter lookup, quiz data
 * assembly, stack trace text, a region code read from an MMKV cache, rectangle intersection,
 * window location, a Lottie transform parser, URI query parsing, fragment arguments and two share
 * items. The region checks all go through getCountryRegion, so each call rereads and reparses the
 * cache rather than sharing a stored value. The class has no instance fields, so the three
 * instances behave identically, and the instance methods (getOverridden, transcode and the share
 * factories) depend only on their arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.RectF;
import android.net.Uri;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.os.BundleKt;

import com.airbnb.lottie.LottieComposition;
import com.vallenix.android.zebraenglish.data.CountryRegionData;
import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.image.data.GalleryData;
import com.tencent.mmkv.MMKV;
import com.zebra.android.common.base.BaseFragment;
import com.zebra.curry.resources.LangUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import newchapter.ChapterInfo;
import newquiz.QuizData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppUtils2 implements ShareItems.Factory, NeighborsProvider, Transcoder {

    /**
     * Each name array is filled in the static initializer with a single entry.
     */
    @NotNull
    public static final String[] networkDiagnoseNames;
    @NotNull
    public static final String[] saleReadingPenNames;
    @Nullable
    public static GalleryData gallery;
    /**
     * Three distinct objects of a stateless class; callers may use any of them interchangeably.
     */
    public final static AppUtils2 instanceThree = new AppUtils2();
    public static final AppUtils2 instance = new AppUtils2();
    @NotNull
    public static final AppUtils2 instanceTwo = new AppUtils2();

    static {
        networkDiagnoseNames = new String[]{"networkDiagnose"};
        saleReadingPenNames = new String[]{"zebraSaleReadingPenList"};
    }

    /**
     * Returns null when the episode or its chapter list is null, and also for an index out of
     * range, negative or past the end, because getOrNull is used instead of get.
     */
    @Nullable
    public static final Chapter getChapter(@Nullable Episode episode, int i) {
        List<Chapter> chapters;
        if (episode != null && (chapters = episode.getChapters()) != null) {
            return (Chapter) kotlin.collections.CollectionsKt.getOrNull(chapters, i);
        }
        return null;
    }

    @NotNull
    public static final QuizData buildQuizData(int i, @NotNull ChapterInfo chapterInfo) {
        Intrinsics.checkNotNullParameter(chapterInfo, "<this>");
        // A mode of 0 becomes 1 when the current episode has type 2; any other mode, or a null
        // current episode, passes through unchanged. Example: i = 0 with a type-2 episode builds
        // QuizData with mode 1.
        if (i == 0) {
            Episode e = chapterInfo.episodeState.getCurrent();
            if (e != null && e.getType() == 2) {
                i = 1;
            }
        }
        // Combines the quiz context derived from chapterInfo with the adjusted mode and the host's
        // config and items.
        return new QuizData(KeyframeParsers.quizContextOf(chapterInfo), i, chapterInfo.getHost().getConfig(),
                kotlin.collections.e.c0((Iterable) chapterInfo.getHost().getItems()));
    }

    /**
     * Each frame becomes one line prefixed with four spaces and "at", ending in a newline; an
     * empty array gives an empty string.
     */
    public static String formatStackTrace(StackTraceElement[] stackTraceElements) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            sb.append("    at ");
            sb.append(stackTraceElement.toString());
            sb.append("\n");
        }
        return sb.toString();
    }

    @NotNull
    public static String getCountryRegion() {
        String decodeString = MMKV.defaultMMKV().decodeString("country_region_cache1");
        // A missing or empty cache entry returns "" before any JSON parsing is attempted.
        if (decodeString == null || decodeString.length() == 0) {
            return "";
        }
        // Reads the same key again and parses it as CountryRegionData; a null bizRegion is mapped
        // to "" so callers can use equals without a null check.
        String bizRegion = ((CountryRegionData) JsonHelper.parseJson(
                CountryRegionData.class,
                MMKV.defaultMMKV().decodeString("country_region_cache1")
        )).getBizRegion();
        return bizRegion != null ? bizRegion : "";
    }

    /**
     * Intersects each axis separately as [larger start, smaller end] and returns null if either
     * interval is empty. Example: (0,0,10,10) with (5,5,20,20) gives (5,5,10,10). Equal bounds
     * still count, so rects touching at x = 10 yield a zero-width rect rather than null.
     */
    @Nullable
    public static final RectF intersectRects(@NotNull RectF rectF, @NotNull RectF rectF2) {
        RectF rectF3;
        float left = rectF.left;
        float right = rectF.right;
        float left2 = rectF2.left;
        float right2 = rectF2.right;
        float fMax = Float.max(left, left2);
        float fMin2 = Float.min(right, right2);
        FloatInterval horizontal = fMax <= fMin2 ? new FloatInterval(fMax, fMin2) : null;
        if (horizontal == null) {
            rectF3 = null;
        } else {
            float f = rectF.top;
            float f2 = rectF.bottom;
            float f3 = rectF2.top;
            float f4 = rectF2.bottom;
            float fMax2 = Float.max(f, f3);
            float fMin = Float.min(f2, f4);
            FloatInterval vertical = fMax2 <= fMin ? new FloatInterval(fMax2, fMin) : null;
            rectF3 = vertical == null ? null : new RectF(horizontal.start, vertical.start, horizontal.end, vertical.end);
        }
        return rectF3;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isAsiaRegion() {
        // Each comparison rereads the region; when the cache is empty the "" result matches none
        // of the codes, so the answer is false.
        return (getCountryRegion().equals("IN") || getCountryRegion().equals("SG") || getCountryRegion().equals("MY"));
    }

    public static boolean isKorea() {  return getCountryRegion().equals("KR"); }

    @Override
    public Iterable getOverridden(Object obj) {
        // Casting means any node that is not a CallableMemberDescriptor throws ClassCastException.
        final CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) obj;
        DelegatedPropertyRef[] delegatedProperties = JvmBuiltInsCustomizer.h;
        return (Iterable) callableMemberDescriptor.a().l();
    }

    @NotNull
    public static final Pair<Integer, Integer> locationOf(@Nullable View view) {
        // A null view yields (0, 0) because the array keeps its initial zeros; otherwise the
        // values are window coordinates, not screen coordinates.
        int[] iArr = {0, 0};
        if (view != null) {
            view.getLocationInWindow(iArr);
        }
        return new Pair<>(iArr[0], iArr[1]);
    }

    @Override
    @androidx.annotation.Nullable
    public DecodedResource transcode(@NonNull DecodedResource resource, @NonNull DecodeOptions options) {
        // Identity transcoder: the decoded resource is returned unchanged and the options are
        // ignored.
        return resource;
    }

    public static PointPathContent parseTransform(JsonReader reader, LottieComposition lottieComposition) throws IOException {
        // Accepts either a wrapping object or fields read directly at the current position; the
        // flag is kept so endObject is called only when beginObject was, keeping the reader
        // balanced for the caller.
        boolean wrapped = reader.peek() == JsonToken.BEGIN_OBJECT;
        if (wrapped) {
            reader.beginObject();
        }
        AnchorPathValue anchor = null;
        ScaleValue scaleKeyframesAnimation = null;
        IntegerKeyframes integerKeyframes = null;
        PointValue position = null;
        FloatValue valueCallbackKeyframesAnimation = null;
        FloatValue valueCallbackKeyframesAnimation2 = null;
        FloatValue valueCallbackKeyframesAnimation3 = null;

        while (reader.hasNext()) {
            String strNextName = reader.nextName();
            strNextName.getClass();
            switch (strNextName) {
                case "a":
                    // For the anchor key only the nested "k" value is parsed; every other nested
                    // value is skipped so the reader stays aligned for endObject.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if (reader.nextName().equals("k")) {
                            anchor = KeyframeParsers.parsePathValue(reader, lottieComposition);
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case "rz":
                    // There is no break here: after the warning, control falls into the "r" case,
                    // so a z-rotation is parsed and stored as the ordinary rotation.
                    lottieComposition.a("Lottie doesn't support 3D layers.");
                case "r":
                    valueCallbackKeyframesAnimation = ContentFactory.parseFloatValue(reader, lottieComposition, false);
                    break;
                case "so":
                    valueCallbackKeyframesAnimation2 = ContentFactory.parseFloatValue(reader, lottieComposition, false);
                    break;
                case "eo":
                    valueCallbackKeyframesAnimation3 = ContentFactory.parseFloatValue(reader, lottieComposition, false);
                    break;
                case "o":
                    integerKeyframes = ContentFactory.parseIntegerValue(reader, lottieComposition);
                    break;
                case "p":
                    position = KeyframeParsers.parsePointValue(reader, lottieComposition);
                    break;
                case "s":
                    scaleKeyframesAnimation = new ScaleValue(KeyframeListParser.parse(reader, lottieComposition, 1.0f, ScaleValueParser.INSTANCE));
                    break;
                default:
                    // Unknown keys must be skipped, otherwise the next nextName call would hit an
                    // unconsumed value.
                    reader.skipValue();
                    break;
            }
        }
        if (wrapped) {
            reader.endObject();
        }
        // Missing fields get defaults: an empty anchor (with a warning), a scale of 1.0 on both
        // axes and empty integer keyframes. Position and the three float values stay null when
        // absent.
        if (anchor == null) {
            Log.w("LOTTIE", "Layer has no transform property. You may be using an unsupported layer type such as a camera.");
            anchor = new AnchorPathValue();
        }
        if (scaleKeyframesAnimation == null) {
            scaleKeyframesAnimation = new ScaleValue(new ScalePair(1.0f, 1.0f));
        }
        if (integerKeyframes == null) {
            integerKeyframes = new IntegerKeyframes();
        }
        return new PointPathContent(anchor, position, scaleKeyframesAnimation, valueCallbackKeyframesAnimation, integerKeyframes, valueCallbackKeyframesAnimation2, valueCallbackKeyframesAnimation3);
    }

    public static Map parseQueryParams(Uri uri) {
        String encodedQuery = uri.getEncodedQuery();
        if (encodedQuery == null) {
            return Collections.emptyMap();
        }
        Map hashMap = new LinkedHashMap();
        int i = 0;
        do {
            // Each segment runs from i to the next character with code 38 or to the end of the
            // query. Inside it, the first character with code 61 splits key from value; if that
            // character is absent or lies past the segment end, the whole segment is the key and
            // the value is "". Decoding happens only after splitting, so encoded separators inside
            // keys or values survive.
            int iIndexOf = encodedQuery.indexOf(38, i);
            if (iIndexOf == -1) {
                iIndexOf = encodedQuery.length();
            }
            int iIndexOf2 = encodedQuery.indexOf(61, i);
            if (iIndexOf2 > iIndexOf || iIndexOf2 == -1) {
                iIndexOf2 = iIndexOf;
            }
            String strSubstring = encodedQuery.substring(i, iIndexOf2);
            // Segments with an empty key, such as the gap between two adjacent code-38 characters,
            // are dropped. A repeated key keeps its last value but its first position in the
            // LinkedHashMap.
            if (!TextUtils.isEmpty(strSubstring)) {
                String strSubstring2 = iIndexOf2 == iIndexOf ? "" : encodedQuery.substring(iIndexOf2 + 1, iIndexOf);
                hashMap.put(Uri.decode(strSubstring), Uri.decode(strSubstring2));
            }
            // The do-while runs at least once, so an empty query gives an empty map, and a
            // trailing separator ends the loop without adding an extra segment.
            i = iIndexOf + 1;
        } while (i < encodedQuery.length());
        return Collections.unmodifiableMap(hashMap);
    }

    @NotNull
    public static final void putArguments(@NotNull BaseFragment baseFragment, @NotNull Pair<String, ?>... pairArr) {
        Intrinsics.checkNotNullParameter(pairArr, "params");
        // Replaces any existing arguments with a Bundle built from a copy of the pairs.
        baseFragment.setArguments(BundleKt.bundleOf((Pair[]) Arrays.copyOf(pairArr, pairArr.length)));
    }

    @Override
    @NotNull
    public ShareItem createMomentsItem(@NotNull Function0 function0) {
        // The moments item wraps the callback in ShareClickListener with argument 3 and pairs it
        // with the localized label and icon.
        return new ShareItem(new ShareClickListener(function0, 3),
                LangUtils.getString(ShareStrings.zebrashare_friend_circle), ShareDrawables.ytkshare_icon_weixin_timeline);
    }

    @Override
    @NotNull
    public ShareItem createWeixinItem(@NotNull Function0 function0) {
        // The WeChat item uses ShareClickAction with the same argument 3, plus its own label and
        // icon.
        return new ShareItem(new ShareClickAction(function0, 3),
                LangUtils.getString(ShareStrings.zebrashare_wechat), ShareDrawables.ytkshare_icon_weixin);
    }
}
