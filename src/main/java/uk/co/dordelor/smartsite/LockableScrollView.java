package uk.co.dordelor.smartsite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Scroll view whose scrolling can be switched off, so that a finger drawing inside it (the
 * signature pad of SignOff) does not scroll the page.
 */
public class LockableScrollView extends ScrollView {

    /**
     * Implemented by the screen that holds the view; a child calls it to lock or free scrolling.
     */
    public interface LockableScrollViewCallback {
        void enableScrolling(boolean enabled);
    }

    private boolean scrollingEnabled = true;

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked, touches go on to the children instead of being taken for a scroll.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}
