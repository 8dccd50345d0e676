/*
 * Maps each BaseMultiItemModel's view type number to a holder class and layout for the main choice
 * list, then lets the holder bind its own item. The list starts empty because the constructor
 * passes null to the base adapter, so items must be supplied later through the base adapter.
 * onCreateDefViewHolder picks the holder by type, falling back to a plain BaseViewHolder on
 * item_home_default for any type it does not list. convert binds only holders that are
 * AbstractViewHolder: it sets a fixed position, attaches this adapter, then passes the item to
 * setData.
 */
package com.galnera.module.choicev2.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.choicev2.main.holder.ChoiceBannerHolder;
import com.galnera.module.choicev2.main.holder.ChoiceClassifyHolder;
import com.galnera.module.choicev2.main.holder.ChoiceColumnHolder;
import com.galnera.module.choicev2.main.holder.ChoiceColumnTitleHolder;
import com.galnera.module.choicev2.main.holder.ChoiceCompanyHotHolder;
import com.galnera.module.choicev2.main.holder.ChoiceCompanyNewsAddHolder;
import com.galnera.module.choicev2.main.holder.ChoiceCompanyNewsShowHolder;
import com.galnera.module.choicev2.main.holder.ChoiceCustomizedForYouHolder;
import com.galnera.module.choicev2.main.holder.ChoiceDividerHolder;
import com.galnera.module.choicev2.main.holder.ChoiceDynamicTitleHolder;
import com.galnera.module.choicev2.main.holder.ChoiceEditorRecommendHolder;
import com.galnera.module.choicev2.main.holder.ChoiceEnterpriseVisitHolder;
import com.galnera.module.choicev2.main.holder.ChoiceEventTitleHolder;
import com.galnera.module.choicev2.main.holder.ChoiceMoreVisitHolder;
import com.galnera.module.choicev2.main.holder.ChoiceOrderDynamicHolder;
import com.galnera.module.choicev2.main.holder.ChoiceOrderDynamicTipHolder;
import com.galnera.module.choicev2.main.holder.ChoiceRecentHolder;
import com.galnera.module.choicev2.main.holder.ChoiceRelatedImportantChangesHolder;
import com.galnera.module.choicev2.main.holder.ChoiceRelatedValuesListHolder;
import com.galnera.module.choicev2.main.holder.ChoiceRunningHolder;
import com.galnera.module.choicev2.main.holder.ChoiceSalonCourseHolder;
import com.galnera.module.choicev2.main.holder.ChoiceVipMsgViewHolder;

public class ChoiceMainListAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemModel, BaseViewHolder> {

    /**
     * Null gives the base adapter an empty list.
     */
    public ChoiceMainListAdapter() {
        super(null);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int type) {
        // Types are not contiguous: any unlisted number, such as 13 to 18, 27 or 28, goes to the
        // default holder below; the order of the cases does not affect matching.
        switch (type) {
            case 29:
                // Each case inflates with the parent but without attaching, since RecyclerView
                // adds the view itself; a new item kind needs a case here and a model returning
                // that number.
                return new ChoiceCompanyHotHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choicev2_company_hot, parent, false));
            case 1:
                return new ChoiceBannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choicev2_banner, parent, false));
            case 2:
                return new ChoiceClassifyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choicev2_classify, parent, false));
            case 3:
                return new ChoiceRecentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choicev2_recent, parent, false));
            case 4:
                return new ChoiceDynamicTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choicev2_dynamic_title, parent, false));
            case 5:
                return new ChoiceOrderDynamicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choice_order_article_new, parent, false));
            case 6:
                return new ChoiceOrderDynamicTipHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choicev2_dynamic_tip, parent, false));
            case 7:
                return new ChoiceColumnTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choicev2_column_title, parent, false));
            case 8:
                return new ChoiceColumnHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_column, parent, false));
            case 9:
                return new ChoiceRunningHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choicev2_running, parent, false));
            case 10:
                return new ChoiceEventTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choicev2_event_title, parent, false));
            case 11:
                return new ChoiceEnterpriseVisitHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_tiger_group, parent, false));
            case 12:
                return new ChoiceDividerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.choice_divider_4dp, parent, false));
            case 19:
                return new ChoiceCompanyNewsAddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_news_add, parent, false));
            case 20:
                return new ChoiceCompanyNewsShowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choicev2_company_data, parent, false));
            case 21:
                return new ChoiceVipMsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choicev2_vip_msg_bar, parent, false));
            case 22:
                return new ChoiceRelatedValuesListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related_values_list, parent, false));
            case 23:
                return new ChoiceRelatedImportantChangesHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related_important_changes, parent, false));
            case 24:
                return new ChoiceEditorRecommendHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_editor_recommend, parent, false));
            case 25:
                return new ChoiceSalonCourseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_salon_course, parent, false));
            case 26:
                return new ChoiceCustomizedForYouHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_customized_for_you, parent, false));
            case 30:
                // The only case whose layout id comes from the holder class instead of R.layout.
                return new ChoiceMoreVisitHolder(LayoutInflater.from(parent.getContext()).inflate(ChoiceMoreVisitHolder.layoutId, parent, false));
        }
        // The fallback layout is shown, but convert gives it no data, since a plain BaseViewHolder
        // is not an AbstractViewHolder.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseMultiItemModel homeAbstractMultiItem) {
        // Holders outside the AbstractViewHolder hierarchy, including the fallback, receive no
        // data from this adapter.
        if (baseViewHolder instanceof AbstractViewHolder) {
            AbstractViewHolder holder = (AbstractViewHolder) baseViewHolder;
            // Every holder gets the same fixed value 7007, not its adapter index.
            holder.setPosition(7007);
            // Called before setData, so the adapter is already attached when the holder binds.
            holder.attachAdapter(this);
            holder.setData(homeAbstractMultiItem);
        }
    }
}
