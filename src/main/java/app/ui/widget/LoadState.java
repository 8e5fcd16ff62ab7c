package app.ui.widget;

/**
 * EMPTY means the load succeeded but returned no data, unlike ERROR.
 */
public enum LoadState {
    /** 加载中 */
    LOADING,
    /** 加载成功 */
    SUCCESS,
    /** 空数据 */
    EMPTY,
    /** 加载失败 */
    ERROR
}
