/*
 * Draws a two-way sort toggle, newest versus related, where the selected label gets dn_black100
 * and fake bold and the other gets dn_black65 and regular weight. The boolean newestSelected holds
 * the choice. Each label's click handler flips it only when the other side was active, redraws
 * both labels through refreshView, then calls the registered SortChangeListener. setNewestSelected
 * changes the flag without redrawing or notifying, so the labels show it only after the next
 * onDataBinding. setDescAllVisibility shows or hides the ll_desc_all container.
 */
package com.galnera.module.search.viewbinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.common.BaseViewBinder;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class HXSearchDescViewBinder extends BaseViewBinder<Object> {
    @Bind(R.id.tv_newest)
    TextView mNewestTv;
    @Bind(R.id.tv_related)
    TextView mRelatedTv;

    @Bind(R.id.ll_desc_all)
    View mDescAll;

    /**
     * Starts true, so the newest label is drawn as selected until a click or setNewestSelected
     * changes it.
     */
    private boolean newestSelected = true;
    private SortChangeListener listener;

    /**
     * Called after a click has changed the sort and the labels were redrawn; the binder is passed
     * so the receiver can read isNewestSelected.
     */
    public interface SortChangeListener {
        void onSortChanged(HXSearchDescViewBinder v);
    }

    @Override
    protected void onDataBinding(@NonNull View contentView, Object entity) {
        super.onDataBinding(contentView, entity);

        if (mNewestTv != null) {
            // The two ternaries are mirror images, so one label is always dark and bold while the
            // other is light and regular.
            mNewestTv.setTextColor(ThemeUtils.getColor(getContext(), newestSelected ? R.color.dn_black100 : R.color.dn_black65));
            mNewestTv.getPaint().setFakeBoldText(newestSelected);
        }

        if (mRelatedTv != null) {
            mRelatedTv.setTextColor(ThemeUtils.getColor(getContext(), newestSelected ? R.color.dn_black65 : R.color.dn_black100));
            mRelatedTv.getPaint().setFakeBoldText(!newestSelected);
        }
    }

    @Override
    protected void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        if (mNewestTv != null) {
            ViewClick.clicks(mNewestTv).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void t) {
                    // A click on the side that is already selected returns here, so the listener
                    // fires only on a real change.
                    if (newestSelected) {
                        return;
                    }

                    newestSelected = true;
                    refreshView();

                    if (listener != null) {
                        listener.onSortChanged(HXSearchDescViewBinder.this);
                    }
                }
            });
        }

        if (mRelatedTv != null) {
            ViewClick.clicks(mRelatedTv).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void t) {
                    if (!newestSelected) {
                        return;
                    }

                    newestSelected = false;
                    refreshView();

                    if (listener != null) {
                        listener.onSortChanged(HXSearchDescViewBinder.this);
                    }
                }
            });
        }
    }

    /**
     * Redraws the two choices for the current selection.
     */
    private void refreshView() {
        // With no view attached the redraw is skipped, but the flag change made by the caller
        // still stands.
        if (getView() != null) {
            onDataBinding(getView(), getData());
        }
    }

    public void setDescAllVisibility(int visibility) {
        if (mDescAll != null) {
            mDescAll.setVisibility(visibility);
        }
    }

    public boolean isNewestSelected() {
        return newestSelected;
    }

    public void setNewestSelected(boolean newestSelected) {
        this.newestSelected = newestSelected;
    }

    public void setSortChangeListener(SortChangeListener listener) {
        this.listener = listener;
    }
}
