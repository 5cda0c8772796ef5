/*
 * Text watcher that tells the Wi-Fi setup activity, after every change, whether the field holds
 * any text. The before and during callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallenix.android.zebraenglish.readingpen.ReadingPenConfigWifiActivity;

import org.jetbrains.annotations.Nullable;

public final class ReadingPenWifiTextWatcher implements TextWatcher {
    public final ReadingPenConfigWifiActivity activity;

    public ReadingPenWifiTextWatcher(ReadingPenConfigWifiActivity readingPenConfigWifiActivity) {
        this.activity = readingPenConfigWifiActivity;
    }

    @Override
    public final void afterTextChanged(@Nullable Editable editable) {
        int i = 0;
        // A null Editable is treated like empty text, so the activity is told the input is empty.
        if (editable != null) {
            int length = editable.length();
            if (length > 0) {
                i = 1;
            }
        }
        this.activity.setInputNotEmpty(i != 0);
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }
}
