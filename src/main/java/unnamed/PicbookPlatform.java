/*
 * A picbook provider and platform callback with two shared instances and some static helpers. As a
 * provider it reports itself disabled and unsupported and has no web view switch config.
 * loadPicbook fetches a picbook by id through NewPicbookApi and passes the reply to a
 * PicbookCacheCallback. savePicbook writes metadata to PicbookCache and getPicbook reads it back.
 * The static helpers format a count into a text view, build a dynamic proxy, and upload a time
 * zone for the current user.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.mathwebview.config.X5WebViewSwitchConfig;
import com.vallenix.android.zebraenglish.picbook.api.NewPicbookApi;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.service.account.config.TimeZoneConfig;
import com.zebra.service.account.AccountServiceApi;

import java.lang.reflect.Proxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dormera.chneng.model.Picbook;

public final class PicbookPlatform implements PicbookProvider, PicbookPlatformCallback {
    @NotNull
    public static final PicbookPlatform PRIMARY = new PicbookPlatform();
    @NotNull
    public static final PicbookPlatform SECONDARY = new PicbookPlatform();

    // Counts above 99999 are shown capped; five-digit counts get a smaller text size.
    public static final void setCountText(TextView view, int i) {
        // For 100000 the view shows 99999+ and also gets the smaller size; 9999 keeps the default
        // size.
        view.setText(i <= 99999 ? String.valueOf(i) : "99999+");
        if (i > 9999) {
            view.setTextSize(1, 31);
        }
    }

    public static Object createProxy(Class type) {
        // The proxy implements only the given interface and sends every call to a new
        // ProxyInvocationHandler.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, new ProxyInvocationHandler());
    }

    public static Object uploadTimeZone(TimeZoneConfig config, String zone, String offset, ContinuationHandle continuation) {
        // The user id is sent as text, and the api call's return value is passed back to the
        // caller as it is.
        String userId = String.valueOf(AccountServiceApi.INSTANCE.getUserLogic().getUserId());
        return config.api.uploadTimeZone(userId, zone, offset, continuation);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void reset() {
    }

    @Override
    @Nullable
    public X5WebViewSwitchConfig getX5WebViewSwitchConfig() {
        return null;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void loadPicbook(@Nullable YtkActivity ytkActivity, long j, @NotNull ApiCallback apiCallback) {
        // Without an activity nothing is requested and the callback is never called.
        if (ytkActivity == null) {
            return;
        }
        NewPicbookApi picbookApi = NewPicbookApi.forPicbook(j);
        picbookApi.enqueue(ytkActivity, new PicbookCacheCallback(j, apiCallback));
    }

    @Override
    public void savePicbook(@NotNull Picbook picbookMetadata) {
        Intrinsics.checkNotNullParameter(picbookMetadata, "picbookMetadata");
        PicbookCache.put(picbookMetadata);
    }

    @Override
    @Nullable
    public Picbook getPicbook(long j) {
        return PicbookCache.get(j);
    }
}
