/*
 * Styleable attribute table for a GPU image view; the two index constants point into the
 * GPUImageView array.
 */
package unnamed;

public final class GPUImageViewAttrs {
    public static final int GPUImageView_gpuimage_show_loading = 0;
    public static final int GPUImageView_gpuimage_surface_type = 1;
    public static final int[] GPUImageView = {2130969248, 2130969249};
}
