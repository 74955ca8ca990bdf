package app.betting.ui;

/**
 * 水平方向枚举
 */
public enum SlideDirection {
    /** 向左 */
    LEFT,
    /** 向右 */
    RIGHT
}
