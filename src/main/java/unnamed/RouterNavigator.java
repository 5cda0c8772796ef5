/*
 * Stateless UriLaunchHandler singleton that sends every open request to RouterHelper.launchByUri
 * with a final argument of 0. The methods differ only in what they launch from and whether they
 * pass an extras Bundle.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vallenix.zebra.live.helper.RouterHelper;
import com.zebra.android.common.base.YtkActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RouterNavigator implements UriLaunchHandler {

    @NotNull
    public static final RouterNavigator INSTANCE = new RouterNavigator();

    @Override
    public void openFragmentUri(@Nullable Fragment fragment, @NotNull Uri uri, @NotNull String frogSource) {
        // Only this method forwards a caller-supplied frog_source; openFragmentUriDefault passes
        // no Bundle at all.
        Bundle extra = new Bundle();
        extra.putString("frog_source", frogSource);
        RouterHelper.INSTANCE.launchByUri(fragment, uri, extra, 0);
    }

    @Override
    public void openFragmentUriDefault(@Nullable Fragment fragment, @NotNull Uri uri) {
        RouterHelper.INSTANCE.launchByUri(fragment, uri, null, 0);
    }

    @Override
    public void openActivityUri(@Nullable Activity activity, @NotNull Uri uri) {
        Bundle extraBundle = new Bundle();
        // Activities get a Bundle whose frog_source is an empty string, whereas openYtkActivityUri
        // passes null.
        extraBundle.putString("frog_source", "");
        RouterHelper.INSTANCE.launchByUri(activity, uri, extraBundle, 0);
    }

    @Override
    public void openYtkActivityUri(@Nullable YtkActivity ytkActivity, @NotNull Uri uri) {
        RouterHelper.INSTANCE.launchByUri(ytkActivity, uri, null, 0);
    }
}
