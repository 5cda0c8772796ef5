/*
 * Tracks line-matching items on two sides, previous lines and next lines, and pushes every state
 * change to the question view. Every query takes a boolean that picks the side: true reads
 * getPreviousLines and false reads getNextLines. setItemState is the single path here that changes
 * an item's state and notifies the view, and resetUnconnectedItems goes through it, which keeps
 * the view in step with the items.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import galrinia.line.LineItemState;
import galrinia.viewstate.LineViewState;

public class LinePresenter implements LineViewStateSource {

    @NotNull
    public final LineQuestionView questionView;

    public LinePresenter(@NotNull LineQuestionView lineQuestionView, @NotNull LineViewStateSource lineViewStateSource) {
        Intrinsics.checkNotNullParameter(lineQuestionView, "questionView");
        Intrinsics.checkNotNullParameter(lineViewStateSource, "questionUseCase");
        this.questionView = lineQuestionView;
    }

    /**
     * Returns the zero-based position of the first item on the chosen side whose origin index
     * equals i, or -1 if there is none; for example, origin indices [4, 7, 2] with i = 7 give 1.
     */
    public final int findPositionByOriginIndex(int i, boolean z) {
        Iterator<LineViewState> it;
        if (z) {
            it = getPreviousLines().iterator();
        } else {
            it = getNextLines().iterator();
        }
        int i2 = 0;
        while (true) {
            if (!it.hasNext()) {
                return -1;
            }
            if (it.next().getOriginIndex() == i) {
                return i2;
            }
            i2++;
        }
    }

    @NotNull
    public final ArrayList getItemsInState(boolean z, @NotNull LineItemState lineItemState) {
        Intrinsics.checkNotNullParameter(lineItemState, "targetState");
        Iterable<LineViewState> iterable = (Iterable) (z ? getPreviousLines() : getNextLines());
        ArrayList arrayList = new ArrayList();
        for (LineViewState lineViewState : iterable) {
            if (lineViewState.getState() == lineItemState) {
                arrayList.add(lineViewState);
            }
        }
        return arrayList;
    }

    @Override
    @NotNull
    public List<LineViewState> getNextLines() {
        throw null;
    }

    @Override
    @NotNull
    public List<LineViewState> getPreviousLines() {
        throw null;
    }

    /**
     * Collects the items that are not connected into a separate list first, then sets each to IDLE
     * through setItemState so the view is updated item by item; CONNECTED items keep their state.
     */
    public final void resetUnconnectedItems(boolean z) {
        Iterable iterable = (Iterable) (z ? getPreviousLines() : getNextLines());
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((LineViewState) obj).getState() != LineItemState.CONNECTED) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            setItemState((LineViewState) it.next(), LineItemState.IDLE, true);
        }
    }

    /**
     * Writes the state on the item, then notifies the view with the item's display index, its side
     * flag and the state read back from the item.
     */
    public final void setItemState(@NotNull LineViewState lineViewState, @NotNull LineItemState lineItemState, boolean z) {
        Intrinsics.checkNotNullParameter(lineViewState, "item");
        Intrinsics.checkNotNullParameter(lineItemState, "state");
        lineViewState.setState(lineItemState);
        this.questionView.updateItemState(lineViewState.getDisplayIndex(), lineViewState.isStartSide(), lineViewState.getState());
    }
}
