package unnamed;

import com.vallenix.android.zebraenglish.exhibit.data.UnreadInfo;

/** A view of the unread remark card that draws the card's remark (voice, video, picture...). */
public interface UnreadCommentView extends HasView {
    void render(UnreadInfo unreadInfo);
}
