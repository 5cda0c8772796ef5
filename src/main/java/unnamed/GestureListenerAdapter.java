/*
 * Extendable gesture listener that inherits every callback of SimpleOnGestureListener unchanged.
 */
package unnamed;

import android.view.GestureDetector;

public class GestureListenerAdapter extends GestureDetector.SimpleOnGestureListener {
}
