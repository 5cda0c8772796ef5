/*
 * Lays out exactly three report word cards in a row inside the activity's container. Sizes come
 * from the screen width on a 375-unit design scale, and each card is tilted by a fixed angle. The
 * task reads the content view's height and the container's width, so it needs those views
 * measured. A list shorter than three makes get throw.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import com.vallenix.android.zebraenglish.episode.activity.LandscapeImageReportActivity;
import com.vallenix.android.zebraenglish.episode.ui.ReportWordCard;

import java.util.ArrayList;

public final class ReportCardLayoutTask implements Runnable {

    public final LandscapeImageReportActivity activity;
    public final int screenWidth;
    public final ArrayList<ReportWordCard> cards;

    public ReportCardLayoutTask(LandscapeImageReportActivity activity, int screenWidth, ArrayList<ReportWordCard> arrayList) {
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.cards = arrayList;
    }
    @Override
    public final void run() {
        int mode = LandscapeImageReportActivity.DEFAULT_MODE;
        LandscapeImageReportActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ArrayList<ReportWordCard> arrayList = this.cards;
        int height = activity.getContentView().getHeight();
        float f = this.screenWidth;
        float f2 = 375;
        float f3 = 158;
        // Card height is 158 design units and width 136, scaled by screenWidth/375; a screenWidth
        // of 750 gives height 316 and width 272.
        int i = (int) ((f3 * f) / f2);
        float f4 = 136;
        int i2 = (int) ((f4 * f) / f2);
        // Report type 11 uses square cards whose width equals their height.
        if (activity.reportType == 11) {
            i2 = i;
        }
        int i3 = 110;
        // The side inset is 110 minus half the card width; with width 272 it is -26.
        int i4 = i3 - (i2 / 2);
        // The gap between cards is 50 design units, which is 100 at a screenWidth of 750.
        int i5 = (int) ((f * 50) / f2);
        // Horizontal offset that centres the three cards in the container
        int i7 = (((ViewGroup) ((Lazy) activity.containerLazy).getValue()).getWidth() - (i4 * 2) - (i2 * 3) - (i5 * 2)) / 2;
        Integer[] iArr = {0, 17, 8};
        Integer[] iArr2 = {-10, 5, 12};
        for (int i6 = 0; i6 < 3; i6++) {
            ReportWordCard reportWordCard = arrayList.get(i6);
            Intrinsics.checkNotNullExpressionValue(reportWordCard, "get(...)");
            ReportWordCard reportWordCard2 = reportWordCard;
            // Card k gets x = centring offset + inset + k × (gap + width), and y = two thirds of
            // the content height left over after the card height, plus a per-card drop of 0, 17 or
            // 8.
            reportWordCard2.layout(i2, i, ((i5 + i2) * i6) + (i7 + i4), ((((height - i) * 2) / 3) + iArr[i6].intValue()));
            // Rotations of -10, 5 and 12 degrees are applied to each card's contentView, not to
            // the card itself.
            reportWordCard2.contentView.setRotation((float) iArr2[i6].intValue());
        }
    }
}
