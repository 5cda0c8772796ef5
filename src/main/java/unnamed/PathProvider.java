package unnamed;

import android.graphics.Path;

/**
 * A content element that can also supply its shape as an android.graphics.Path.
 */
public interface PathProvider extends ContentElement {
    Path getPath();
}
