/*
 * Swaps the renderer's active GPU filter for a new one. It must run on the thread that holds the
 * GL context, because it deletes the old GL program and binds the new one.
 */
package unnamed;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class GpuFilterSwapRunnable implements Runnable {
    public final jp.co.cyberagent.android.gpuimage.a renderer;
    public final GPUImageFilter filter;

    public GpuFilterSwapRunnable(jp.co.cyberagent.android.gpuimage.a renderer, GPUImageFilter filter) {
        this.renderer = renderer;
        this.filter = filter;
    }

    @Override
    public final void run() {
        final jp.co.cyberagent.android.gpuimage.a renderer = this.renderer;
        // Keeps the previous filter so that its program can be released after the new filter is
        // installed.
        final GPUImageFilter oldFilter = renderer.a_5;
        renderer.a_5 = this.filter;
        if (oldFilter != null) {
            // Clears the old filter's h flag and passes its d value to glDeleteProgram; this is
            // skipped on the first install, when there is no previous filter.
            oldFilter.h = false;
            GLES20.glDeleteProgram(oldFilter.d);
        }
        // Calls a() on the new filter before glUseProgram binds its d program, so the filter is
        // set up before use.
        renderer.a_5.a();
        GLES20.glUseProgram(renderer.a_5.d);
        final GPUImageFilter newFilter = renderer.a_5;
        final int outputWidth = renderer.h;
        final int outputHeight = renderer.i;
        newFilter.getClass();
    }
}
