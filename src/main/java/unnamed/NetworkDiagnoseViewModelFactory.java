/*
 * Builds NetworkDiagnoseViewModel instances for a ViewModelProvider from the application, the
 * domain list, the CDN URL list and the enabled flag, all fixed at construction.
 */
package unnamed;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.zebraenglish.misc.viewmodel.NetworkDiagnoseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class NetworkDiagnoseViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    public final Application application;
    @NotNull
    public final List<String> givenDomains;
    @NotNull
    public final List<String> givenCdnUrls;
    public final boolean enabled;

    /**
     * The lists are stored by reference, so changes the caller makes later reach view models
     * created afterwards.
     */
    public NetworkDiagnoseViewModelFactory(@NotNull Application application, @NotNull List<String> givenDomains, @NotNull List<String> givenCdnUrls, boolean enabled) {
        this.application = application;
        this.givenDomains = givenDomains;
        this.givenCdnUrls = givenCdnUrls;
        this.enabled = enabled;
    }

    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // modelClass is ignored. A NetworkDiagnoseViewModel is always returned with an unchecked
        // cast to T, so asking for any other type fails with ClassCastException in the caller.
        return (T) new NetworkDiagnoseViewModel(this.application, this.givenDomains, this.givenCdnUrls, this.enabled);
    }
}
