/*
 * Forwards each checked-state change of a compound button, with the new state, to
 * DebugActivity.onSwitchChanged; it holds no state of its own.
 */
package unnamed;

import android.widget.CompoundButton;

import com.vallenix.android.zebraenglish.misc.activity.DebugActivity;

public final class DebugCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        DebugActivity.onSwitchChanged(compoundButton, z);
    }
}
