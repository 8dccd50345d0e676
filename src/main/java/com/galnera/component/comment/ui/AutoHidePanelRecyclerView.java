/*
 * RecyclerView with a vertical linear layout that closes the PanelSwitchHelper panel when the list
 * is touched. Scrolling or tapping the list therefore dismisses an open input panel.
 */
package com.galnera.component.comment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.effective.android.panel.PanelSwitchHelper;

public class AutoHidePanelRecyclerView extends RecyclerView {

    public AutoHidePanelRecyclerView(Context context) {
        this(context, null);
    }

    public AutoHidePanelRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoHidePanelRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context));
    }



    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Every touch event except ACTION_CANCEL hides the panel, including each move event. The
        // helper is optional: without setPanelSwitchHelper, touches only scroll the list.
        if(e != null && e.getAction() != MotionEvent.ACTION_CANCEL){
            if (panelSwitchHelper != null) {
                panelSwitchHelper.hidePanel();
            }
        }

        return super.onTouchEvent(e);
    }

    /**
     * Null until setPanelSwitchHelper is called.
     */
    PanelSwitchHelper panelSwitchHelper;

    public void setPanelSwitchHelper(PanelSwitchHelper panelSwitchHelper) {
        this.panelSwitchHelper = panelSwitchHelper;
    }



}
