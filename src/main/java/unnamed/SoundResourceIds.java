/*
 * Supplies sound resource ids in two ways: a fixed list of twenty-three named sounds, and every
 * public field of SoundRes read by reflection.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SoundResourceIds implements SoundIdProvider {
    @Override
    @Nullable
    public final List<Integer> getResourceIds() {
        // Ids come back in the order written here; getAllResourceIds is not limited to this list.
        return CollectionsKt.listOf(new Integer[]{Integer.valueOf(SoundRes.answer_right), Integer.valueOf(SoundRes.answer_wrong), Integer.valueOf(SoundRes.chinese_correct), Integer.valueOf(SoundRes.zcc_ji_xu_nu_li), Integer.valueOf(SoundRes.zcc_bu_cuo_o), Integer.valueOf(SoundRes.zcc_ni_zhen_bang), Integer.valueOf(SoundRes.zcc_zai_jia_ba_jin), Integer.valueOf(SoundRes.chn_dong), Integer.valueOf(SoundRes.zcc_excellent), Integer.valueOf(SoundRes.zcc_good_job), Integer.valueOf(SoundRes.line_wrong), Integer.valueOf(SoundRes.multi_option_click), Integer.valueOf(SoundRes.music_sing_guide), Integer.valueOf(SoundRes.one_star), Integer.valueOf(SoundRes.report), Integer.valueOf(SoundRes.zcc_so_close), Integer.valueOf(SoundRes.start), Integer.valueOf(SoundRes.stop), Integer.valueOf(SoundRes.the_end), Integer.valueOf(SoundRes.three_star), Integer.valueOf(SoundRes.zcc_try_again), Integer.valueOf(SoundRes.two_star), Integer.valueOf(SoundRes.writing_correct)});
    }

    @Override
    @NotNull
    public final ArrayList getAllResourceIds() {
        try {
            // getFields returns public fields, inherited ones included, in no guaranteed order, so
            // the result order can vary.
            Field[] fields = SoundRes.class.getFields();
            Intrinsics.checkNotNullExpressionValue(fields, "getFields(...)");
            ArrayList arrayList = new ArrayList(fields.length);
            for (Field field : fields) {
                // The Field itself is passed as the receiver; for a static field the receiver is
                // ignored, so each field's int value is read. A field whose value cannot be read
                // as an int throws.
                arrayList.add(Integer.valueOf(field.getInt(field)));
            }
            return arrayList;
        } catch (Throwable th) {
            // Any failure, including the checked IllegalAccessException, leaves unchanged rather
            // than wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass the compiler; the declared return type
        // lets callers write throw.
        throw (T) thrown;
    }
}
