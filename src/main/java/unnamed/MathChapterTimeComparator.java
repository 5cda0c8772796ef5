/*
 * Orders MathChapterContent items by their web app's time offset, ascending. compareValues places
 * a null offset before any non-null one. A chapter without a web app makes checkNotNull throw, so
 * every item compared needs one.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebramath.episode.data.MathChapterContent;
import com.vallenix.android.zebramath.episode.data.MathWebApp;

import java.util.Comparator;

public final class MathChapterTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        MathWebApp webApp1 = ((MathChapterContent) t).getWebApp();
        Intrinsics.checkNotNull(webApp1);
        Long timeOffset = webApp1.getTimeOffset();
        MathWebApp webApp = ((MathChapterContent) t2).getWebApp();
        Intrinsics.checkNotNull(webApp);
        return ComparisonsKt.compareValues(timeOffset, webApp.getTimeOffset());
    }
}
