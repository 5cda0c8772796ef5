/*
 * Click listener for one course row. It holds the row's adapter, course, download state and view
 * holder. On a click it passes the course, that state and the row's image view to the adapter's
 * onItemClick callback. The state is the one captured at construction and is not re-read when the
 * click happens.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState;
import com.zebra.pedia.course.data.OfflineDownloadableCourse;

public final class CourseDownloadClickListener implements View.OnClickListener {
    public final CourseDownloadAdapter adapter;
    public final OfflineDownloadableCourse course;
    public final CourseDownloadState state;
    public final CourseDownloadAdapter.ViewHolder holder;

    public CourseDownloadClickListener(CourseDownloadAdapter adapter, OfflineDownloadableCourse course, CourseDownloadState state, CourseDownloadAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.course = course;
        this.state = state;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CourseDownloadAdapter adapter = this.adapter;
        // Each captured field is null-checked in turn, and a null throws before the adapter
        // callback runs.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        OfflineDownloadableCourse offlineDownloadableCourse = this.course;
        Intrinsics.checkNotNullParameter(offlineDownloadableCourse, "$course");
        CourseDownloadState courseDownloadState = this.state;
        Intrinsics.checkNotNullParameter(courseDownloadState, "$state");
        CourseDownloadAdapter.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // The image view is taken from the holder's binding at click time rather than being
        // stored.
        ImageView ivImage = holder.binding.ivImage;
        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
        adapter.onItemClick.invoke(offlineDownloadableCourse, courseDownloadState, ivImage);
    }
}
