/*
 * Opens the customer-service page and decides whether the customer-service flow may start. Each
 * call fetches the page URL fresh from the web-app manager under the key "page_customer_service".
 * The URL check and the opener use that same value, so they stay in step if the configured URL
 * changes. startCustomerService checks login and practice state before it hands off to the
 * configured customer-service manager.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.zebra.android.service.zebraCustomerService.ZebraCustomerServiceConfigManager;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.webapp.WebAppLauncher;
import com.zebra.service.webapp.WebAppServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomerServiceHelper2 implements CustomerServiceHelper {
    @NotNull
    public static final CustomerServiceHelper2 INSTANCE = new CustomerServiceHelper2();

    /**
     * Each call re-tags the shared AppLog.DEFAULT channel with "CustomerService" and returns it.
     * Other users of DEFAULT therefore see this tag until they set their own.
     */
    public static AppLog.LogChannel logger() {
        AppLog.LogChannel logChannel = AppLog.DEFAULT;
        logChannel.setTag("CustomerService");
        return logChannel;
    }

    @Override
    public final boolean isCustomerServiceUrl(@Nullable String url) {
        final String pageCustomerService = WebAppServiceApi.INSTANCE.getWebAppManager().getUrl("page_customer_service", true);
        // Intrinsics.areEqual accepts nulls, so a null url matches only when the manager also
        // returns null.
        return Intrinsics.areEqual(url, pageCustomerService);
    }

    @Override
    public final void openCustomerService(@Nullable Context context) {
        CustomerServiceHelper2.logger().info("open v3");
        CustomerServiceHelper2.logger().info("openHelpCenter");
        final String pageCustomerService = WebAppServiceApi.INSTANCE.getWebAppManager().getUrl("page_customer_service", true);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("open customer service context=");
        stringBuilder.append(context);
        stringBuilder.append(", url=");
        stringBuilder.append(pageCustomerService);
        CustomerServiceHelper2.logger().info(stringBuilder.toString());
        // A null context does nothing beyond the log lines above, and no warning is logged for it.
        if (context != null) {
            // An empty URL is handled like a null one and only logs a warning.
            if (pageCustomerService != null && pageCustomerService.length() != 0) {
                // A context that hosts its own web-app stack gets the page loaded into that stack
                // instead of a new launch through WebAppLauncher.
                if (context instanceof WebAppStackProvider) {
                    ((WebAppStackProvider)context).getWebAppStack().loadWebApp(pageCustomerService);
                }
                else {
                    WebAppLauncher.launch(context, pageCustomerService);
                }
            }
            else {
                CustomerServiceHelper2.logger().warn("open customer service url isNullOrEmpty");
            }
        }
    }

    @Override
    public final boolean startCustomerService(final boolean isPracticing) {
        // Returns false without opening when no user is logged in or when isPracticing is true. Returns true
        // only after processCustomerService has run.
        if (!AccountServiceApi.INSTANCE.getUserLogic().isLogin()) {
            CustomerServiceHelper2.logger().info("not isUserLogin");
            return false;
        }
        if (isPracticing) {
            CustomerServiceHelper2.logger().info("isPracticing");
            return false;
        }
        CustomerServiceHelper2.logger().info("open");
        // The actual opening is left to the configured customer-service manager and not to
        // openCustomerService.
        ZebraCustomerServiceConfigManager.config.getValue().processCustomerService();
        return true;
    }
}
