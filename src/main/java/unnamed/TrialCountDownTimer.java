/*
 * CountDownTimer that forwards its callbacks to a TrialTimerController. Each tick invokes onTick
 * with the remaining milliseconds and then stores them in remainingMillis; finish invokes onFinish
 * and then sets finished.
 */
package unnamed;

import android.os.CountDownTimer;

import dormera.trial.TrialTimerController;

public final class TrialCountDownTimer extends CountDownTimer {
    public final TrialTimerController controller;

    public TrialCountDownTimer(long millisInFuture, TrialTimerController controller, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.controller = controller;
    }

    @Override
    public final void onFinish() {
        TrialTimerController controller = this.controller;
        controller.onFinish.invoke();
        // The flag is set after the callback, so code run inside onFinish still sees finished as
        // false.
        controller.finished = true;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TrialTimerController controller = this.controller;
        controller.onTick.invoke(Long.valueOf(millisUntilFinished));
        controller.remainingMillis = millisUntilFinished;
    }
}
