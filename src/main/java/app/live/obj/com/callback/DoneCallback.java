/*
 * Implementers get onDone, with no arguments, once the pager has no further page to show.
 */
package app.live.obj.com.callback;

/**
 * 完成回调：HackyViewPager 在最后一页继续右滑时通知（PhotoPreviewActivity1 实现）
 */
public interface DoneCallback {
    void onDone();
}
