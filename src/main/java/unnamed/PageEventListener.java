/*
 * Callbacks a page implements for title bar clicks, back presses and taps on a translucent block.
 */
package unnamed;

public interface PageEventListener {

    void onTitleBarSingleClick();
    /**
     * 统一处理的返回键事件
     * @return 是否已经处理了返回键点击
     */
    boolean onBackPressed();

    void onTranslucentBlockClick();
}
