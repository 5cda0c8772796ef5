/*
 * Runnable that combines several unrelated deferred actions in one class: kind picks the action,
 * and target holds the single object it acts on, cast to the type that action expects. Kind 0
 * rebuilds a Venn-diagram fragment's list of blank text views. Kinds 1 to 5 pass target to a
 * single method of a camera surface request, a Room invalidation client, a player control view, a
 * query-interceptor database or a teacher video view. Any other kind treats target as a String and
 * passes it to ZBRecorderManager.Companion.release. A target of the wrong type for its kind throws
 * ClassCastException when run.
 */
package unnamed;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.SurfaceRequest;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.QueryInterceptorDatabase;

import com.vallenix.android.zenglish.mediaplayer.zbplayer.ZBRecorderManager;
import com.vallenix.zebra.live.module.oral.teachervideo.TeacherInnerVideoView;
import com.google.android.exoplayer2.ui.PlayerControlView;

import java.util.ArrayList;

import galrinia.chn.ChnVennDiagramFragment;

public final class MultiTaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The arguments are target then kind, the reverse of the field order.
     */
    public MultiTaskRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                KProperty<Object>[] kPropertyArr = ChnVennDiagramFragment.$$delegatedProperties;
                ChnVennDiagramFragment fragment = (ChnVennDiagramFragment) obj;
                // Throws a Kotlin null-check exception when the fragment is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ArrayList list = fragment.blankItems;
                // Clearing the list and resetting blanksInitialized first makes the rebuild
                // repeatable: a second run yields the same list, not duplicates.
                list.clear();
                fragment.blanksInitialized = false;
                AppCompatTextView leftBlankTextView = fragment.getBinding().leftBlankTextView;
                Intrinsics.checkNotNullExpressionValue(leftBlankTextView, "leftBlankTextView");
                list.add(new ChnVennDiagramFragment.BlankItem(leftBlankTextView));
                AppCompatTextView centerBlankTextView = fragment.getBinding().centerBlankTextView;
                Intrinsics.checkNotNullExpressionValue(centerBlankTextView, "centerBlankTextView");
                list.add(new ChnVennDiagramFragment.BlankItem(centerBlankTextView));
                View rightBlankTextView1 = fragment.getBinding().rightBlankTextView1;
                Intrinsics.checkNotNullExpressionValue(rightBlankTextView1, "rightBlankTextView1");
                // Only the first right blank is optional and is added only when VISIBLE, so the
                // list ends with three or four items in left, center, right-1, right-2 order.
                if (rightBlankTextView1.getVisibility() == View.VISIBLE) {
                    AppCompatTextView visibleRightBlankTextView1 = fragment.getBinding().rightBlankTextView1;
                    Intrinsics.checkNotNullExpressionValue(visibleRightBlankTextView1, "rightBlankTextView1");
                    list.add(new ChnVennDiagramFragment.BlankItem(visibleRightBlankTextView1));
                }
                AppCompatTextView rightBlankTextView2 = fragment.getBinding().rightBlankTextView2;
                Intrinsics.checkNotNullExpressionValue(rightBlankTextView2, "rightBlankTextView2");
                list.add(new ChnVennDiagramFragment.BlankItem(rightBlankTextView2));
                return;
            }
            case 1:
                ((SurfaceRequest) obj).willNotProvideSurface();
                return;
            case 2:
                MultiInstanceInvalidationClient.a((MultiInstanceInvalidationClient) obj);
                return;
            case 3:
                PlayerControlView.a((PlayerControlView) obj);
                return;
            case 4:
                QueryInterceptorDatabase.f((QueryInterceptorDatabase) obj);
                return;
            case 5:
                TeacherInnerVideoView.refreshLayout((TeacherInnerVideoView) obj);
                return;
            default: {
                // Reached by every kind other than 0 to 5, so an unexpected kind paired with a
                // non-String target throws ClassCastException.
                String from = (String) obj;
                Intrinsics.checkNotNullParameter(from, "$from");
                ZBRecorderManager.Companion.release(from);
                return;
            }
        }
    }
}
