/*
 * Declares the state behind an upgrade loading screen: product and recommended-product lists, a
 * LiveData of the upgrade state, starting loading in a given CoroutineScope, dismissal, an
 * UpgradeLoadingFragment listener and a visibility flag.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.zebraenglish.readingpen.Product;
import com.vallenix.android.zebraenglish.thinkingmachine.fragment.UpgradeLoadingFragment;
import com.vallenix.android.zebraenglish.thinkingmachine.viewmodel.ThinkingMachineUpgradeState;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface UpgradeLoadingContract {
    @NotNull
    List<Product> getProducts();

    @NotNull
    List<Product> getRecommendedProducts();

    /**
     * The setter takes a raw ArrayList, while the getters return List<Product>.
     */
    void setProducts(@NotNull ArrayList products);

    @NotNull
    MutableLiveData<ThinkingMachineUpgradeState> getUpgradeState();

    void startLoading(@NotNull CoroutineScope scope);

    void dismissLoading();

    void setUpgradeListener(@NotNull UpgradeLoadingFragment.Listener listener);

    void setUpgradeVisible(boolean visible);
}
