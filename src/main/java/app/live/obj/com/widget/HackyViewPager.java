/*
 * A ViewPager that can refuse swipes toward the next page. dispatchTouchEvent records where each
 * gesture went down. While sliding is false, it swallows move events of a leftward drag that is
 * past the touch slop and more horizontal than vertical. When such a drag lifts, it calls the
 * DoneCallback set through setRightSlideInterface.
 */
package app.live.obj.com.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.live.obj.com.callback.DoneCallback;

import com.ali.fixHelper;

public class HackyViewPager extends ViewPager {

    /**
     * Where the current gesture went down; reset on every ACTION_DOWN and measured from on each
     * later event.
     */
    float downX;
    float downY;
    DoneCallback slideListener;
    /**
     * Starts true, so the pager behaves normally until setIsSliding(false).
     */
    boolean sliding=true;

    static {
        fixHelper.fixfunc(new int[]{947, 948, 949, 950});
    }

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        // Positive when the finger is left of where it went down, which is the drag that pulls in
        // the next page.
        float toNext = downX - ev.getX();
        // If the slop were 16 pixels, a drag 40 left and 10 down would count, but 40 left and 50
        // down would not, being more vertical than horizontal.
        if (!sliding && toNext > android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && toNext > Math.abs(ev.getY() - downY)) {
            // Locked: a drag toward the next page never reaches the pager; lifting it tells the listener.
            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // Returning true consumes the move without passing it on, so the page never
                // shifts; rightward drags fall through untouched.
                return true;
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_UP && slideListener != null) {
                slideListener.onDone();
            }
        }
        // Down, up and every other event still reach the pager, so taps and the end of a gesture
        // are still handled.
        return super.dispatchTouchEvent(ev);
    }
    /** false locks the swipe toward the next page (dragging back still works). */
    public void setIsSliding(boolean isSliding) {
        sliding = isSliding;
    }
    public void setRightSlideInterface(DoneCallback callback) {
        slideListener = callback;
    }

}
