/*
 * Looks up the billing service through Router once, when the class initializes, and shares that
 * possibly null result with all callers.
 */
package unnamed;

import com.zebra.android.zebraBilling.api.service.ZebraBillingService;

import org.jetbrains.annotations.Nullable;

public final class BillingServiceHolder {

    @Nullable
    public static final ZebraBillingService billingService = Router.getService(ZebraBillingService.class);
}
