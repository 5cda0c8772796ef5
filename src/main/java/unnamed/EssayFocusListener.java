/*
 * Opens the essay keyboard dialog when the fragment's edit text gains focus, seeding it with the
 * current text and cursor position. It builds an EssayKeyboardListener bound to the same fragment,
 * reveals the fragment's keyboard container, logs under the ChineseEssay tag, and shows the dialog
 * in the child fragment manager.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import dormera.chineseessay.ChnEssayCreatorFragment;

import zchnchapter.ChnChapterBizTag;

public final class EssayFocusListener implements View.OnFocusChangeListener {
    public final ChnEssayCreatorFragment fragment;

    public EssayFocusListener(ChnEssayCreatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ChnEssayCreatorFragment fragment = this.fragment;
        // Losing focus does nothing here.
        if (hasFocus) {
            AppCompatEditText editText = fragment.getEditText();
            // With no edit text, String.valueOf receives null and the seed text becomes the
            // four-character string "null"; the selection then falls back to 0.
            String text = String.valueOf(editText != null ? editText.getText() : null);
            TextView textView = fragment.getEditText();
            int selection = textView != null ? textView.getSelectionStart() : 0;
            EssayKeyboardListener listener = new EssayKeyboardListener(fragment);
            EssayKeyboardDialog dialog = new EssayKeyboardDialog(listener, text, selection);
            dialog.listener = listener;
            dialog.text = text;
            LogHelper.log(LogHelper.withTag(LogHelper.instance, ChnChapterBizTag.ChineseEssay, null, 6), "ChnEssayPaperKeyboardDialog");
            FragmentManager fm = fragment.getChildFragmentManager();
            View frame = (FrameLayout) ((jj4) fragment.keyboardContainerLazy).getValue();
            if (frame != null) {
                frame.setVisibility(0);
            }
            dialog.show(fm, "ChnEssayPaperKeyboardDialog");
        }
    }
}
