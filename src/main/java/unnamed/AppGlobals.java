/*
 * Holds process-wide statics: the tutor product id and an application reference, which nothing in
 * this class assigns.
 */
package unnamed;

import android.app.Application;

import com.yuanfudao.android.common.model.ProductType;

public final class AppGlobals {
    public static final int tutorProductId = ProductType.tutor.productId;

    public static Application application;
}
