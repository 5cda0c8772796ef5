/*
 * Click handler for one item of a mind-map group view. Unless the group is locked, it logs the
 * index, sets the group's userClicked flag, refreshes the group and reports the matching item to
 * the group's listener.
 */
package unnamed;

import android.view.View;

import galrinia.chn.mindmap.RightItemView;
import galrinia.chn.mindmap.rfct.MindMapGroupViewNew;

public final class MindMapItemClickListener implements View.OnClickListener {
    public final MindMapGroupViewNew group;
    public final int index;
    public final RightItemView itemView;

    public MindMapItemClickListener(MindMapGroupViewNew mindMapGroupViewNew, int index, RightItemView rightItemView) {
        this.group = mindMapGroupViewNew;
        this.index = index;
        this.itemView = rightItemView;
    }

    @Override
    public final void onClick(View view) {
        MindMapGroupViewNew mindMapGroupViewNew = this.group;
        RightItemView rightItemView = this.itemView;
        // A locked group ignores the click entirely, with no logging, flag change or refresh.
        if (mindMapGroupViewNew.isLocked) {
            return;
        }
        mindMapGroupViewNew.logger.log("onClick index=" + this.index);
        mindMapGroupViewNew.userClicked = true;
        mindMapGroupViewNew.refresh();
        MindMapGroupViewNew.MindMapGroupInterface mindMapInterface = mindMapGroupViewNew.listener;
        // Without a listener the flag and refresh still take effect; only the selection callback
        // is skipped.
        if (mindMapInterface == null) {
            return;
        }
        // findItem resolves the item from the clicked view; the index is used only for logging.
        mindMapInterface.onItemSelected(mindMapGroupViewNew.findItem(rightItemView));
    }
}
