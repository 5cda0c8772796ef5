/*
 * Looks up the PenService once through Router when the class is initialized. The result may be
 * null.
 */
package unnamed;

import com.zebra.biz.pen.PenService;

import org.jetbrains.annotations.Nullable;

public final class PenServiceHolder {
    @Nullable
    public static final PenService penService = Router.getService(PenService.class);
}
