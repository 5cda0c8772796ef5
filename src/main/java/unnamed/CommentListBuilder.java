/*
 * Appends comments to a flat item list for display and adds header items where needed. It returns
 * commentThreadId unchanged or the id of the last segment comment appended.
 */
package unnamed;

import android.util.Pair;

import com.yuantiku.android.common.comment.data.Comment;
import com.yuantiku.android.common.comment.data.CommentSegment;

import java.util.ArrayList;
import java.util.List;

public final class CommentListBuilder {
    public ArrayList<CommentListItem> items;
    public int headerIndex;

    public final int appendComments(int commentThreadId, List<Comment> newComments, CommentSegment segment) {
        boolean isFirstPage = false;
        // Only for an empty list and a non-empty first batch: a header with payload TRUE is added,
        // then those comments, and isFirstPage records this.
        if (this.items.size() == 0 && !ListUtils.isEmpty(newComments)) {
            CommentListItem commentTitle = new CommentListItem();
            commentTitle.isHeader = true;
            commentTitle.payload = Boolean.TRUE;
            this.items.add(commentTitle);

            for (Comment comment : newComments) {
                this.items.add(new CommentListItem(comment));
            }
            isFirstPage = true;
        }

        if (segment == null || ListUtils.isEmpty(segment.getItems())) {
            return commentThreadId;
        }

        // A zero commentThreadId starts a new segment: a header holding the first-page flag and
        // the segment total is added, and headerIndex stores its position; with 4 items already
        // present, headerIndex becomes 4.
        if (commentThreadId == 0) {
            CommentListItem title = new CommentListItem();
            title.isHeader = true;
            title.payload = Pair.create(isFirstPage, segment.getTotal());
            this.items.add(title);
            this.headerIndex = this.items.size() - 1;
        }

        int total = segment.getItems().size();
        for (int i = 0; i < total; i++) {
            Comment comment = (Comment) segment.getItems().get(i);
            this.items.add(new CommentListItem(comment));
            // Only the last segment comment's id is kept; for ids 7, 8 and 9 the method returns 9.
            if (i == total - 1) {
                commentThreadId = comment.getId();
            }
        }

        return commentThreadId;
    }
}
