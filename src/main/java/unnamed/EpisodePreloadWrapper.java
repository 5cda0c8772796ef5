/*
 * Value holder that pairs a video preload helper with a web preload helper and also reports a
 * capsule preload helper, which comes from a shared holder rather than from a field. Equality,
 * hashing and the string form all include that shared helper, so in practice two wrappers are told
 * apart only by their two fields. The type parameter is used by no member.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dravebex.viewmodel.helper.NormalEpisodeVideoPreloadHelper;
import dravebex.viewmodel.helper.WebPreloadHelper;

public final class EpisodePreloadWrapper<T extends EpisodeEvent> {

    @NotNull
    public final NormalEpisodeVideoPreloadHelper videoPreloadHelper;
    @NotNull
    public final WebPreloadHelper webPreloadHelper;

    public EpisodePreloadWrapper(
            @NotNull NormalEpisodeVideoPreloadHelper videoPreloadHelper,
            @NotNull WebPreloadHelper webPreloadHelper) {
        this.videoPreloadHelper = videoPreloadHelper;
        this.webPreloadHelper = webPreloadHelper;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EpisodePreloadWrapper)) {
            return false;
        }
        EpisodePreloadWrapper episodePreloadWrapper = (EpisodePreloadWrapper) object;
        if (!this.videoPreloadHelper.equals(episodePreloadWrapper.videoPreloadHelper)) {
            return false;
        }
        // The capsule helper is read from the shared holder rather than from either wrapper.
        CapsulePreloadHelper capsulePreloadHelper = CapsulePreloadHelperHolder.INSTANCE;
        if (!capsulePreloadHelper.equals(capsulePreloadHelper)) {
            return false;
        }
        if (!this.webPreloadHelper.equals(episodePreloadWrapper.webPreloadHelper)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int n = this.videoPreloadHelper.hashCode();
        int n2 = CapsulePreloadHelperHolder.INSTANCE.hashCode();
        int n3 = this.webPreloadHelper.hashCode();
        // Standard 31-based combination in field order; for example, hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026, and equal wrappers get equal results.
        return (n * 31 + n2) * 31 + n3;
    }

    @Override
    @NotNull
    public String toString() {
        // The capsule helper is printed as if it were a field, though its value comes from the
        // shared holder.
        return "EpisodePreloadWrapper(videoPreloadHelper=" + this.videoPreloadHelper + ", capsulePreloadHelper=" + CapsulePreloadHelperHolder.INSTANCE + ", webPreloadHelper=" + this.webPreloadHelper + ')';
    }
}
