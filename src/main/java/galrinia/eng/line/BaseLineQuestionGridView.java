/*
 * Lays out a line-matching board, records the child's links between its two columns and draws them
 * as lines over the boxes. The page calls setDelegate, setLetterToLetter and setLines before
 * setQuestionItems, which reads them once to build both columns; changing them afterwards does not
 * rebuild the boxes. Taps on a left box and a right box meet in onItemClicked, which hands the
 * pair to link. link updates linkedMap, the only record of links here, and reports each attempt to
 * the delegate. dispatchDraw paints either linkedMap or, when set, restoredLinks, so the calls
 * that change either map invalidate the view.
 */
package galrinia.eng.line;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import galrinia.chneng.LineQuestionContent;

/**
 * The line question's board: the items' left sides in a column on the left, their right sides in
 * the shuffled order of {@link #getLines()} on the right. The child taps a left item, then a right
 * one, to link them; links are drawn as lines. Left item k belongs with right position lines[k].
 * Without correction a wrong link is not kept; with correction every link is kept and may be
 * changed.
 */
public class BaseLineQuestionGridView extends FrameLayout {

    /** What the board asks of its page. */
    public interface LineQuestionGridViewDelegate {
        /**
         * Gets the tapped left item's audio url, and only when no right box is selected at that
         * moment.
         */
        void onPictureClicked(String cachePath);

        void onAnswerSubmitted();

        long getQuestionId();

        void stopAudio();

        boolean isPassed();

        void onHintStop();

        void onGuideCheck();

        /**
         * Gets the index of the tapped left item on every left tap, before any audio is asked for.
         */
        void onLineTapped(int rawIndex);

        int getCorrectionMode();

        void onReset();

        void onCancelGuide();

        /**
         * Gets the left item's audio url and whether the pairing was right, for every link attempt
         * that is not dropped.
         */
        void onPictureAndWordLinked(String cachePath, boolean correct);

        int getContentType();

        /**
         * Called for every attempt that is not dropped, wrong ones included, even when a wrong
         * link is not kept.
         */
        void addMatchPair(int leftIndex, int rightIndex);

        /**
         * This class passes an item's image url here and shows a picture only when the returned
         * file exists; otherwise the box falls back to text.
         */
        File getAudioFile(String cachePath);

        int getModeValue();
    }

    /** A video shown in an item; the line items here hold none. */
    public interface LineVideoView {
        void pause();

        void resume();

        void release();
    }

    /** One item's box on one side. */
    public static final class LineItemView {
        public LinearLayout linearLayout;
        public TextView textView;
        public ImageView imageView;
    }

    private final LinearLayout leftColumn;
    private final LinearLayout rightColumn;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<LineItemView> leftViews = new ArrayList<>();
    private final List<LineItemView> rightViews = new ArrayList<>();
    private final List<LineVideoView> videoViews = new ArrayList<>();
    /**
     * Left item index to right position. link keeps each left item and each right position in at
     * most one entry, and iteration and drawing follow insertion order.
     */
    private Map<Integer, Integer> linkedMap = new LinkedHashMap<>();
    /**
     * When non-null, dispatchDraw shows these links instead of linkedMap.
     */
    private Map<Integer, Integer> restoredLinks;
    /**
     * lines.get(k) is the right-column position that shows item k's right side; a position no
     * entry names gets a box with no text.
     */
    private List<Integer> lines;
    private List<LineQuestionContent.LineItem> items;
    private LineQuestionGridViewDelegate delegate;
    private boolean allowCorrection;
    private boolean letterToLetter;
    /**
     * When true, taps on either column are ignored.
     */
    private boolean inputLocked;
    /**
     * Row of the selected box in each column, -1 for none; both go back to -1 once a link is kept.
     */
    public int selectedLeft = -1;
    public int selectedRight = -1;

    public BaseLineQuestionGridView(Context context) {
        this(context, null);
    }

