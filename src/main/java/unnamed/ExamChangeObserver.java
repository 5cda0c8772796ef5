/*
 * Refreshes an exam card's view holder when observed exam data changes, but only if the changed
 * exam has the same ID as the one the holder shows. Other exams, and a holder with no exam, are
 * ignored.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.vallenix.android.unitexam.data.UnitExamInfo;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDTodayExamCardViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ExamChangeObserver implements Observer {

    public final HDTodayExamCardViewHolder holder;

    public ExamChangeObserver(HDTodayExamCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object changedInfo) {
        UnitExamInfo info = (UnitExamInfo) changedInfo;
        HDTodayExamCardViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(info, "it");
        UnitExamInfo examInfo = holder.getExamInfo();
        if (examInfo != null && examInfo.getExamId() == info.getExamId()) {
            holder.refresh();
        }
    }
}
