/*
 * Refreshes the kid-management screen's view model when an activity it launched returns success.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.vallenix.android.zebraenglish.misc.activity.MoreKidsManagerActivity;

public final class MoreKidsResultCallback implements ActivityResultCallback {

    public final MoreKidsManagerActivity activity;

    public MoreKidsResultCallback(MoreKidsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = MoreKidsManagerActivity.$stable;
        MoreKidsManagerActivity moreKidsManagerActivity = this.activity;
        // -1 is Activity.RESULT_OK; a cancelled result (0) or any custom code leaves the view
        // model untouched.
        if (activityResult.getResultCode() == -1) {
            moreKidsManagerActivity.getViewModel().refresh();
        }
    }
}
