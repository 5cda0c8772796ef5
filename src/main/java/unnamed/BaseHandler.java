/*
 * Abstract Handler subtype that adds no members of its own.
 */
package unnamed;

import android.os.Handler;

public abstract class BaseHandler extends Handler {
}
