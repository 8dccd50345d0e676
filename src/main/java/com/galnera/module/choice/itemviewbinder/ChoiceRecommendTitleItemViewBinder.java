/*
 * Multitype binder that draws a ChoiceRecommendTitle with layout_choice_recommend_title and passes
 * the item to ChoiceRecommendTitleViewHolder.bind.
 */
package com.galnera.module.choice.itemviewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnera.R;
import com.galnera.module.choice.bean.ChoiceRecommendTitle;
import com.galnera.ui.holder.ChoiceRecommendTitleViewHolder;

import me.drakeet.multitype.ItemViewBinder;

public class ChoiceRecommendTitleItemViewBinder extends ItemViewBinder<ChoiceRecommendTitle, ChoiceRecommendTitleViewHolder> {

    @Override
    protected ChoiceRecommendTitleViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // Uses a fresh inflater from the parent's context. attachToRoot is false so the
        // RecyclerView can attach the row itself.
        return new ChoiceRecommendTitleViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_choice_recommend_title,
                        viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(ChoiceRecommendTitleViewHolder choiceRecommendViewHolder, ChoiceRecommendTitle choiceRecommendTitle) {
        // Runs for recycled holders too, so bind receives a view that may still show an earlier
        // item.
        choiceRecommendViewHolder.bind(choiceRecommendTitle);
    }

}
