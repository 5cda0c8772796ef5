/*
 * Declares what a sale-course screen reads and triggers: getters for course, price, coupon, seat
 * and timing values, a SharedFlow of seat counts to observe, and actions to load, refresh,
 * purchase and clear cached state. The coupon code, discount rate and expire time may be null; the
 * other getters return non-null values or primitives.
 */
package unnamed;

import com.vallenix.android.encyclopedia.data.SaleCourseArgs;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SaleCourseStateSource {
    @NotNull
    String getBannerUrl();

    @NotNull
    String getCourseId();

    @NotNull
    String getCourseTitle();

    long getCountdownMillis();

    @Nullable
    String getCouponCode();

    @Nullable
    Integer getDiscountRate();

    @Nullable
    Long getExpireTime();

    @NotNull
    String getOrderId();

    @NotNull
    String getPriceText();

    int getRemainingSeats();

    long getServerTime();

    long getStartTime();

    int getStatusCode();

    @NotNull
    String getSubtitle();

    @NotNull
    SharedFlow<Integer> observeSeatCount();

    boolean isPurchaseEnabled();

    /**
     * Takes the caller's CoroutineScope and reports back through separate result and completion
     * callbacks.
     */
    void loadCourse(@NotNull CoroutineScope coroutineScope, @NotNull SaleCourseArgs saleCourseArgs, @NotNull ResultCallback onResult, @NotNull CompletionCallback onComplete);

    void refreshCourseState();

    void setArgs(@NotNull SaleCourseArgs saleCourseArgs);

    void startPurchase();

    void clearCache();
}
