/*
 * Holds the settings for an app performance monitor. The constructor copies the application,
 * sample rate, remote config and enabled flag. It fixes debug to false and gives reporterConfig a
 * newly built ConfigBuilderImpl.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import com.yuanfudao.android.apm.ApmRemoteConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApmConfig {
    @NotNull
    public final Application application;

    public final int sampleRate;

    @NotNull
    public final ApmRemoteConfig apmRemoteConfig;

    public final boolean enabled;

    public final boolean debug;

    @Nullable
    public final ReporterConfigs.ConfigBuilder reporterConfig;

    public ApmConfig(
            Application application,
            ApmSource apmSource,
            int sampleRate,
            ApmRemoteConfig apmRemoteConfig,
            boolean enabled) {
        ReporterConfigs.ConfigBuilderImpl defaultReporterConfig = new ReporterConfigs.ConfigBuilderImpl();
        // Fails when application is null. The default builder above is created before this check,
        // so it is built even when the call then fails.
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.sampleRate = sampleRate;
        this.apmRemoteConfig = apmRemoteConfig;
        this.enabled = enabled;
        this.debug = false;
        this.reporterConfig = defaultReporterConfig;
    }
}
