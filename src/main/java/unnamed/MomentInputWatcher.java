/*
 * Keeps a ZebraMomentInputView's text to a single line of at most 10 code points. On each change
 * it mirrors the edit_text contents into edit_text_inner, strips newlines and writes the text
 * back. Over-long input is then truncated with a toast; otherwise the view updates its input
 * state.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.vallenix.android.zebraenglish.moment.ui.ZebraMomentInputView;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;

import org.jetbrains.annotations.Nullable;

public final class MomentInputWatcher implements TextWatcher {

    public final ZebraMomentInputView view;

    public MomentInputWatcher(ZebraMomentInputView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
        // Starts empty, so a missing edit_text or null text is treated as no input.
        String content = "";
        EditText editText = view.findViewById(R.id.edit_text);
        if (editText != null && editText.getText() != null) {
            content = editText.getText().toString();
        }

        EditText innerText = view.findViewById(R.id.edit_text_inner);
        innerText.setText(content);

        // Newlines are removed rather than rejected, and the cursor moves to the end of the
        // cleaned text.
        if (kotlin.text.StringsKt.contains(content, "\n", false)) {
            content = af8.q(content, "\n", "", false);
            view.setText(content);
            EditText editTextInner = view.findViewById(R.id.edit_text);
            editTextInner.setSelection(content.length());
        }

        int inputMaxNum = 10;
        // Counts code points rather than chars, so a surrogate-pair emoji counts once toward the
        // 10. offsetByCodePoints gives the char index after the tenth: ten emoji give offset 20.
        int charCount = content.codePointCount(0, content.length());
        if (charCount > inputMaxNum) {
            ZebraToastUtilKt.showToast(2000, "最长可输入10个字符");
            int offset = content.offsetByCodePoints(0, inputMaxNum);
            EditText editText1 = view.findViewById(R.id.edit_text);
            // The text is sliced from the live edit_text contents at the offset computed from
            // content. The cursor is then placed after the kept chars, or at 0 when nothing was
            // read.
            CharSequence text = null;
            if (editText1 != null && editText1.getText() != null) {
                CharSequence charSequence = editText1.getText();
                text = charSequence.subSequence(0, offset);
            }
            view.setText(String.valueOf(text));
            EditText editTextTmp = view.findViewById(R.id.edit_text);
            int selectedStart = text == null ? 0 : text.length();
            editTextTmp.setSelection(selectedStart);
        } else {
            // updateInputState runs only for input within the limit; the truncation branch skips
            // it.
            ZebraMomentInputView.updateInputState(view);
        }
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
    }
}
