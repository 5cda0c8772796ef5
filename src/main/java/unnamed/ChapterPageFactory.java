/*
 * Supplies the parts of a chapter built on step-group classes: a data provider, an event handler,
 * two pages and a parameter provider chosen by a feature flag. Each creator checks its argument
 * for null first. The class has no fields besides INSTANCE, so that one shared instance serves
 * every caller.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import newchapter.CapsuleNoticeDialogHelper;
import newchapter.ChapterPageType;

import org.jetbrains.annotations.NotNull;

import dormera.stepgroup.StepGroupChapterContentFragment;
import dormera.stepgroup.transition.UETransitionFragment;

public final class ChapterPageFactory implements ChapterComponentFactory {
    @NotNull
    public static final ChapterPageFactory INSTANCE = new ChapterPageFactory();

    @Override
    @NotNull
    public final ChapterDataProvider createDataProvider(@NotNull ChapterInfoProvider chapterInfoProvider) {
        Intrinsics.checkNotNullParameter(chapterInfoProvider, "chapterInfoProvider");
        return new StepGroupDataProvider(chapterInfoProvider);
    }

    @Override
    @NotNull
    public final List<ChapterPage> createPages(@NotNull ChapterInfoProvider chapterInfoProvider) {
        Intrinsics.checkNotNullParameter(chapterInfoProvider, "chapterInfoProvider");
        ArrayList<ChapterPage> arrayList = new ArrayList<>();
        ChapterPageType chapterPageType = ChapterPageType.Content;
        // The list always holds exactly two pages: content at index 0 and result at index 1.
        arrayList.add(new ChapterPage(new StepGroupChapterContentFragment(), chapterPageType));
        arrayList.add(new ChapterPage(new UETransitionFragment(), ChapterPageType.Result));
        return arrayList;
    }

    @Override
    @NotNull
    public final ChapterEventHandler createEventHandler(@NotNull ChapterInfoProvider chapterInfoProvider) {
        Intrinsics.checkNotNullParameter(chapterInfoProvider, "chapterInfoProvider");
        // The provider is only null-checked here; the handler is built without it.
        return new StepGroupEventHandler();
    }

    @Override
    @NotNull
    public final ParamProvider createParamProvider(@NotNull ChapterInfoProvider chapterInfoProvider) {
        Intrinsics.checkNotNullParameter(chapterInfoProvider, "chapterInfoProvider");
        // The cast requires the provider to be a CapsuleNoticeDialogHelper, else
        // ClassCastException is thrown; an enabled flag selects StepGroupParamProvider, otherwise
        // LegacyParamProvider.
        if (((CapsuleNoticeDialogHelper) chapterInfoProvider).featureFlag.isEnabled()) {
            return new StepGroupParamProvider();
        }
        return new LegacyParamProvider();
    }
}
