/*
 * Turns a native route into navigation to the featured course detail list. It reads
 * featuredPackId, subject and albumId, parses them as long, int and long, uses 0 for any that is
 * missing or unparsable, and passes them to Router as extras. For example {featuredPackId=12,
 * subject=abc} opens pack 12 with subject 0 and album 0.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeaturedCourseRouteHandler implements NativeRouteHandler {
    @Override
    @NotNull
    public final String[] getValidNativePatterns() {
        // Returns the shared ComparableUtil.nativePatterns array itself, not a copy.
        return ComparableUtil.nativePatterns;
    }

    @Override
    public final boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
        Intrinsics.checkNotNullParameter(path, "path");
        // A missing key, or a value toLongOrNull returns null for, falls back to 0.
        String packIdText = parameters.get("featuredPackId");
        long albumId = 0L;
        Long parsedPackId;
        long packId;
        if (packIdText != null && (parsedPackId = StringsKt.toLongOrNull(packIdText)) != null) {
            packId = parsedPackId;
        } else {
            packId = 0L;
        }
        String subjectText = parameters.get("subject");
        Integer parsedSubject;
        int subject;
        // toIntOrNull also returns null for values outside int range, so a subject of 3000000000
        // becomes 0.
        if (subjectText != null && (parsedSubject = StringsKt.toIntOrNull(subjectText)) != null) {
            subject = parsedSubject;
        } else {
            subject = 0;
        }
        String albumIdText = parameters.get("albumId");
        if (albumIdText != null) {
            Long parsedAlbumId = StringsKt.toLongOrNull(albumIdText);
            if (parsedAlbumId != null) {
                albumId = parsedAlbumId;
            }
        }
        Context context = AppContextHolder.getContext();
        // The path argument does not affect the destination, and extra is ignored.
        PostcardWrapper postcard = Router.build("/featuredCourse/FeaturedCourseDetailListActivity");
        // putLong and putInt take the value first and the extra key second.
        postcard.putLong(packId, "featured_pack_id");
        postcard.putLong(albumId, "featured_album_id");
        postcard.putInt(subject, "featured_subject");
        postcard.navigate(context);
        // The route is reported as handled in every case.
        return true;
    }
}
