/*
 * Bundles an EGL surface and its EglCore, plus an Android Surface that may be null, in mutable
 * public fields.
 */
package unnamed;

import android.opengl.EGLSurface;
import android.view.Surface;

import org.jetbrains.annotations.NotNull;

public final class EglSurfaceHolder {
    @NotNull
    public EGLSurface eglSurface;
    @NotNull
    public EglCore eglCore;
    public Surface surface;
}
