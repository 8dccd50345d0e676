/*
 * Multitype binder that shows a ChoiceOrderTitle header using layout_choice_subscription_title,
 * with ChoiceOrderTitleViewHolder.bind filling in the view.
 */
package com.galnera.module.choice.itemviewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnera.R;
import com.galnera.module.choice.bean.ChoiceOrderTitle;
import com.galnera.ui.holder.ChoiceOrderTitleViewHolder;

import me.drakeet.multitype.ItemViewBinder;

public class ChoiceOrderTitleItemViewBinder extends ItemViewBinder<ChoiceOrderTitle, ChoiceOrderTitleViewHolder> {

    @Override
    protected ChoiceOrderTitleViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView adds the row itself. Passing viewGroup
        // still lets the layout params resolve against the parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_choice_subscription_title, viewGroup, false);
        return new ChoiceOrderTitleViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ChoiceOrderTitleViewHolder choiceOrderTitleViewHolder, ChoiceOrderTitle choiceOrderTitle) {
        choiceOrderTitleViewHolder.bind(choiceOrderTitle);
    }
}
