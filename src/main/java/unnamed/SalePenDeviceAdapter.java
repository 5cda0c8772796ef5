/*
 * A RecyclerView adapter that shows one ItemSaleReadingPenBinding row per entry in items.
 * onCreateViewHolder inflates a row and wraps it in DeviceViewHolder; onBindViewHolder writes the
 * device name and installs a click listener built from the adapter and the item. The caller fills
 * items, and this class sends no change notifications, so the caller must notify the adapter after
 * changing the list.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zebraenglish.readingpen.SalePenDeviceItem;
import com.vallenix.android.zebraenglish.readingpen.databinding.ItemSaleReadingPenBinding;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class SalePenDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NotNull
    public final Function1<SalePenDeviceItem, Unit> onItemClick;

    @NotNull
    public final ArrayList<SalePenDeviceItem> items = new ArrayList<>();

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ItemSaleReadingPenBinding binding;

        public DeviceViewHolder(@NotNull ItemSaleReadingPenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public SalePenDeviceAdapter(@NotNull Function1<? super SalePenDeviceItem, Unit> function1) {
        this.onItemClick = (Function1<SalePenDeviceItem, Unit>) function1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on onCreateViewHolder, which only ever creates DeviceViewHolder.
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(deviceViewHolder, "holder");
        SalePenDeviceItem salePenDeviceItem = this.items.get(i);
        Intrinsics.checkNotNullParameter(salePenDeviceItem, "device");
        ItemSaleReadingPenBinding itemSaleReadingPenBinding = deviceViewHolder.binding;
        TextView textView = itemSaleReadingPenBinding.deviceName;
        String deviceName = salePenDeviceItem.getDeviceName();
        // A blank name is replaced by TextDefaults.get(6), so the row shows a fallback instead of
        // an empty label.
        if (StringUtils2.isBlank(deviceName)) {
            deviceName = TextDefaults.get(6);
        }
        textView.setText(deviceName);
        // Each bind installs a new listener built with kind 1, replacing whatever listener a
        // recycled row still had.
        itemSaleReadingPenBinding.getRoot().setOnClickListener(new SwitchClickListener(this, salePenDeviceItem, 1));
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // row's layout params are resolved.
        ItemSaleReadingPenBinding itemSaleReadingPenBindingInflate = ItemSaleReadingPenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemSaleReadingPenBindingInflate, "inflate(...)");
        return new DeviceViewHolder(itemSaleReadingPenBindingInflate);
    }
}
