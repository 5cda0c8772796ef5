package galrinia.eng.sortordering;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

/**
 * A fill-in sentence board: the lines with their blanks on top ({@link #getStemView()}), the
 * option words below ({@link #getOptionsView()}). A tapped option flies into the next empty blank;
 * when choosing is on, an option that is not the blank's word is refused. When filling is on a
 * tapped filled blank gives its option back. The listener hears each pick, each cleared blank and
 * the board being full.
 */
public class EngChooseAndFillView extends LinearLayout {

    /** What the board tells its page. */
    public interface ChooseOptionListener {
        void onAllFilled();

        /** Option [option] went into blank [blank] (or was refused there); [correct]: it is the blank's word. */
        void onPairSelected(int blank, int option, boolean correct, boolean restored);

        void onPairCleared(int blank, boolean restored);
    }

    /** The look of the blanks. */
    public static class BlankStyle {
        public int textColor = Color.rgb(34, 34, 34);
        /** 2: a single line, centred; 1: several lines, start-aligned. */
        public int layoutMode = 1;
        public float optionSpacing = 8f;
    }

    /** What the child may do. */
    public static class Config {
        /** Picks are judged: a wrong option is refused. */
        public boolean isChooseEnable = true;
        /** Options may be put in and taken back out. */
        public boolean isFillEnable = true;
        /** Filled blanks show green or red. */
        public boolean isShowCorrect = true;
        public BlankStyle blankStyle = new BlankStyle();
    }

    /** The two parts' layouts, and whether used options stay shown (greyed) instead of hidden. */
    public static class Attrs {
        public SpaceMultiLineView.SpaceMultiLineViewAttrs stemAttrs = new SpaceMultiLineView.SpaceMultiLineViewAttrs();
        public SpaceMultiLineView.SpaceMultiLineViewAttrs optionAttrs = new SpaceMultiLineView.SpaceMultiLineViewAttrs();
        public boolean answerLocked;
    }

    public final Attrs attrs = new Attrs();
    public final List<TextBean> options = new ArrayList<>();
    public List<List<TextBean>> stemItems = new ArrayList<>();
    /** Blank index to (option index, blank index) of each filled blank. */
    public final Map<Integer, Pair<Integer, Integer>> matchPairs = new LinkedHashMap<>();
    /** Options that have landed in their blank. */
    public int animatedCount;
    /** The blank the next option goes into, and how many are filled. */
    public int chosenIndex;
    public int chosenCount;
    public final Set<Integer> chosenPositions = new LinkedHashSet<>();
    public final List<SpaceTextView> optionItems = new ArrayList<>();
    public final List<SpaceTextView> blankItems = new ArrayList<>();
    private final SpaceMultiLineView stemView;
    private final SpaceMultiLineView optionsView;
    private Config config = new Config();
    private ChooseOptionListener chooseOptionListener;
    private boolean clickEnable = true;

    public EngChooseAndFillView(Context context) {
        this(context, null);
    }

