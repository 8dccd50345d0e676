package com.galnera.module.article.ui.anim;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The float button of the timeline detail page: shown in full at first, it slides mostly off the
 * right edge while the list scrolls and comes back when the list stops.
 */
public class TimelineFloatV2AnimViewBinder {

    private View floatView;

    public void bindView(@NonNull View view) {
        floatView = view;
    }

    public void attachToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Dragging and settling both collapse the button; only the idle state brings it back.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    expand();
                } else {
                    collapse();
                }
            }
        });
    }

    /**
     * Puts the button back in place at once, without animating.
     */
    public void showInitial() {
        if (floatView == null) {
            return;
        }
        floatView.setVisibility(View.VISIBLE);
        floatView.setTranslationX(0);
    }

    /**
     * A 100 px wide button moves 88 px to the right, leaving 12 px in sight.
     */
    private void collapse() {
        if (floatView == null) {
            return;
        }
        // 12% of the button stays in sight, as the other float binders do.
        floatView.animate().translationX(floatView.getWidth() * 0.88f).setDuration(300L);
    }

    private void expand() {
        if (floatView == null) {
            return;
        }
        // A new animate() call takes over a running translationX slide, so quick state changes do
        // not stack.
        floatView.animate().translationX(0).setDuration(300L);
    }
}
