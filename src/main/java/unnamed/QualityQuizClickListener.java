/*
 * Forwards every click to the quiz fragment's static click handler, passing along the clicked
 * view.
 */
package unnamed;

import android.view.View;

import dormera.shell.quiz.BaseQualityQuizFragment;

public final class QualityQuizClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        BaseQualityQuizFragment.onViewClicked(view);
    }
}
