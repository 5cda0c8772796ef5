/*
 * Declares a single callback that hands a FragmentActivity to whatever implements it.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public interface ActivityConsumer {
    void attach(FragmentActivity fragmentActivity);
}
