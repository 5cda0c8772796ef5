/*
 * View contract for showing a splash and for checking whether a given splash is valid.
 */
package unnamed;

import com.vallenix.android.zebraenglish.splash.data.Splash;

import org.jetbrains.annotations.NotNull;

public interface SplashDisplayView extends BizTagOwner{
    void showSplash(@NotNull Splash splash);

    boolean isSplashValid(@NotNull Splash splash);
}
