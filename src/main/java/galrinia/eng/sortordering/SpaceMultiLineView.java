/*
 * Builds one SpaceTextView per TextBean of each row and remembers where each row begins. Measuring
 * and layout walk the same pieces with the same break rules: a new row, or a piece that would pass
 * the capped width while wrapping is allowed. onMeasure sizes the pieces and sums the line
 * heights. onLayout then places each collected line centred or from the left. Because line breaks
 * must match in both passes, any change to the break condition has to be made in both places.
 */
package galrinia.eng.sortordering;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lines of {@link SpaceTextView} pieces, laid out left to right: each row of items starts a new
 * line, and a line longer than the width allowed ({@link SpaceMultiLineViewAttrs}) wraps.
 */
public class SpaceMultiLineView extends ViewGroup {

    /** How the lines are laid out. */
    public static class SpaceMultiLineViewAttrs {
        /** Text size (sp). */
        public float itemTextSize = 20f;
        /** Space between pieces (dp). */
        public float optionSpacing = 8f;
        /** The widest the lines may be (px). */
        public int containerMaxWidth = Integer.MAX_VALUE;
        /**
         * Combined with containerMaxWidth in lineWidth(), where the smaller of the two caps each
         * line.
         */
        public int maxWidth = Integer.MAX_VALUE;
        /** Whether a line too long for the width wraps (else it runs on). */
        public boolean allowLineBreak = true;
        /** Lines centred (else start-aligned). */
        public boolean centered = true;
    }

    /** A tap on one piece. */
    public interface ItemClickListener {
        void onItemClick(SpaceTextView view);
    }

    public SpaceMultiLineViewAttrs layoutAttrs = new SpaceMultiLineViewAttrs();
    /** Shows the pieces as option words. */
    public boolean optionMode;
    /** Colour of a filled blank's word. */
    public int fillColor = Color.rgb(34, 34, 34);
    /**
     * A piece's index here is the position given to bind() and the index used by setSelectedIndex.
     */
    private final List<SpaceTextView> textViews = new ArrayList<>();
    /**
     * Holds the textViews index of each row's first piece. An empty row adds the same index as the
     * next row, which is harmless because only membership is checked.
     */
    private final List<Integer> rowStarts = new ArrayList<>();
    private ItemClickListener itemClickListener;
    /**
     * Kept across setItems only when keepSelection is true. An index past the new item count
     * highlights nothing but stays stored.
     */
    private int selectedIndex = -1;

    public SpaceMultiLineView(Context context) {
        super(context);
    }

    public SpaceMultiLineViewAttrs getAttrs() {
        return layoutAttrs;
    }

    public void setAttrs(SpaceMultiLineViewAttrs attrs) {
        layoutAttrs = attrs;
        requestLayout();
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /** The text size the pieces are shown in (sp). */
    public float getAutoTextSize() {
        return layoutAttrs.itemTextSize;
    }

    public SpaceTextView getTextViewAt(int index) {
        return index >= 0 && index < textViews.size() ? textViews.get(index) : null;
    }

    public int getItemCount() {
        return textViews.size();
    }

    /** Highlights the piece at [index] (-1: none). */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // Every piece is updated, so the previously highlighted one is cleared too.
        for (int i = 0; i < textViews.size(); i++) textViews.get(i).setHighlighted(i == index);
    }

