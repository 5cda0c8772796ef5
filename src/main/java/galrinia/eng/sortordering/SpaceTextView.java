package galrinia.eng.sortordering;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One piece of a fill-in line: plain text, an option word, or a blank (its filled word, or an
 * empty box).
 */
public class SpaceTextView extends AppCompatTextView {
    public TextBean bean;
    public int position;
    private final GradientDrawable box = new GradientDrawable();

    public SpaceTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        box.setCornerRadius(8 * getResources().getDisplayMetrics().density);
    }

    /** Shows [bean]: as an option ([asOption]), else as a line piece; a filled blank in [fillColor]. */
    public void bind(TextBean bean, int position, boolean asOption, int fillColor) {
        this.bean = bean;
        this.position = position;
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        if (asOption) {
            setText(bean.text);
            setTextColor(Color.rgb(34, 34, 34));
            box.setColor(Color.WHITE);
            box.setStroke((int) (2 * getResources().getDisplayMetrics().density), Color.rgb(200, 200, 200));
            setBackground(box);
            setPadding(padding * 2, padding, padding * 2, padding);
        } else if (bean.isBlank()) {
            String shown = bean.isFilled() && bean.fillText != null ? bean.fillText : "";
            setText(shown);
            setMinWidth((int) (64 * getResources().getDisplayMetrics().density));
            setTextColor(fillColor);
            box.setColor(Color.rgb(240, 240, 240));
            box.setStroke((int) (2 * getResources().getDisplayMetrics().density), Color.rgb(96, 193, 91));
            setBackground(box);
            setPadding(padding, padding / 2, padding, padding / 2);
        } else {
            setText(bean.text);
            setTextColor(Color.rgb(34, 34, 34));
            setBackground(null);
            setPadding(0, padding / 2, 0, padding / 2);
        }
    }

    /** An option already used while answers are locked: greyed out. */
    public void setAnswered() {
        setAlpha(0.4f);
    }

    /** Marks the blank the next option goes into. */
    public void setHighlighted(boolean highlighted) {
        box.setStroke((int) ((highlighted ? 3 : 2) * getResources().getDisplayMetrics().density),
                highlighted ? Color.rgb(255, 160, 0) : Color.rgb(96, 193, 91));
    }
}
