/*
 * Handles one page of read records for ReadRecordsFragment. Both outcomes first stop the list's
 * spinner: the refresh spinner when both ids are 0, the load-more spinner otherwise. Failure then
 * shows the load error. Success updates has-more, remembers the last report id of each resource
 * type, appends the items, and grows the per-item flag storage.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.zebraenglish.picbook.fragment.ReadRecordsFragment;

import java.util.List;

import dormera.report.RepeatReport;

public final class ReadRecordsCallback extends ApiCallback {
    public final ReadRecordsFragment fragment;
    public final long fromId;
    /**
     * fromId and toId both 0 marks a first load or refresh, not a request for a further page.
     */
    public final long toId;

    public ReadRecordsCallback(ReadRecordsFragment readRecordsFragment, long j, long j2) {
        this.fragment = readRecordsFragment;
        this.fromId = j;
        this.toId = j2;
    }

    @Override
    public final void onFailed(@Nullable Throwable th) {
        super.onFailed(th);
        long j = this.fromId;
        ReadRecordsFragment readRecordsFragment = this.fragment;
        if (j == 0 && this.toId == 0) {
            ReadRecordsFragment.getRecordListView(readRecordsFragment).setRefreshing(false);
        } else {
            ReadRecordsFragment.getRecordListView(readRecordsFragment).setLoadingMore(false);
        }
        ReadRecordsFragment.showLoadError(readRecordsFragment);
    }

    @Override
    public final void onSuccess(@Nullable Object obj) {
        List<RepeatReport> list = (List) obj;
        super.onSuccess(list);
        long j = this.fromId;
        ReadRecordsFragment readRecordsFragment = this.fragment;
        if (j == 0 && this.toId == 0) {
            ReadRecordsFragment.getRecordListView(readRecordsFragment).setRefreshing(false);
        } else {
            ReadRecordsFragment.getRecordListView(readRecordsFragment).setLoadingMore(false);
        }
        if (list != null) {
            // A page shorter than 15 items ends paging, so no further load-more is offered.
            if (list.size() < 15) {
                ReadRecordsFragment.getRecordListView(readRecordsFragment).setHasMore(false);
                ReadRecordsFragment.getRecordListView(readRecordsFragment).setLoadingMore(false);
            } else {
                ReadRecordsFragment.getRecordListView(readRecordsFragment).setHasMore(true);
            }
            if (list.size() > 0) {
                // Remember the last id of each resource type, searching back from the end of the page.
                int size = list.size();
                int last = size - 1;
                // Example: types [1, 2, 1, 1] set the type-1 id from index 3 and the type-2 id
                // from index 1. If the last item is neither type, neither id changes.
                if (list.get(last).getResourceType() == 1) {
                    readRecordsFragment.lastType1ReportId = list.get(last).getId();
                    for (int i = size - 2; i >= 0; i--) {
                        if (list.get(i).getResourceType() == 2) {
                            readRecordsFragment.lastType2ReportId = list.get(i).getId();
                            break;
                        }
                    }
                } else if (list.get(last).getResourceType() == 2) {
                    readRecordsFragment.lastType2ReportId = list.get(last).getId();
                    for (int i = size - 2; i >= 0; i--) {
                        if (list.get(i).getResourceType() == 1) {
                            readRecordsFragment.lastType1ReportId = list.get(i).getId();
                            break;
                        }
                    }
                }
                readRecordsFragment.reportAdapter.items.addAll(list);
                // Grows the checked array to the new item count and copies the old flags to the
                // front; a failed copy is only logged, leaving the new array all false.
                boolean[] boolArr = new boolean[readRecordsFragment.reportAdapter.items.size()];
                boolean[] zArr = readRecordsFragment.checkedFlags;
                if (zArr != null) {
                    try {
                        System.arraycopy(zArr, 0, boolArr, 0, zArr.length);
                    } catch (Throwable th) {
                        Logger2.Channel channel = Logger2.channel;
                        channel.tag("read_records");
                        channel.error(th);
                    }
                }
                readRecordsFragment.checkedFlags = boolArr;
            }
            // Adds one false flag for each item received, then refreshes the list, even when the
            // page is empty.
            int count = list.size();
            for (int i = 0; i < count; i++) {
                readRecordsFragment.flags.add(Boolean.FALSE);
            }
            readRecordsFragment.notifyDataChanged();
        }
    }
}
