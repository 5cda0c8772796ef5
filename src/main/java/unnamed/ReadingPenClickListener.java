/*
 * Handles a click on a Wi-Fi row of ReadingPenWifiListActivity: it logs the row's name, then
 * passes the row's type and name to the activity's onWifiItemClick.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.readingpen.ReadingPenWifiListActivity;

public final class ReadingPenClickListener implements View.OnClickListener {

    public final ReadingPenWifiListActivity.WifiViewHolder holder;
    public final ReadingPenWifiListActivity activity;

    public ReadingPenClickListener(ReadingPenWifiListActivity.WifiViewHolder holder, ReadingPenWifiListActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReadingPenWifiListActivity.WifiViewHolder owner = this.holder;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ReadingPenWifiListActivity outer = this.activity;
        Intrinsics.checkNotNullParameter(outer, "this$1");
        Logger2.LogChannel channel = Logger2.INSTANCE;
        TextView nameView = owner.nameView;
        channel.log(nameView.getText() + " clicked");
        // Name and type are read at click time, so they reflect what the holder shows then; a
        // holder with no wifiItem reports type 0.
        String name = nameView.getText().toString();
        WifiItem item = owner.wifiItem;
        int type = item != null ? item.type : 0;
        int stable = ReadingPenWifiListActivity.$stable;
        outer.onWifiItemClick(type, name);
    }
}
