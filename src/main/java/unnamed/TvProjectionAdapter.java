/*
 * Shows discovered TV devices as RecyclerView rows, each bound to one LelinkServiceItem from a
 * shared CopyOnWriteArrayList. onCreateViewHolder inflates a row and hands the holder the list,
 * this adapter, and every dependency the constructor received. onBindViewHolder reads the item
 * through the holder, shows its name, and picks one of three looks: connecting, already selected
 * in ProjectionManager, or idle. Each bind also attaches a click listener for that item.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zebraenglish.projection.mirror.ProjectionItemClickListener;
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.yuanfudao.lottie.LottieAnimationView;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.projection.databinding.ProjectionTvItemBinding;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TvProjectionAdapter extends RecyclerView.Adapter {
   @NotNull
   public final LifecycleOwner lifecycleOwner;
   /**
    * activity, subtitleView, onEmpty and callbacks are likewise only forwarded to each holder, and
    * each may be null.
    */
   @Nullable
   public final YtkActivity activity;
   /**
    * Shared by reference with every holder, so rows bind from the same list whose size
    * getItemCount reports.
    */
   @NotNull
   public final CopyOnWriteArrayList<LelinkServiceItem> tvList;
   @Nullable
   public final TextView subtitleView;
   @Nullable
   public final Function0<Unit> onEmpty;
   @Nullable
   public final MissionParams callbacks;

   public TvProjectionAdapter(@NotNull LifecycleOwner viewLifecycleOwner, @Nullable YtkActivity activity, @NotNull CopyOnWriteArrayList<LelinkServiceItem> tvListLebo, @Nullable TextView subtitleView, @Nullable Function0<Unit> onEmpty, @Nullable MissionParams callbacks) {
      super();
      // Only the owner and the list are required; the other four arguments may be null.
      Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
      Intrinsics.checkNotNullParameter(tvListLebo, "tvListLebo");
      this.lifecycleOwner = viewLifecycleOwner;
      this.activity = activity;
      this.tvList = tvListLebo;
      this.subtitleView = subtitleView;
      this.onEmpty = onEmpty;
      this.callbacks = callbacks;
   }

   @Override
   public int getItemCount() {
      return this.tvList.size();
   }


   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
      MirrorProjectionViewHolder projection = (MirrorProjectionViewHolder)holder;
      Intrinsics.checkNotNullParameter(projection, "projection");
      // The holder's list is this adapter's tvList, given to it in onCreateViewHolder, so position
      // i indexes the list that getItemCount measured.
      LelinkServiceItem info = projection.tvList.get(i);
      ProjectionTvItemBinding binding = projection.binding;
      TextView nameView = binding.tvName;
      if (nameView != null) {
         nameView.setText(info.serviceInfo.getName());
      }

      LottieAnimationView connectingView;
      ImageView imageView;
      TextView textView;
      // connecting is checked first, so a connecting item shows the connecting animation view even
      // if it is also the selected device.
      if (info.connecting) {
         connectingView = binding.tvConnecting;
         if (connectingView != null) {
            ViewUtilsKt.visible(connectingView);
         }

         imageView = binding.tvConnectDone;
         // tvConnectDone must exist and throws here if null, whereas the optional views are simply
         // skipped when null.
         Intrinsics.checkNotNullExpressionValue(imageView, "tvConnectDone");
         ViewUtilsKt.gone(imageView);
         imageView = binding.tvIcon;
         if (imageView != null) {
            imageView.setImageResource(ProjectionDrawables.projection_tv_icon_white);
         }

         textView = binding.tvName;
         if (textView != null) {
            textView.setTextColor(textView.getResources().getColor(Colors.text_005));
         }
      } else {
         String ip = info.serviceInfo.getIp();
         LelinkServiceItem selected = ProjectionManager.INSTANCE.getSelectedLelinkServiceInfo();
         // The selected device is matched by IP string, not by object. areEqual is null-safe, so
         // with no selection only an item whose IP is also null would match.
         if (Intrinsics.areEqual(ip, selected != null ? selected.serviceInfo.getIp() : null)) {
            connectingView = binding.tvConnecting;
            if (connectingView != null) {
               ViewUtilsKt.gone(connectingView);
            }

            imageView = binding.tvConnectDone;
            Intrinsics.checkNotNullExpressionValue(imageView, "tvConnectDone");
            ViewUtilsKt.visible(imageView);
            imageView = binding.tvIcon;
            if (imageView != null) {
               // Only the selected row gets the green icon and global_zebra text; the connecting
               // and idle rows use the white icon and text_005.
               imageView.setImageResource(ProjectionDrawables.projection_tv_icon_green);
            }

            textView = binding.tvName;
            if (textView != null) {
               textView.setTextColor(textView.getResources().getColor(Colors.global_zebra));
            }
         } else {
            connectingView = binding.tvConnecting;
            // In the idle branch tvConnecting is also required and throws if null.
            Intrinsics.checkNotNullExpressionValue(connectingView, "tvConnecting");
            ViewUtilsKt.gone(connectingView);
            imageView = binding.tvConnectDone;
            Intrinsics.checkNotNullExpressionValue(imageView, "tvConnectDone");
            ViewUtilsKt.gone(imageView);
            imageView = binding.tvIcon;
            if (imageView != null) {
               imageView.setImageResource(ProjectionDrawables.projection_tv_icon_white);
            }

            textView = binding.tvName;
            if (textView != null) {
               textView.setTextColor(textView.getResources().getColor(Colors.text_005));
            }
         }
      }

      // A new listener is attached on every bind, so a recycled row's click always refers to the
      // item it now shows.
      binding.getRoot().setOnClickListener(new ProjectionItemClickListener(info, projection));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The row is inflated through the binding's single-argument inflate, which gets no parent
      // view.
      ProjectionTvItemBinding inflated = ProjectionTvItemBinding.inflate(LayoutInflater.from(parent.getContext()));
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      ProjectionTvItemBinding binding = inflated;
      Function0<Unit> onEmpty = this.onEmpty;
      MissionParams callbacks = this.callbacks;
      LifecycleOwner owner = this.lifecycleOwner;
      YtkActivity activity = this.activity;
      CopyOnWriteArrayList<LelinkServiceItem> list = this.tvList;
      TextView subtitleView = this.subtitleView;
      // Every holder receives the same owner, activity, list, subtitle view and callbacks, plus a
      // reference to this adapter.
      return new MirrorProjectionViewHolder(owner, activity, binding, list, this, subtitleView, onEmpty, callbacks);
   }


}
