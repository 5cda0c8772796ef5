/*
 * Forwards every text edit, including programmatic ones, from onTextChanged to the view's
 * onInputChanged. The before and after callbacks do nothing, so the view reacts once per change
 * while the text is being updated.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.yuantiku.android.common.comment.ui.TextInputAndSendView;

public final class InputTextWatcher implements TextWatcher {

    public final TextInputAndSendView view;

    public InputTextWatcher(TextInputAndSendView textInputAndSendView) {
        this.view = textInputAndSendView;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int initMarker = TextInputAndSendView.INIT_MARKER;
        this.view.onInputChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
