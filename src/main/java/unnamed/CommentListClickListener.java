/*
 * Click handler that makes the comment list activity reload, using the activity's targetType and
 * targetId as they are when the click happens, not when the listener is built.
 */
package unnamed;

import android.view.View;

import com.yuantiku.android.common.comment.activity.CommentListActivity;

public final class CommentListClickListener implements View.OnClickListener {

    public final CommentListActivity activity;

    public CommentListClickListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.reload(activity.targetType, activity.targetId);
    }
}
