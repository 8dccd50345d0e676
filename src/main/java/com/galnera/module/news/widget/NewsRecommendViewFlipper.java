/*
 * A ViewFlipper that tells an optional listener the shown child's index after each showNext. The
 * flipper's own auto-flip also goes through showNext, so it is reported too. showPrevious and
 * setDisplayedChild are not reported.
 */
package com.galnera.module.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class NewsRecommendViewFlipper extends ViewFlipper {

    private OnViewCountListener viewCountListener;

    public NewsRecommendViewFlipper(Context context) {
        super(context);
    }
    public NewsRecommendViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnViewCountListener(OnViewCountListener viewCountListener) {
        this.viewCountListener = viewCountListener;
    }

    @Override
    public void showNext() {
        super.showNext();
        if (null != viewCountListener) {
            // Read after super.showNext, so this is the new index, which wraps to 0 after the last
            // child.
            viewCountListener.onDisplayedChildChanged(this.getDisplayedChild());
        }
    }

    public interface OnViewCountListener {

        /**
         * Gets the zero-based index of the child now displayed.
         */
        void onDisplayedChildChanged(int displayChildViewIndex);

    }

}
