package galrinia.eng.sortordering;

import java.util.ArrayList;
import java.util.List;

/**
 * The pieces of a fill-in sentence question: its lines split into text and blanks, and the
 * options (the blanks' words, shuffled) that fill them.
 */
public class EngSortBaseHelper {
    public final List<List<TextBean>> rows = new ArrayList<>();
    public final List<TextBean> options = new ArrayList<>();

    public List<List<TextBean>> getRows() {
        return rows;
    }

    public List<TextBean> getOptions() {
        return options;
    }

    /** Every piece of every line, in order. */
    public List<TextBean> getAllBeans() {
        List<TextBean> all = new ArrayList<>();
        for (List<TextBean> row : rows) all.addAll(row);
        return all;
    }

    /** The blanks, in order: the answer's words. */
    public List<TextBean> getAnswerBeans() {
        List<TextBean> answers = new ArrayList<>();
        for (TextBean bean : getAllBeans()) {
            if (bean.isBlank()) answers.add(bean);
        }
        return answers;
    }
}