    /**
     * Shows [rows]; [keepSelection] keeps the highlighted piece, [showResult] colours each filled
     * blank green when it holds its own word, red when not.
     */
    public void setItems(List<List<TextBean>> rows, boolean keepSelection, boolean showResult) {
        // Everything is rebuilt from the rows, so the views, the row starts and the listeners
        // never outlive an earlier setItems call.
        removeAllViews();
        textViews.clear();
        rowStarts.clear();
        if (rows != null) {
            for (List<TextBean> row : rows) {
                rowStarts.add(textViews.size());
                for (TextBean bean : row) {
                    SpaceTextView view = new SpaceTextView(getContext());
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, layoutAttrs.itemTextSize);
                    int color = fillColor;
                    if (showResult && bean.isBlank() && bean.isFilled()) {
                        // Green only when the filled word equals the blank's own text. For
                        // example, text "cat" filled with "cat" shows green, while "cat" filled
                        // with "dog" shows red.
                        color = bean.text != null && bean.text.equals(bean.fillText) ? Color.rgb(55, 145, 65) : Color.rgb(205, 65, 65);
                    }
                    // The size before adding equals this piece's index in textViews.
                    view.bind(bean, textViews.size(), optionMode, color);
                    // Plain text pieces in a line get no click listener, so only options and
                    // blanks report taps.
                    if (optionMode || bean.isBlank()) {
                        view.setOnClickListener(v -> {
                            if (itemClickListener != null) itemClickListener.onItemClick((SpaceTextView) v);
                        });
                    }
                    textViews.add(view);
                    addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                }
            }
        }
        // Also applies the highlight to the newly built pieces.
        setSelectedIndex(keepSelection ? selectedIndex : -1);
    }

    private int lineWidth(int measured) {
        // For example, a measured 1000 px with maxWidth 800 and containerMaxWidth left unset gives
        // a 800 px line.
        return Math.min(measured, Math.min(layoutAttrs.maxWidth, layoutAttrs.containerMaxWidth));
    }

    private int spacing() {
        // Converts dp to px and truncates, so 8 dp at density 2.0 gives 16 px.
        return (int) (layoutAttrs.optionSpacing * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unbounded parent leaves only the attrs caps to limit the line width.
        int available = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int width = lineWidth(available);
        int spacing = spacing();
        int x = 0, y = 0, lineHeight = 0, widest = 0;
        for (int i = 0; i < textViews.size(); i++) {
            View child = textViews.get(i);
            // Each piece may be no wider than a line when there is a cap, and it is unbounded when
            // there is none.
            child.measure(MeasureSpec.makeMeasureSpec(width == Integer.MAX_VALUE ? 0 : width, width == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            boolean newRow = i > 0 && rowStarts.contains(i);
            // The x > 0 test keeps an over-wide piece alone on its own line instead of leaving an
            // empty line before it. For example, with width 300, spacing 16 and pieces of 100 px,
            // x is 232 after two pieces, and 232 + 100 > 300 wraps the third.
            if (newRow || (layoutAttrs.allowLineBreak && x > 0 && x + child.getMeasuredWidth() > width)) {
                y += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            // Subtracting the spacing leaves out the gap that trails the last piece.
            widest = Math.max(widest, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        int measuredWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? available : Math.min(widest, available);
        // Height is the last line's top plus its height, so with no items it measures 0.
        setMeasuredDimension(resolveSize(measuredWidth, widthMeasureSpec), resolveSize(y + lineHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Uses the width actually given. It must apply the same rules as onMeasure, or the lines
        // would break differently from how they were measured.
        int width = lineWidth(right - left);
        int spacing = spacing();
        List<View> line = new ArrayList<>();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < textViews.size(); i++) {
            View child = textViews.get(i);
            boolean newRow = i > 0 && rowStarts.contains(i);
            if (newRow || (layoutAttrs.allowLineBreak && x > 0 && x + child.getMeasuredWidth() > width)) {
                // x minus the trailing gap is the width of the pieces on the finished line.
                placeLine(line, x - spacing, y, lineHeight, right - left);
                y += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
                line.clear();
            }
            line.add(child);
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Places the last line. With no items the list is empty and nothing is placed.
        placeLine(line, x - spacing, y, lineHeight, right - left);
    }

    private void placeLine(List<View> line, int lineWidth, int y, int lineHeight, int width) {
        // For example, a 400 px view with a 232 px line starts at 84. The max(0, …) call pins an
        // over-wide line to the left edge.
        int x = layoutAttrs.centered ? Math.max(0, (width - lineWidth) / 2) : 0;
        for (View child : line) {
            // Shorter pieces are centred vertically within the tallest piece of their line.
            int top = y + (lineHeight - child.getMeasuredHeight()) / 2;
            child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing();
        }
    }
}
