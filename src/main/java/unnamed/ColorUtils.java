/*
 * Static helpers that share no state: a thrower for null @NotNull arguments, a label lookup by
 * numeric code, Boolean-to-Integer and byte-to-megabyte conversions, and two routines that rewrite
 * a FontMetricsView's per-position highlight flags and then call invalidate on the view.
 */
package unnamed;

import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.android.zebraenglish.record.data.WordReport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import galrinia.view.FontMetricsView;

public final class ColorUtils {
    @NotNull
    public static final ColorUtils INSTANCE = new ColorUtils();

    // Throws for a null argument passed to a @NotNull parameter; the index selects the parameter and method names.
    public static void throwNullArgument(int i) {
        // The first switch picks the parameter name and the second the method name, both from the
        // same index. For example, 5 gives 'subtype' of assertSubtype, and 3 gives 'a' of
        // assertEqualTypeConstructors. An unlisted index falls to 'a' and assertEqualTypes, and
        // the method always throws.
        Object[] args = new Object[3];
        switch (i) {
            case 1:
            case 4:
                args[0] = "b";
                break;
            case 2:
            case 7:
                args[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                args[0] = "subtype";
                break;
            case 6:
            case 11:
                args[0] = "supertype";
                break;
            case 8:
                args[0] = "type";
                break;
            case 9:
                args[0] = "typeProjection";
                break;
            default:
                args[0] = "a";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (i) {
            case 3:
            case 4:
                args[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                args[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                args[2] = "capture";
                break;
            case 10:
            case 11:
                args[2] = "noCorrespondingSupertype";
                break;
            default:
                args[2] = "assertEqualTypes";
                break;
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    @NotNull
    public static String getLabelByCode(@Nullable Integer code, @Nullable String label) {
        // A non-empty label always wins over the code. A null or empty label falls through to the
        // code table, so code 802 with label "" gives 实验探究.
        if (label != null && label.length() > 0) {
            return label;
        }
        if (code != null && code.intValue() == 801) {
            return "启蒙绘本";
        }
        if (code != null && code.intValue() == 802) {
            return "实验探究";
        }
        if (code != null && code.intValue() == 803) {
            return "随堂练习";
        }
        if (code != null && code.intValue() == 804) {
            return "科学拓展";
        }
        // A null code and any code other than 801 to 804 or 863 give the generic 科学.
        return (code == null || code.intValue() != 863) ? "科学" : "科学小挑战";
    }

    @Nullable
    public static Integer booleanToInt(@Nullable Boolean b) {
        // Intrinsics.areEqual tolerates null, so a null Boolean reaches the last branch and maps
        // to null instead of throwing.
        if (Intrinsics.areEqual(b, true)) {
            return 1;
        }
        if (Intrinsics.areEqual(b, false)) {
            return 0;
        }
        return null;
    }

    public static final double bytesToMegabytes(int bytes) {
        // A negative size returns -1.0 as a marker instead of a negative megabyte value.
        if (bytes < 0) {
            return -1.0;
        }
        // 1048576 is 1024 × 1024, so 3145728 bytes gives 3.0 and 524288 gives 0.5.
        return (double) bytes / 1048576;
    }

    public static final void selectHighlight(@NotNull FontMetricsView view, int index) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        List<Boolean> highlightArray = view.getHighlightArray();
        int size = highlightArray.size();
        // Only the flag at index becomes true and all the others become false. An index outside 0
        // to size - 1 clears every flag, and the list keeps its length.
        for (int position = 0; position < size; position++) {
            highlightArray.set(position, Boolean.valueOf(position == index));
        }
        view.invalidate();
    }

    public static final void setHighlightFromScores(@NotNull FontMetricsView view, @Nullable ScoreResult scores) {
        List<WordReport> wordReports;
        List<WordReport> namedReports;
        // A null result or a null report list gives an empty list, which clears the view's
        // highlights.
        if (scores != null && (wordReports = scores.getWordReports()) != null) {
            namedReports = new ArrayList<>();
            for (WordReport report : wordReports) {
                String name = report.getName();
                // Reports with a null or empty name are dropped before mapping, so the flag list
                // can be shorter than the report list.
                if (name != null && name.length() > 0) {
                    namedReports.add(report);
                }
            }
        } else {
            namedReports = new ArrayList<>();
        }
        List<Boolean> highlights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(namedReports, 10));
        Iterator<WordReport> iterator = namedReports.iterator();
        while (iterator.hasNext()) {
            // A kept report is highlighted when it was not missed. The reports (a, miss=false),
            // (empty name, miss=true) and (b, miss=true) give [true, false].
            highlights.add(Boolean.valueOf(!iterator.next().getMiss()));
        }
        // The view gets a fresh mutable copy rather than the working list.
        view.setHighlightArray(kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) highlights));
        view.invalidate();
    }
}