    public EngChooseAndFillView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        stemView = new SpaceMultiLineView(context);
        optionsView = new SpaceMultiLineView(context);
        optionsView.optionMode = true;
        LayoutParams stemParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(stemView, stemParams);
        LayoutParams optionParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        optionParams.topMargin = (int) (32 * getResources().getDisplayMetrics().density);
        addView(optionsView, optionParams);
        stemView.setItemClickListener(this::onBlankClicked);
        optionsView.setItemClickListener(this::onOptionClicked);
    }

    public SpaceMultiLineView getStemView() {
        return stemView;
    }

    public SpaceMultiLineView getOptionsView() {
        return optionsView;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
        attrs.answerLocked = !config.isFillEnable;
        attrs.stemAttrs.centered = config.blankStyle.layoutMode == 2;
        attrs.stemAttrs.optionSpacing = config.blankStyle.optionSpacing * 8f;
        stemView.fillColor = config.blankStyle.textColor;
    }

    public ChooseOptionListener getChooseOptionListener() {
        return chooseOptionListener;
    }

    public void setChooseOptionListener(ChooseOptionListener listener) {
        chooseOptionListener = listener;
    }

    public void setClickEnable(boolean enable) {
        clickEnable = enable;
    }

    /**
     * Shows [rows] and [optionList], with the blanks of [selections] (blank to option) already
     * filled; waits for the board's first layout, whose width the lines need.
     */
    public void setData(List<List<TextBean>> rows, List<TextBean> optionList, Map<Integer, ? extends Pair<Integer, ?>> selections, boolean keepSelection) {
        stemItems = rows == null ? new ArrayList<>() : rows;
        ChooseFillLayoutListener listener = new ChooseFillLayoutListener(this, keepSelection, optionList, selections);
        if (isLaidOut() && !isLayoutRequested()) {
            listener.onLayoutChange(this, getLeft(), getTop(), getRight(), getBottom(), getLeft(), getTop(), getRight(), getBottom());
        } else {
            addOnLayoutChangeListener(listener);
        }
    }

    /** The blanks of the lines, in order. */
    public List<TextBean> blanks() {
        List<TextBean> blanks = new ArrayList<>();
        for (List<TextBean> row : stemItems) {
            for (TextBean bean : row) {
                if (bean.isBlank()) blanks.add(bean);
            }
        }
        return blanks;
    }

    /** Shows the lines again and marks the next empty blank. */
    public void refreshLayout() {
        stemView.setItems(stemItems, false, config.isShowCorrect);
        List<TextBean> blanks = blanks();
        chosenIndex = -1;
        chosenCount = 0;
        blankItems.clear();
        for (int i = 0; i < stemView.getItemCount(); i++) {
            SpaceTextView view = stemView.getTextViewAt(i);
            if (view.bean.isBlank()) blankItems.add(view);
        }
        for (int i = 0; i < blanks.size(); i++) {
            if (blanks.get(i).isFilled()) chosenCount++;
            else if (chosenIndex < 0) chosenIndex = i;
        }
        if (chosenIndex >= 0 && chosenIndex < blankItems.size() && clickEnable) {
            stemView.setSelectedIndex(blankItems.get(chosenIndex).position);
        }
        optionItems.clear();
        for (int i = 0; i < optionsView.getItemCount(); i++) optionItems.add(optionsView.getTextViewAt(i));
    }

    private void onOptionClicked(SpaceTextView view) {
        if (!clickEnable || !(config.isChooseEnable || config.isFillEnable) || view.getVisibility() != VISIBLE) return;
        int option = view.position;
        if (chosenPositions.contains(option)) return;
        List<TextBean> blanks = blanks();
        int blank = chosenIndex;
        if (blank < 0 || blank >= blanks.size() || blank >= blankItems.size()) return;
        TextBean bean = options.get(option);
        boolean correct = bean.text != null && bean.text.equals(blanks.get(blank).text);
        if (config.isChooseEnable && !correct) {
            if (chooseOptionListener != null) chooseOptionListener.onPairSelected(blank, option, false, false);
            ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 12f, -12f, 0f).setDuration(300).start();
            return;
        }
        chosenPositions.add(option);
        matchPairs.put(blank, new Pair<>(option, blank));
        // Until it lands, the blank counts as taken.
        blanks.get(blank).state = 2;
        chosenIndex = nextEmptyBlank(blanks);
        if (chooseOptionListener != null) chooseOptionListener.onPairSelected(blank, option, correct, false);
        SpaceTextView target = blankItems.get(blank);
        int[] from = new int[2];
        int[] to = new int[2];
        view.getLocationInWindow(from);
        target.getLocationInWindow(to);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, to[0] - from[0]),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, to[1] - from[1]));
        animator.setDuration(300);
        animator.addListener(new ChooseFillAnimationListener(this, option, blank, view));
        animator.start();
    }

    private int nextEmptyBlank(List<TextBean> blanks) {
        for (int i = 0; i < blanks.size(); i++) {
            if (blanks.get(i).state != 3 && blanks.get(i).state != 2) return i;
        }
        return -1;
    }

    private void onBlankClicked(SpaceTextView view) {
        if (!clickEnable || !config.isFillEnable) return;
        int blank = blankItems.indexOf(view);
        Pair<Integer, Integer> pair = matchPairs.get(blank);
        if (pair == null || !view.bean.isFilled()) return;
        matchPairs.remove(blank);
        chosenPositions.remove(pair.getFirst());
        view.bean.state = 0;
        view.bean.fillText = null;
        animatedCount = Math.max(0, animatedCount - 1);
        SpaceTextView option = optionsView.getTextViewAt(pair.getFirst());
        if (option != null) {
            option.setVisibility(VISIBLE);
            option.setAlpha(1f);
            option.setClickable(true);
        }
        refreshLayout();
        if (chooseOptionListener != null) chooseOptionListener.onPairCleared(blank, false);
    }

    /** Option [from] has landed in blank [next]: the blank shows its word. */
    public static void swapItems(EngChooseAndFillView view, int from, int next) {
        List<TextBean> blanks = view.blanks();
        if (from < 0 || from >= view.options.size() || next < 0 || next >= blanks.size()) return;
        TextBean blank = blanks.get(next);
        blank.fillText = view.options.get(from).text;
        blank.state = 3;
        view.refreshLayout();
    }

    /** The flown option goes back to its place: greyed when answers are locked, else hidden. */
    public static void resetTextView(EngChooseAndFillView view, SpaceTextView optionView) {
        optionView.setTranslationX(0f);
        optionView.setTranslationY(0f);
        if (view.attrs.answerLocked) {
            optionView.setAnswered();
            optionView.setClickable(false);
        } else {
            optionView.setVisibility(INVISIBLE);
        }
    }
}
