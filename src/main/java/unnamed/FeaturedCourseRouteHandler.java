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
        return ComparableUtil.nativePatterns;
    }

    @Override
    public final boolean route(@NotNull String str, @NotNull Map<String, String> map, @Nullable Object obj) {
        Intrinsics.checkNotNullParameter(str, "path");
        // A missing key, or a value toLongOrNull returns null for, falls back to 0.
        String packIdText = map.get("featuredPackId");
        long albumId = 0L;
        Long parsedPackId;
        long packId;
        if (packIdText != null && (parsedPackId = StringsKt.toLongOrNull(packIdText)) != null) {
            packId = parsedPackId;
        } else {
            packId = 0L;
        }
        String subjectText = map.get("subject");
        Integer parsedSubject;
        int subject;
        // For example, subject "abc" gives 0, while featuredPackId "12" gives pack 12.
        if (subjectText != null && (parsedSubject = StringsKt.toIntOrNull(subjectText)) != null) {
            subject = parsedSubject;
        } else {
            subject = 0;
        }
        String albumIdText = map.get("albumId");
        if (albumIdText != null) {
            Long parsedAlbumId = StringsKt.toLongOrNull(albumIdText);
            if (parsedAlbumId != null) {
                albumId = parsedAlbumId;
            }
        }
        Context context = AppContextHolder.getContext();
        // The path argument does not affect the destination, and obj is ignored.
        PostcardWrapper build = Router.build("/featuredCourse/FeaturedCourseDetailListActivity");
        build.putLong(packId, "featured_pack_id");
        build.putLong(albumId, "featured_album_id");
        build.putInt(subject, "featured_subject");
        build.navigate(context);
        // This always reports the route as handled, even when every id fell back to 0.
        return true;
    }
}
