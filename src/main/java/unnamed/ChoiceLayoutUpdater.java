/*
 * Resizes and re-anchors the landscape choice layout's views from the scroll container's current
 * size, then applies the choice data. Every size is a fraction of that container, so the runnable
 * must run after the container has been laid out. Before that, getHeight and getWidth return 0 and
 * every derived size becomes 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.zebraenglish.util.ui.AvatarLoader;

import galrinia.eng.choicelayout.EngChoiceUiConfig;
import galrinia.eng.choicelayout.EngLandscapeChoiceHDLayout;

public final class ChoiceLayoutUpdater implements Runnable {
    public final EngLandscapeChoiceHDLayout layout;
    public final EngChoiceUiConfig config;

    public ChoiceLayoutUpdater(EngLandscapeChoiceHDLayout engLandscapeChoiceHDLayout, EngChoiceUiConfig engChoiceUiConfig) {
        this.layout = engLandscapeChoiceHDLayout;
        this.config = engChoiceUiConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EngLandscapeChoiceHDLayout layout = this.layout;
        Intrinsics.checkNotNullParameter(layout, "this$0");
        EngChoiceUiConfig config = this.config;
        Intrinsics.checkNotNullParameter(config, "$config");
        // Example: a container 1000 px tall and 2000 px wide gives a 130 px text switcher, a 150
        // px top view and a 1440 px maximum width for the switcher.
        int height = ((NestedScrollView) layout.findViewById(ResourceIds2.scroll_container)).getHeight();
        int width = ((NestedScrollView) layout.findViewById(ResourceIds2.scroll_container)).getWidth();
        AvatarLoader.setHeight((int) (height * 0.13f), layout.getTextSwitcher());
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layout.getTemplate_container());
        // 1 is ConstraintSet.MATCH_CONSTRAINT_WRAP, so the switcher wraps its text up to the
        // maximum width set next.
        constraintSet.constrainDefaultWidth(layout.getTextSwitcher().getId(), 1);
        constraintSet.constrainMaxWidth(layout.getTextSwitcher().getId(), (int) (width * 0.72f));
        // Side codes are ConstraintSet's: 6 START, 7 END, 3 TOP, 4 BOTTOM. The audio button starts
        // 8 dp after the switcher's end, and its END anchor is cleared so only START places it
        // horizontally. Its top and bottom are tied to the switcher's, which centres it vertically
        // on the switcher.
        constraintSet.connect(layout.getPlayAudioView().getId(), 6, layout.getTextSwitcher().getId(), 7, DensityUtils.dpToPx(8));
        constraintSet.connect(layout.getPlayAudioView().getId(), 3, layout.getTextSwitcher().getId(), 3);
        constraintSet.clear(layout.getPlayAudioView().getId(), 7);
        constraintSet.connect(layout.getPlayAudioView().getId(), 4, layout.getTextSwitcher().getId(), 4);
        constraintSet.applyTo(layout.getTemplate_container());
        AvatarLoader.setHeight((int) (height * 0.15f), layout.getContentTopView());
        AvatarLoader.setLayoutHeight(-2, layout.getContentContainer());
        // 8 is View.GONE and the -2 above is WRAP_CONTENT. With the image gone, the content start
        // guideline is moved to 0.
        layout.getQuestionImage().setVisibility(8);
        layout.getContentStartGuideline().setGuidelineBegin(0);
        int optionWidth = (int) TrackSelectorListener.combineScaled((float) width, 0.48f, (float) width, 0.5f);
        AvatarLoader.setWidth(optionWidth, layout.getOptionContainer());
        AvatarLoader.setLayoutHeight(-2, layout.getOptionContainer());
        // Runs last, so the choice data lands on views that already have their new sizes.
        layout.applyChoiceConfig(config.choiceData);
    }
}
