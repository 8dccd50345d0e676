package com.galnera.component.ha.extension;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposure listener of a list, usable as it is: override onItemExposed to report the items shown.
 * A list nested in another scrolling list is given with its outer list; exposure is measured for
 * the inner one, whose visible part already takes the outer list's clipping into account.
 */
public class RecyclerExposureListener extends AbstractOnExposureListener {

    public RecyclerExposureListener(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * Only the inner list is passed on and the outer one is not kept, because the inner list's
     * visible part already reflects the outer list's clipping.
     */
    public RecyclerExposureListener(RecyclerView outerRecyclerView, RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * Does nothing by default, so an unchanged listener reports no item.
     */
    @Override
    public void onItemExposed(int exposurePosition) {
    }
}
