/*
 * Renders a flat list of InterestChildren rows in four layouts. onCreateViewHolder picks a view
 * holder class by view type 1 to 4, and convert hands each item to that holder's setData based on
 * the item's own type. Selection state lives on the items themselves, so getSelectArray reads
 * which tags are marked isFollow straight from the current data.
 */
package com.galnera.module.profile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter;
import com.galnera.module.profile.entity.InterestChildren;
import com.galnera.module.profile.viewholder.InterestInstructionsViewHolder;
import com.galnera.module.profile.viewholder.InterestMarginBottomViewHolder;
import com.galnera.module.profile.viewholder.InterestTagTitleViewHolder;
import com.galnera.module.profile.viewholder.InterestTagViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InterestAdapter extends BaseAdvancedMultiItemQuickAdapter<InterestChildren, BaseViewHolder> {

    public InterestAdapter() {
        // Starts with a new empty list, so getSelectArray returns an empty list until rows are
        // added.
        super(new ArrayList<>());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its holder's own layoutId into parent without attaching it, since
        // RecyclerView attaches the view itself.
        switch (viewType) {
            case 1:
                return new InterestTagTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(InterestTagTitleViewHolder.layoutId, parent, false));
            case 2:
                return new InterestTagViewHolder(LayoutInflater.from(parent.getContext()).inflate(InterestTagViewHolder.layoutId, parent, false));
            case 3:
                return new InterestInstructionsViewHolder(LayoutInflater.from(parent.getContext()).inflate(InterestInstructionsViewHolder.layoutId, parent, false));
            case 4:
                return new InterestMarginBottomViewHolder(LayoutInflater.from(parent.getContext()).inflate(InterestMarginBottomViewHolder.layoutId, parent, false));
            // Unknown types fall back to the base adapter's holder, which convert then leaves
            // unbound.
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, InterestChildren item) {
        // Switches on the item's type and also checks the holder class, so an item whose type does
        // not match its holder is skipped rather than failing on the cast.
        switch (item.getItemType()) {
            case 1:
                if (helper instanceof InterestTagTitleViewHolder) {
                    ((InterestTagTitleViewHolder) helper).setData(item);
                }
                break;
            case 2:
                if (helper instanceof InterestTagViewHolder) {
                    ((InterestTagViewHolder) helper).setData(item);
                }
                break;
            case 3:
                if (helper instanceof InterestInstructionsViewHolder) {
                    ((InterestInstructionsViewHolder) helper).setData(item);
                }
                break;
            case 4:
                if (helper instanceof InterestMarginBottomViewHolder) {
                    ((InterestMarginBottomViewHolder) helper).setData(item);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Walks every row in order and collects the tagId of each non-null row with isFollow set,
     * whatever its type; duplicates are kept. For example, rows flagged true, false, true give the
     * first and third tagIds.
     */
    public List<String> getSelectArray() {
        List<String> mArray = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            InterestChildren itemModel = getData().get(i);
            if (itemModel != null && itemModel.isFollow) {
                mArray.add(itemModel.tagId);
            }
        }
        return mArray;
    }
}
