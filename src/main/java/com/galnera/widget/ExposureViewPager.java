/*
 * ViewPager that forwards page selections to a list of exposure listeners. It also reports page 0
 * when setCurrentItem(0) is called before any selection has been reported. ViewPager does not fire
 * onPageSelected when the page already showing is selected again, so pendingExposure covers that
 * first case. One shared page-change listener feeds notifyPageSelected, and the add, clear and
 * remove methods attach or detach it.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.widget.base.DnViewPager;

import java.util.ArrayList;
import java.util.List;

public class ExposureViewPager extends DnViewPager {

    private List<ExposureListener> exposureListeners;

    private ViewPager.SimpleOnPageChangeListener pageChangeListener;
    /**
     * True until the first report from either path.
     */
    private boolean pendingExposure = true;

    public ExposureViewPager(Context context) {
        super(context);
    }

    public ExposureViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void initAttributes(Context context, AttributeSet attrs) {
        super.initAttributes(context, attrs);
        // Built and registered once; the add, clear and remove methods reuse this one instance.
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                notifyPageSelected(position);
            }
        };
        addOnPageChangeListener(pageChangeListener);
    }

    private void notifyPageSelected(int position) {
        // Cleared before the empty check, so even a selection with no listeners ends the pending
        // state.
        pendingExposure = false;
        if (ObjectUtils.isEmpty(exposureListeners)) {
            return;
        }
        for (ExposureListener listener : exposureListeners) {
            // Null entries are skipped, not removed.
            if (listener == null) {
                continue;
            }
            listener.onPageSelected(position);
        }
    }

    public void addExposureListener(@NonNull ExposureListener exposureListener) {
        if (exposureListeners == null) {
            exposureListeners = new ArrayList<>();
        }
        exposureListeners.add(exposureListener);
        // Removing before adding keeps a single registration, so each selection is reported once.
        // It also re-attaches the listener after clearExposureListeners or after the last removal.
        removeOnPageChangeListener(pageChangeListener);
        addOnPageChangeListener(pageChangeListener);
    }


    public void clearExposureListeners() {
        if (exposureListeners != null) {
            exposureListeners.clear();
        }
        // Removing the page-change listener stops page reports until a listener is added again.
        removeOnPageChangeListener(pageChangeListener);
    }


    public void removeExposureListener(@NonNull ExposureListener exposureListener) {
        if (exposureListeners != null) {
            exposureListeners.remove(exposureListener);
        }
        // The page-change listener is detached only once no exposure listeners remain.
        if (ObjectUtils.isEmpty(exposureListeners)) {
            removeOnPageChangeListener(pageChangeListener);
        }
    }


    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        // Only page 0 and only while pending: on a fresh pager, setCurrentItem(0) is reported
        // here, while setCurrentItem(2) is reported through onPageSelected.
        if (pendingExposure && item == 0) {
            notifyPageSelected(item);
        }
    }

    public interface ExposureListener {
        void onPageSelected(int position);

    }

}
