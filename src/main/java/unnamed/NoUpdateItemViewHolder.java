/*
 * Binds an item model to a no-update card view inside a RecyclerView. bind reads the card detail
 * text and image URL from the model and pushes them into the view's title and image children. The
 * holder keeps its own typed reference to the view so bind can reach those children directly.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zebraenglish.thinkingmachine.upgrade.ItemModel;
import com.vallenix.android.zebraenglish.thinkingmachine.upgrade.view.AbstractNoUpdateItemView;
import com.vallenix.android.zebraenglish.util.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NoUpdateItemViewHolder extends RecyclerView.ViewHolder implements ItemBinder {

    @NotNull
    public final AbstractNoUpdateItemView itemView;

    public NoUpdateItemViewHolder(@NotNull AbstractNoUpdateItemView view) {
        super(view);
        this.itemView = view;
    }

    @Override
    public void bind(@NotNull ItemModel model) {
        String title = model.getCardDetail();
        String imageUrl = model.getImageUrl();
        AbstractNoUpdateItemView abstractNoUpdateItemView = this.itemView;
        abstractNoUpdateItemView.getClass();
        // A null card detail or image URL throws here, before either child view is touched.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        TextView textView = abstractNoUpdateItemView.titleView;
        // Title and image views are optional; whichever is null is simply skipped.
        if (textView != null) {
            textView.setText(title);
        }
        ImageView imageView = abstractNoUpdateItemView.imageView;
        if (imageView != null) {
            ImageLoader.loadImage(imageView, imageUrl, 0, false, 12);
        }
    }
}
