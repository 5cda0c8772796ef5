/*
 * Forwards every switch toggle, with the button and its new checked state, to the debug activity's
 * static handler, and keeps no state of its own.
 */
package unnamed;

import android.widget.CompoundButton;

import com.vallenix.android.zebraenglish.misc.activity.DebugActivity;

public final class DebugSwitchListener
implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        DebugActivity.onDebugSwitchChanged(compoundButton, bl);
    }
}
