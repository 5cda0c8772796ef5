/*
 * Attribute index constants and attribute-id arrays for the styleable sets of three custom views,
 * in the form read with obtainStyledAttributes. Each array lists attribute ids, and each
 * name_attribute constant is that attribute's position within its array.
 */
package unnamed;

public final class Styleable {
    public static final int CircleLoadingView_arcWidth = 0;
    public static final int CircleLoadingView_dotAngle = 1;
    public static final int CircleLoadingView_dotSize = 2;
    public static final int CircleLoadingView_durationTime = 3;
    public static final int CircleLoadingView_loadingColor = 4;
    public static final int DefaultCloseView_closeShapeType = 0;
    public static final int DefaultCloseView_inRangeColor = 1;
    public static final int DefaultCloseView_normalColor = 2;
    public static final int DefaultCloseView_zoomSize = 3;
    public static final int TasksCompletedView_circleColor = 0;
    public static final int TasksCompletedView_progressBgColor = 1;
    public static final int TasksCompletedView_progressColor = 2;
    public static final int TasksCompletedView_progressText = 3;
    public static final int TasksCompletedView_progressTextColor = 4;
    public static final int TasksCompletedView_progressTextSize = 5;
    public static final int TasksCompletedView_progressWidth = 6;
    public static final int TasksCompletedView_radius = 7;
    /**
     * Five entries, matching indices 0 to 4 above. Reordering an array without updating its
     * indices makes TypedArray reads return the wrong attribute.
     */
    public static final int[] CircleLoadingView = {2130968653, 2130969081, 2130969082, 2130969113, 2130969493};
    /**
     * Four entries, matching indices 0 to 3.
     */
    public static final int[] DefaultCloseView = {2130968880, 2130969307, 2130969671, 2130970506};
    /**
     * Eight entries, matching indices 0 to 7.
     */
    public static final int[] TasksCompletedView = {2130968843, 2130969742, 2130969743, 2130969746, 2130969747, 2130969748, 2130969770, 2130969787};
}
