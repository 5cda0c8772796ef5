/*
 * Validates and submits the comment being edited in MyCommentScoreActivity. A score is required,
 * and the input must pass the forbidden-word filter before its text is copied into the comment.
 * New comments are posted; edited ones are put under their id only when the content changed. Both
 * calls report to the activity's commentCallback.
 */
package unnamed;

import android.view.View;

import com.yuantiku.android.common.comment.activity.MyCommentScoreActivity;
import com.yuantiku.android.common.comment.api.CommentApi;
import com.yuantiku.android.common.comment.data.Comment;

public final class CommentSubmitClickListener implements View.OnClickListener {

    public final MyCommentScoreActivity activity;

    public CommentSubmitClickListener(MyCommentScoreActivity myCommentScoreActivity) {
        this.activity = myCommentScoreActivity;
    }

    @Override
    public void onClick(View view) {
        MyCommentScoreActivity activity = this.activity;
        Comment comment = activity.comment;
        // A missing comment or a score of exactly 0.0 counts as unscored and shows a prompt
        // instead of submitting.
        if (comment == null || Double.compare(comment.getScore(), 0.0d) == 0) {
            Log2.showText("大王请评分", false);
            return;
        }
        if (ForbiddenWordFilter.getInstance().containsForbidden(MyCommentScoreActivity.getContentInput(activity).getText().toString())) {
            Log2.showMessage(StringResIds.ytkcomment_forbidden);
            return;
        }
        // Content is written before isContentChanged runs below, so that check sees the new text.
        activity.comment.setContent(MyCommentScoreActivity.getContentInput(activity).getText().toString());
        if (activity.originalComment == null) {
            Comment comment2 = activity.comment;
            if (comment2 != null) {
                CommentApi.buildPostCommentCall(activity.targetType, activity.targetId, comment2).call(activity, activity.commentCallback);
                return;
            }
            return;
        }
        // An edit with unchanged content closes the screen with no network call.
        if (!activity.isContentChanged()) {
            activity.finish();
            return;
        }
        Comment comment3 = activity.comment;
        if (comment3 != null) {
            CommentApi.buildPutCommentCall(activity.targetType, activity.targetId, comment3.getId(), comment3).call(activity, activity.commentCallback);
        }
    }
}
