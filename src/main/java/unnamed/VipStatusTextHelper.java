/*
 * A singleton that gathers unrelated helpers: sRGB conversion and color blending, span-styled VIP
 * status text, day counting, an APM bundle-size check and event report, a media URI test, and
 * interface callbacks that mostly delegate to CapsuleServiceApi or return fixed answers.
 * buildVipStatusText checks its cases in order, expired, renewal in days, then a short-term
 * countdown, and builds each message with buildStyledText and daysBetween; anything else shows a
 * plain member-center label.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.pack.sale.data.VipLevel;
import com.vallenix.android.encyclopedia.pack.sale.data.VipStatus;
import com.vallenix.android.encyclopedia.pack.sale.data.VipVO;
import com.yuanfudao.android.apm.ApmRemoteConfig;
import com.zebra.android.common.base.BaseFragment;
import com.zebra.biz.capsule.CapsuleServiceApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

@StabilityInferred(parameters = 1)
public final class VipStatusTextHelper implements NeighborProvider, ChapterSource, BehaviorRegistry.Callback {

    @NotNull
    public static String text = "";
    public static final VipStatusTextHelper INSTANCE;
    public static boolean flag2;
    public static boolean flag1;
    /**
     * Filled once in the static block with a single tag.
     */
    @NotNull
    public static final String[] allowedTags;

    static {
        // INSTANCE is built with the no-argument constructor when the class loads.
        VipStatusTextHelper vipStatusTextHelper = new VipStatusTextHelper();
        INSTANCE = vipStatusTextHelper;
        allowedTags = new String[]{"tutorLivePreview"};
    }

    public VipStatusTextHelper() {
    }

    /**
     * Checks both arguments for null and calls storageManager.e(), keeping no state.
     */
    public VipStatusTextHelper(@NotNull StorageManager storageManager, @NotNull EmptyList samWithReceiverResolvers) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(samWithReceiverResolvers, "samWithReceiverResolvers");
        storageManager.e();
    }

    /**
     * Maps an sRGB channel in 0..1 to linear light: a straight division up to 0.04045, a 2.4 power
     * above; e.g. 0.5 gives about 0.214.
     */
    public static float toLinear(float f2) {
        if (f2 <= 0.04045F) {
            return f2 / 12.92F;
        } else {
            return (float) Math.pow((f2 + 0.055F) / 1.055F, 2.4000000953674316);
        }
    }

    /**
     * Inverse of toLinear with exponent 1/2.4; e.g. 0.214 gives about 0.5.
     */
    public static float toSrgb(float f2) {
        if (f2 <= 0.0031308F) {
            return f2 * 12.92F;
        } else {
            return (float) (Math.pow(f2, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
        }
    }

    /**
     * Label and suffix get the normal color; the number gets the highlight color and a 16dp size.
     */
    public static SpannableStringBuilder buildStyledText(String label, String number, String suffix) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        int normalColor = Color.parseColor("#B75D2D");
        int highlightColor = Color.parseColor("#FF3333");
        int highlightSize = DimensUtils.dpToPx(16f);

        int start = sb.length();
        sb.append(label);
        sb.setSpan(new ForegroundColorSpan(normalColor), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A thin space goes before the number only after a non-empty label, and after it only
        // before a non-empty suffix; an empty number skips both, so label and suffix touch.
        if (number.length() > 0) {
            if (label.length() > 0) {
                // Appended after the label's span was set, so the space carries no color span.
                sb.append("\u2009");
            }

            int numberStart = sb.length();
            sb.append(number);
            sb.setSpan(new ForegroundColorSpan(highlightColor), numberStart, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new AbsoluteSizeSpan(highlightSize), numberStart, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (suffix.length() > 0) {
                sb.append("\u2009");
            }
        }

        int suffixStart = sb.length();
        sb.append(suffix);
        sb.setSpan(new ForegroundColorSpan(normalColor), suffixStart, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }

    /**
     * Returns 0 for a negative start. The gap gets 1 ms added and is floored to whole days, then
     * passed through MathUtils2.atLeast with 0 and incremented when end is after start, or with 1
     * otherwise; e.g. start 0 and end 86,400,000 give 86,400,001 ms, which floors to one day
     * before that step.
     */
    public static long daysBetween(long startMillis, long endMillis) {
        if (startMillis < 0L) {
            return 0L;
        }
        long diffMillis = Math.abs(startMillis - endMillis) + 1L;

        return endMillis > startMillis
                ? MathUtils2.atLeast(java.util.concurrent.TimeUnit.MILLISECONDS.toDays(diffMillis), 0L) + 1L
                : MathUtils2.atLeast(
                java.util.concurrent.TimeUnit.MILLISECONDS.toDays(diffMillis), 1L
        );
    }

    // Interpolates two ARGB colors in linear RGB space.
    public static int blendColor(float fraction, int startColor, int endColor) {
        // Channels come out by shifting: alpha bits 24-31, red 16-23, green 8-15, blue 0-7, each
        // scaled to 0..1; only the color channels go through toLinear, alpha is blended as is.
        float startAlpha = (startColor >> 24 & 0xff) / 255.0F;
        float startRed = toLinear((startColor >> 16 & 0xff) / 255.0F);
        float startGreen = toLinear((startColor >> 8 & 0xff) / 255.0F);
        float startBlue = toLinear((startColor & 0xff) / 255.0F);
        float endRed = toLinear((endColor >> 16 & 0xff) / 255.0F);
        float endGreen = toLinear((endColor >> 8 & 0xff) / 255.0F);
        float endBlue = toLinear((endColor & 0xff) / 255.0F);
        float alpha = LerpUtils.lerp((endColor >> 24 & 0xff) / 255.0F, startAlpha, fraction, startAlpha);
        float red = LerpUtils.lerp(endRed, startRed, fraction, startRed);
        float green = LerpUtils.lerp(endGreen, startGreen, fraction, startGreen);
        float blue = LerpUtils.lerp(endBlue, startBlue, fraction, startBlue);
        // Back to sRGB and scaled to 0..255 before rounding.
        float redValue = toSrgb(red) * 255.0F;
        float greenValue = toSrgb(green) * 255.0F;
        float blueValue = toSrgb(blue) * 255.0F;
        // The channels occupy separate bytes, so the OR order does not matter; alpha 255 makes the
        // int negative, which is the normal ARGB form.
        int alphaBits = Math.round(alpha * 255.0F) << 24;
        int argb = Math.round(redValue) << 16 | alphaBits | Math.round(greenValue) << 8;
        return Math.round(blueValue) | argb;
    }

    /**
     * Converts bytes with ColorUtils.bytesToMegabytes and compares against the remote threshold,
     * or 0.8 when it is zero or negative; throws if remoteConfig was never set.
     */
    public static boolean isBundleSizeOver(int size) {
        double megabytes = ColorUtils.bytesToMegabytes(size);

        ApmRemoteConfig remoteConfig = ApmConfigHolder.remoteConfig;
        if (remoteConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }

        double threshold = remoteConfig.getBundleSizeThreshold() <= 0.0 ? 0.8 : ApmConfigHolder.remoteConfig.getBundleSizeThreshold();

        return megabytes > threshold;
    }

    /**
     * True only for content-scheme URIs whose authority is "media"; null gives false.
     */
    public static boolean isMediaUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Mutates the caller's map, adding sdkType "1" and the common params, before sending it.
     */
    public static void reportTransactionTooLarge(@NotNull LinkedHashMap dataMap) {
        dataMap.put("sdkType", "1");
        ApmConfigHolder.addCommonParams(dataMap);

        EventTracker.INSTANCE.track(
                "/event/performance/track/transactionTooLarge",
                dataMap,
                kotlin.collections.MapsKt.emptyMap()
        );
    }

    @NotNull
    public static SpannableStringBuilder buildVipStatusText(@NotNull VipVO vipInfo) {
        Intrinsics.checkNotNullParameter(vipInfo, "vipInfo");
        long currentTime = System.currentTimeMillis();

        Long expireTimeValue = vipInfo.getExpireTime();
        // A missing expire time becomes 0, so any non-zero level then counts as expired; a missing
        // level becomes 0 and never reaches the expired branch.
        long expireTime = expireTimeValue != null ? expireTimeValue : 0L;
        Integer vipLevelValue = vipInfo.getVipLevel();
        int vipLevel = vipLevelValue != null ? vipLevelValue : 0;
        boolean isVip = vipInfo.getVip();
        Integer vipStatus = vipInfo.getVipStatus();

        // Trial members get a prefix on every message except the fallback label.
        boolean isTrial = vipLevel == VipLevel.TRIAL_VIP.getValue();
        String prefix = isTrial ? "体验" : "";

        // Expired only when now is past expiry and the level is non-zero; daysBetween(expire, now)
        // then counts days since expiry.
        if (currentTime > expireTime && vipLevel != 0) {
            long days = daysBetween(expireTime, currentTime);

            return buildStyledText(prefix + "会员已过期", String.valueOf(days), "天");
        }

        if (isVip) {
            int renewalStatus = VipStatus.VIP_RENEWAL.getValue();
            if (vipStatus != null && vipStatus == renewalStatus) {
                // When now is not after expiry, daysBetween takes its not-after branch with floor
                // 1; e.g. expiry 2.5 days ahead floors to 2.
                long days = daysBetween(expireTime, currentTime);

                return buildStyledText(prefix + "会员到期还剩", String.valueOf(days), "天");
            }
        }

        if (isVip) {
            int expiringSoonStatus = VipStatus.VIP_COUNT_DONN.getValue();
            if (vipStatus != null && vipStatus == expiringSoonStatus) {
                // Countdown split into days and a zero-padded HH:MM:SS part; e.g. 90,061,000 ms
                // left gives 1 day and 01:01:01.
                long diffMillis = expireTime - currentTime;

                long days = MathUtils2.atLeast(
                        TimeUnit.MILLISECONDS.toDays(diffMillis), 0L
                );
                long hours = TimeUnit.MILLISECONDS.toHours(diffMillis) % 24;
                long minutes = TimeUnit.MILLISECONDS.toMinutes(diffMillis) % 60;
                long seconds = TimeUnit.MILLISECONDS.toSeconds(diffMillis) % 60;

                String timeText = String.format("%02d:%02d:%02d", hours, minutes, seconds);

                // Under a day the number is empty, so buildStyledText joins label and time with no
                // thin space.
                if (days == 0L) {
                    return buildStyledText(
                            prefix + "会员到期还剩",
                            "",
                            timeText
                    );
                }

                return buildStyledText(
                        prefix + "会员到期还剩",
                        String.valueOf(days),
                        "天 " + timeText
                );
            }
        }

        // Fallback for everyone else: a fixed label in the normal color, with no trial prefix.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int color = Color.parseColor("#B75D2D");
        sb.append("会员中心");
        sb.setSpan(new ForegroundColorSpan(color), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }

    @Override
    @Nullable
    public Object loadCapsuleToyRes(@NotNull Continuation continuation) {
        // Delegates to the capsule toy repository and may return the coroutine suspension marker.
        return CapsuleServiceApi.INSTANCE.getCapsuleToyResRepo().loadCapsuleToyRes(continuation);
    }

    @Override
    public Iterable getNeighbors(Object node) {
        // Maps each descriptor from descriptor.l() to its original, into a list presized to that
        // iterable's size, or 10 when the size is unknown.
        kotlin.reflect.jvm.internal.impl.descriptors.a descriptor = (DescriptorNode) node;
        int ignored = DescriptorUtilsKt.a_5;
        Iterable overridden = (Iterable) descriptor.l();

        ArrayList neighbors = new ArrayList(CollectionsKt.collectionSizeOrDefault(overridden, 10));
        for (DescriptorNode item : (Iterable<DescriptorNode>) overridden) {
            neighbors.add(item.getOriginal());
        }

        return neighbors;
    }

    /**
     * No extra parameters for any behavior.
     */
    @Override
    @NotNull
    public Pair[] getExtraParams(@NotNull Behavior behavior) {
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        return new Pair[0];
    }

    @Override
    @NotNull
    public BaseFragment createCapsuleToyMallShowFragment(@NotNull JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "params");
        return CapsuleServiceApi.INSTANCE.createCapsuleToyMallShowFragment(json);
    }

    @Override
    @NotNull
    public BaseFragment createCapsuleToyMallShowPreloadFragment() {
        return CapsuleServiceApi.INSTANCE.createCapsuleToyMallShowPreloadFragment();
    }

    /**
     * Every action is allowed.
     */
    @Override
    public boolean isAllowed(@NotNull Behavior.Action behavior) {
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        return true;
    }
}
