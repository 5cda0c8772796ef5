/*
 * Opens a URI from an activity, a base app activity or a fragment, with an extra string for one
 * fragment variant. The host may be null, but the URI is required. Two of the methods carry the
 * episode check annotation.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zebra.android.common.base.YtkActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UriLaunchHandler {
    public void openActivityUri(@Nullable Activity activity, @NotNull Uri uri);

    public void openFragmentUri(@Nullable Fragment fragment, @NotNull Uri uri, @NotNull String value);

    @EpisodeCheck
    public void openFragmentUriDefault(@Nullable Fragment fragment, @NotNull Uri uri);

    @EpisodeCheck
    public void openYtkActivityUri(@Nullable YtkActivity activity, @NotNull Uri uri);
}