    public BaseLineQuestionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        leftColumn = column(context);
        rightColumn = column(context);
        row.addView(leftColumn, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        // An empty view of equal weight leaves the middle third of the width as room for the
        // lines.
        row.addView(new View(context), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        row.addView(rightColumn, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Lines are 4dp thick whatever the screen density.
        linePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    private static LinearLayout column(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        return column;
    }

    public void setDelegate(LineQuestionGridViewDelegate delegate) {
        this.delegate = delegate;
    }

    public void setAllowCorrection(boolean allowCorrection) {
        this.allowCorrection = allowCorrection;
    }

    /** Letter-to-letter boards show text on both sides, never a picture. */
    public void setLetterToLetter(boolean letterToLetter) {
        this.letterToLetter = letterToLetter;
    }

    public boolean getInputLocked() {
        return inputLocked;
    }

    public void setInputLocked(boolean inputLocked) {
        this.inputLocked = inputLocked;
    }

    public List<Integer> getLines() {
        return lines;
    }

    public void setLines(List<Integer> lines) {
        this.lines = lines;
    }

    /** Right position k's partner: the position that left item k belongs with. */
    public int getLineIndex(int left) {
        return lines == null || left < 0 || left >= lines.size() ? -1 : lines.get(left);
    }

    /**
     * Returns the live map, not a copy; changes made through it show at the next redraw.
     */
    public Map<Integer, Integer> getLinkedMap() {
        return linkedMap;
    }

    public void setLinkedMap(Map<Integer, Integer> map) {
        // Copies the given map, so later changes to the caller's map do not alter the board; null
        // clears every link.
        linkedMap = map == null ? new LinkedHashMap<>() : new LinkedHashMap<>(map);
        invalidate();
    }

    public Map<Integer, Integer> getRestoredLinks() {
        return restoredLinks;
    }

    /** The child's own links, shown beside the correct ones when the answer is reviewed. */
    public void setRestoredLinks(Map<Integer, Integer> restoredLinks) {
        this.restoredLinks = restoredLinks;
        invalidate();
    }

    public List<LineItemView> getLeftViews() {
        return leftViews;
    }

    public List<LineItemView> getRightViews() {
        return rightViews;
    }

    public List<LineVideoView> getVideoViews() {
        return videoViews;
    }

    public int getTotalCount() {
        return items == null ? 0 : items.size();
    }

    /** Links whose right position is the left item's own. */
    public int getMatchedCount() {
        // Example: lines [2, 0, 1] and links {0=2, 1=1}: entry 0 matches lines[0]=2, entry 1 does
        // not since lines[1]=0, so the count is 1.
        int count = 0;
        for (Map.Entry<Integer, Integer> entry : linkedMap.entrySet()) {
            if (entry.getValue().equals(getLineIndex(entry.getKey()))) count++;
        }
        return count;
    }

    /** Drops a half-made link's selection. */
    public void clearSelection() {
        // The bounds checks keep a selection index that no longer names a box from throwing.
        if (selectedLeft > -1 && selectedLeft < leftViews.size()) leftViews.get(selectedLeft).linearLayout.setSelected(false);
        if (selectedRight > -1 && selectedRight < rightViews.size()) rightViews.get(selectedRight).linearLayout.setSelected(false);
        selectedLeft = -1;
        selectedRight = -1;
        invalidate();
    }

    public boolean isFullyLinked() {
        // Counts links, not right ones; without correction only right links are kept, so there a
        // full board is a solved one. Empty lines gives false.
        return lines != null && !lines.isEmpty() && linkedMap.size() >= lines.size();
    }

    /** Builds both columns; the right one in the order of {@link #getLines()}. */
    public void setQuestionItems(List<LineQuestionContent.LineItem> items) {
        this.items = items == null ? Collections.emptyList() : items;
        leftColumn.removeAllViews();
        rightColumn.removeAllViews();
        leftViews.clear();
        rightViews.clear();
        int size = this.items.size();
        // A missing lines list, or one whose size differs from the items', is replaced by the
        // identity order, so the right column then matches the left row by row.
        if (lines == null || lines.size() != size) {
            List<Integer> identity = new ArrayList<>();
            for (int i = 0; i < size; i++) identity.add(i);
            lines = identity;
        }
        LineQuestionContent.LineItem[] right = new LineQuestionContent.LineItem[size];
        // Inverts lines: item k's right side goes to position lines[k]. Example: items A, B, C
        // with lines [2, 0, 1] put B, C, A down the right column, and left A still belongs with
        // position 2, which shows A.
        for (int k = 0; k < size; k++) right[lines.get(k)] = this.items.get(k);
        for (int k = 0; k < size; k++) {
            LineQuestionContent.LineItem item = this.items.get(k);
            // The left side shows leftText when the item has one, else its shared text.
            String text = item.getLeftText() != null ? item.getLeftText() : item.getText();
            leftViews.add(addItem(leftColumn, text, letterToLetter ? null : item.getImageUrl(), true, k));
            // The right side is text only; a position no entry of lines names stays null and its
            // box has no text.
            rightViews.add(addItem(rightColumn, right[k] == null ? null : right[k].getText(), null, false, k));
        }
        invalidate();
    }

    private LineItemView addItem(LinearLayout column, String text, String imageUrl, boolean left, int position) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        LineItemView holder = new LineItemView();
        LinearLayout box = new LinearLayout(context);
        box.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        background.setStroke((int) (2 * density), Color.rgb(200, 200, 200));
        box.setBackground(background);
        // The image is looked up through the delegate's getAudioFile; without a delegate or an
        // existing file the box shows the text instead.
        File image = imageUrl == null || delegate == null ? null : delegate.getAudioFile(imageUrl);
        if (image != null && image.exists()) {
            ImageView imageView = new ImageView(context);
            imageView.setImageBitmap(BitmapFactory.decodeFile(image.getAbsolutePath()));
            box.addView(imageView, new LinearLayout.LayoutParams((int) (64 * density), (int) (64 * density)));
            holder.imageView = imageView;
        } else {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setTextColor(Color.rgb(34, 34, 34));
            textView.setTextSize(20);
            box.addView(textView);
            holder.textView = textView;
        }
        // position is the box's row in its column: an item index on the left, a right position on
        // the right.
        box.setOnClickListener(v -> onItemClicked(left, position));
        // Every box is 72dp high with 8dp above and below, whether it holds a 64dp square image or
        // text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (72 * density));
        params.topMargin = (int) (8 * density);
        params.bottomMargin = (int) (8 * density);
        column.addView(box, params);
        holder.linearLayout = box;
        return holder;
    }

    private void onItemClicked(boolean left, int position) {
        // items is null only until setQuestionItems first runs.
        if (inputLocked || items == null) return;
        if (left) {
            // Only one box per column is selected; a new tap in that column moves the selection.
            if (selectedLeft > -1) leftViews.get(selectedLeft).linearLayout.setSelected(false);
            selectedLeft = position;
            leftViews.get(position).linearLayout.setSelected(true);
            if (delegate != null) {
                delegate.onLineTapped(position);
                String audio = items.get(position).getAudioUrl();
                // The item's audio is asked for on a left tap only when no right box waits, so
                // tapping right then left links without it.
                if (audio != null && selectedRight < 0) delegate.onPictureClicked(audio);
            }
        } else {
            if (selectedRight > -1) rightViews.get(selectedRight).linearLayout.setSelected(false);
            selectedRight = position;
            rightViews.get(position).linearLayout.setSelected(true);
        }
        // Either order of taps works: the link is attempted on the second tap, whichever column it
        // lands in.
        if (selectedLeft > -1 && selectedRight > -1) link(selectedLeft, selectedRight);
        invalidate();
    }

    /** Links left item [left] to right position [right]; a wrong link stays selected for the page to clear. */
    private void link(int left, int right) {
        boolean correct = getLineIndex(left) == right;
        // Without correction, a wrong pairing for a left item that already holds a link is
        // dropped: no map change, no delegate call, and both boxes stay selected.
        if (!correct && !allowCorrection && linkedMap.containsKey(left)) return;
        // A wrong pairing without correction leaves linkedMap unchanged and both boxes selected,
        // yet still reaches the delegate below with correct false.
        if (correct || allowCorrection) {
            // A right position holds one link: a left item linked to it before gives it up.
            Integer previous = null;
            for (Map.Entry<Integer, Integer> entry : linkedMap.entrySet()) {
                if (entry.getValue() == right && entry.getKey() != left) previous = entry.getKey();
            }
            // put then replaces any earlier link of left itself, so each left item and each right
            // position appears in at most one entry.
            if (previous != null) linkedMap.remove(previous);
            linkedMap.put(left, right);
            leftViews.get(left).linearLayout.setSelected(false);
            rightViews.get(right).linearLayout.setSelected(false);
            selectedLeft = -1;
            selectedRight = -1;
        }
        // The delegate calls below run in this order on every attempt that gets here, kept or not.
        if (delegate == null) return;
        delegate.onCancelGuide();
        delegate.addMatchPair(left, right);
        delegate.onPictureAndWordLinked(items.get(left).getAudioUrl(), correct);
        delegate.onAnswerSubmitted();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // In review only the restored links are drawn, green when right and red when wrong;
        // linkedMap is not drawn then.
        if (restoredLinks != null) {
            for (Map.Entry<Integer, Integer> entry : restoredLinks.entrySet()) {
                boolean correct = entry.getValue().equals(getLineIndex(entry.getKey()));
                drawLink(canvas, entry.getKey(), entry.getValue(), correct ? Color.rgb(55, 145, 65) : Color.rgb(205, 65, 65));
            }
            return;
        }
        for (Map.Entry<Integer, Integer> entry : linkedMap.entrySet()) {
            drawLink(canvas, entry.getKey(), entry.getValue(), Color.rgb(255, 160, 0));
        }
    }

    private void drawLink(Canvas canvas, int left, int right, int color) {
        // Links naming rows outside the built columns are skipped rather than drawn.
        if (left < 0 || left >= leftViews.size() || right < 0 || right >= rightViews.size()) return;
        View from = leftViews.get(left).linearLayout;
        View to = rightViews.get(right).linearLayout;
        int[] origin = new int[2];
        int[] a = new int[2];
        int[] b = new int[2];
        // Window positions are turned into this view's coordinates, so the line runs from the
        // middle of the left box's right edge to the middle of the right box's left edge, across
        // the spacer.
        getLocationInWindow(origin);
        from.getLocationInWindow(a);
        to.getLocationInWindow(b);
        linePaint.setColor(color);
        canvas.drawLine(a[0] - origin[0] + from.getWidth(), a[1] - origin[1] + from.getHeight() / 2f,
                b[0] - origin[0], b[1] - origin[1] + to.getHeight() / 2f, linePaint);
    }
}
