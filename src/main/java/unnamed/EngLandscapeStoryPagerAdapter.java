/*
 * Supplies landscape story pages to a fragment pager. Each position becomes a new
 * EngLandscapeStoryFragment whose arguments carry the index and which receives the adapter's
 * shared delegate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.chinese.episode.fragment.EngLandscapeStoryFragment;

import org.jetbrains.annotations.NotNull;

public final class EngLandscapeStoryPagerAdapter extends BaseStoryPagerAdapter {
    @Override
    @NotNull
    public final Fragment getItem(int i) {
        // The index goes into the arguments Bundle, which the fragment manager restores on
        // recreation. The delegate is set only as a plain field.
        PagerDelegate delegate = this.delegate;
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        EngLandscapeStoryFragment fragment = new EngLandscapeStoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", i);
        fragment.setArguments(bundle);
        fragment.delegate = delegate;
        return fragment;
    }

    public EngLandscapeStoryPagerAdapter(@NotNull FragmentManager fragmentManager, int behavior, @NotNull PagerDelegate delegate) {
        super(fragmentManager, behavior, delegate);
    }
}
