/*
 * Handles the result of the exercise request for a speed-calculation answer screen and writes the
 * outcome back into the activity's fields. On success it hides the loading view, clears the
 * failure flag, and marks the exercise loaded. It fills the answer view only when both the
 * exercise and the check-point info exist, and starts the exercise if a start was already
 * requested. On failure it hides the loading view, resets it if a start was requested, and may
 * show a network-failure toast.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.calculation.SpeedCalculationAnswerActivity;
import com.vallenix.android.zebraenglish.calculation.data.CheckPoints;
import com.vallenix.android.zebraenglish.calculation.data.Exercise;
import com.vallenix.android.zebraenglish.calculation.ui.AnswerView;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.zebra.android.ui.loading.ZebraLoadingView;
import com.zebra.curry.resources.LangUtils;

import org.jetbrains.annotations.Nullable;

public final class SpeedCalculationCallback extends RequestCallback {
	public final SpeedCalculationAnswerActivity activity;

	public SpeedCalculationCallback(SpeedCalculationAnswerActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(Object t) {
		Exercise data = (Exercise) t;
		SpeedCalculationAnswerActivity speedCalculationAnswerActivity = this.activity;
		ZebraLoadingView loadingView = speedCalculationAnswerActivity.findViewCached(speedCalculationAnswerActivity, ViewIds.loadingView, ZebraLoadingView.class);
		loadingView.getClass();
		ViewUtilsKt.gone(loadingView);
		speedCalculationAnswerActivity.lastLoadFailed = false;
		speedCalculationAnswerActivity.exerciseLoaded = true;
		if (data != null) {
			CheckPoints.CheckPointInfoVO checkPointInfoVO = speedCalculationAnswerActivity.checkPointInfo;
			if (checkPointInfoVO != null) {
				speedCalculationAnswerActivity.findViewCached(speedCalculationAnswerActivity, ViewIds.answerView, AnswerView.class).setData(data, checkPointInfoVO.getGroup());
			}
		}
		// The exercise is stored even when null, and exerciseLoaded is already true by this point,
		// so a null result still counts as loaded.
		speedCalculationAnswerActivity.exercise = data;
		// The waiting state is cleared before startExercise, so a start requested during loading
		// proceeds as soon as data arrives.
		if (speedCalculationAnswerActivity.startRequested) {
			SpeedCalculationAnswerActivity.setWaiting(speedCalculationAnswerActivity, false);
			SpeedCalculationAnswerActivity.startExercise(speedCalculationAnswerActivity);
		}
	}

	@Override
	public final void onFailed(@Nullable Throwable th) {
		SpeedCalculationAnswerActivity speedCalculationAnswerActivity = this.activity;
		ZebraLoadingView loadingView = speedCalculationAnswerActivity.findViewCached(speedCalculationAnswerActivity, ViewIds.loadingView, ZebraLoadingView.class);
		loadingView.getClass();
		ViewUtilsKt.gone(loadingView);
		if (speedCalculationAnswerActivity.startRequested) {
			speedCalculationAnswerActivity.findViewCached(speedCalculationAnswerActivity, ViewIds.loadingView, ZebraLoadingView.class).reset();
		}
		// A toast is only shown when the previous attempt failed too
		if (speedCalculationAnswerActivity.lastLoadFailed) {
			String g = LangUtils.getString(StringIds.zebra_common_network_failed);
			View inflate = View.inflate(speedCalculationAnswerActivity, LayoutIds.toast_speed_calculate, null);
			ToastHelper.with(speedCalculationAnswerActivity).setView(inflate).setText(ViewIds.text, g).atCenter().setDuration(1500).show();
		}
		// Set after the check, so the flag tells the next onFailed whether this call failed;
		// onSuccess clears it.
		speedCalculationAnswerActivity.lastLoadFailed = true;
	}
}
