/*
 * A Runnable that, when run, puts the " ? " placeholder back into one answer text view of a
 * horizontal answer view and marks that view as no longer showing a result.
 */
package unnamed;

import android.widget.TextView;

import dormera.dailyCalc.view.MathDailyCalcHorizontalAnswerView;

public final class AnswerResetTask implements Runnable {
    public final MathDailyCalcHorizontalAnswerView view;
    /**
     * Position in answerTextViews that run resets.
     */
    public final int index;

    public AnswerResetTask(MathDailyCalcHorizontalAnswerView mathDailyCalcHorizontalAnswerView, int i) {
        this.view = mathDailyCalcHorizontalAnswerView;
        this.index = i;
    }

    @Override
    public final void run() {
        int i =MathDailyCalcHorizontalAnswerView.INIT_TRIGGER;
        MathDailyCalcHorizontalAnswerView answerView = this.view;
        ((TextView)answerView.answerTextViews.get(this.index)).setText(" ? ");
        answerView.isShowingResult = false;
    }
}
