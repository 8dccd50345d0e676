/*
 * Multitype binder that renders a ChoiceAdBanner item with layout_choice_ad_banner and leaves all
 * field binding to ChoiceAdBannerViewHolder.bind.
 */
package com.galnera.module.choice.itemviewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnera.R;
import com.galnera.module.choice.bean.ChoiceAdBanner;
import com.galnera.ui.holder.ChoiceAdBannerViewHolder;

import me.drakeet.multitype.ItemViewBinder;

public class ChoiceAdBannerItemViewBinder extends ItemViewBinder<ChoiceAdBanner, ChoiceAdBannerViewHolder> {

    @Override
    protected ChoiceAdBannerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflates with an inflater taken from the parent's context, not the inflater argument,
        // and with attachToRoot false, since the RecyclerView attaches the row itself.
        return new ChoiceAdBannerViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_choice_ad_banner,
                        viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(ChoiceAdBannerViewHolder choiceAdBannerViewHolder, ChoiceAdBanner choiceAdBanner) {
        choiceAdBannerViewHolder.bind(choiceAdBanner);
    }
}
