/*
 * Contract for web file picking: openFileChooser and onShowFileChooser receive a ValueCallback to
 * answer, and onActivityResult passes on the picker's result.
 */
package unnamed;

import android.content.Intent;
import android.webkit.ValueCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebFileChooserHandler {
    void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent);

    void openFileChooser(@NotNull ValueCallback valueCallback, @NotNull String acceptType, @NotNull String capture);

    void onShowFileChooser(@NotNull Object webView, @NotNull ValueCallback valueCallback, @NotNull Object fileChooserParams);
}
