package unnamed;

import com.vallenix.android.zebraenglish.R;

/** String resources pages pick by name. */
public final class Strings {
    public static final int workbook_sample_video_retry = R.string.workbook_sample_video_retry;

    private Strings() {
    }
}
