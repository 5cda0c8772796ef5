/*
 * Holds a styleable attribute array for a GPU image view and the index of each attribute inside
 * it.
 */
package unnamed;

public final class GPUImageAttrs {

    public static final int[] GPUImageView = {2130969249, 2130969250};
    public static final int GPUImageView_gpuimage_show_loading = 0;
    public static final int GPUImageView_gpuimage_surface_type = 1;
}
