/*
 * Ways for WrapHeightViewPager to derive its height from its pages.
 */
package app.view3;

public enum HeightMode {

    /**
     * 不额外处理高度，按viewPager默认方式测量
     */
    normal,

    /**
     * 按所有子视图的高度中的最大值为viewPager的高度
     */
    max_child,

    /**
     * 按历史测得的子视图高度最大值为viewPager的高度，高度只增不减
     */
    max_child_history,;

}
