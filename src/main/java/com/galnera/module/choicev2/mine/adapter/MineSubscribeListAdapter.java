/*
 * A multi-type list adapter for the user's subscription list. It mixes order-dynamic, column,
 * event and zero-column items with subscription title, "more", divider-line and text rows.
 * onCreateDefViewHolder maps each view type to a holder and layout. convert then casts the model
 * to the class that type expects and binds it, in most cases after setting a fixed position value.
 * Unlike the activity list adapter, it has no load-more module.
 */
package com.galnera.module.choicev2.mine.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.choicev2.bean.ChoiceColumn;
import com.galnera.module.choicev2.bean.ChoiceEvent;
import com.galnera.module.choicev2.bean.ChoiceOrderDynamic;
import com.galnera.module.choicev2.main.holder.ChoiceColumnHolder;
import com.galnera.module.choicev2.main.holder.ChoiceEventHolder;
import com.galnera.module.choicev2.main.holder.ChoiceOrderDynamicHolder;
import com.galnera.module.choicev2.main.holder.ChoiceZeroColumnHolder;
import com.galnera.module.choicev2.mine.bean.MineSubscribeLine;
import com.galnera.module.choicev2.mine.bean.MineSubscribeMore;
import com.galnera.module.choicev2.mine.bean.MineSubscribeText;
import com.galnera.module.choicev2.mine.bean.MineSubscribeTitle;
import com.galnera.module.choicev2.mine.holder.MineSubscribeLineHolder;
import com.galnera.module.choicev2.mine.holder.MineSubscribeMoreHolder;
import com.galnera.module.choicev2.mine.holder.MineSubscribeTextHolder;
import com.galnera.module.choicev2.mine.holder.MineSubscribeTitleHolder;

import java.util.ArrayList;

public class MineSubscribeListAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemModel, BaseViewHolder> {

    public MineSubscribeListAdapter() {
        // The list starts empty and is filled later by the caller.
        super(new ArrayList());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Each case pairs a holder class with its layout. Any other type falls to the default row,
        // which convert never binds.
        switch (viewType) {
            case 5:
                return new ChoiceOrderDynamicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choice_order_article_new, parent, false));
            case 8:
                return new ChoiceColumnHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_column, parent, false));
            case 11:
                return new ChoiceEventHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_tiger_group, parent, false));
            case 9002: // 零毅投研专栏详情
                return new ChoiceZeroColumnHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_zero_column, parent, false));
            // Type 15 builds the same holder and layout as type 8. In convert the two differ only
            // by the position value passed to setPosition (7003 here, 7004 for type 8).
            case 15:
                return new ChoiceColumnHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_column, parent, false));
            case 14:
                return new MineSubscribeTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mine_choice_subscribe_title, parent, false));
            case 16:
                return new MineSubscribeMoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mine_choice_subscribe_more, parent, false));
            case 17:
                return new MineSubscribeLineHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mine_choice_subscribe_line, parent, false));
            case 18:
                return new MineSubscribeTextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mine_choice_subscribe_text, parent, false));
            default:
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseMultiItemModel baseMultiItemModel) {
        // Switches on the holder's view type rather than the item's. An item whose class does not
        // match its type throws ClassCastException at the cast.
        switch (baseViewHolder.getItemViewType()) {
            // Braces give each case its own scope, so the local name holder can be reused.
            case 5: {
                ChoiceOrderDynamicHolder holder = (ChoiceOrderDynamicHolder) baseViewHolder;
                holder.setPosition(7006);
                // Here type 5 is bound as a ChoiceOrderDynamic, and attachAdapter is not called
                // before binding.
                holder.setData((ChoiceOrderDynamic) baseMultiItemModel);
                break;
            }
            case 8: {
                ChoiceColumnHolder holder = (ChoiceColumnHolder) baseViewHolder;
                holder.setPosition(7004);
                holder.setData((ChoiceColumn) baseMultiItemModel);
                break;
            }
            case 11: {
                ChoiceEventHolder holder = (ChoiceEventHolder) baseViewHolder;
                // Types 5 and 11 pass the same position value, 7006.
                holder.setPosition(7006);
                holder.setData((ChoiceEvent) baseMultiItemModel);
                break;
            }
            // The zero-column holder gets no setPosition call, only the data.
            case 9002:
                ((ChoiceZeroColumnHolder) baseViewHolder).setData(((ChoiceColumn) baseMultiItemModel));
                break;
            case 15: {
                ChoiceColumnHolder holder = (ChoiceColumnHolder) baseViewHolder;
                holder.setPosition(7003);
                holder.setData((ChoiceColumn) baseMultiItemModel);
                break;
            }
            // The four subscription row types (14, 16, 17, 18) are bound by a cast and setData
            // alone, with no position value.
            case 14:
                ((MineSubscribeTitleHolder) baseViewHolder).setData(((MineSubscribeTitle) baseMultiItemModel));
                break;
            case 16:
                ((MineSubscribeMoreHolder) baseViewHolder).setData(((MineSubscribeMore) baseMultiItemModel));
                break;
            case 17:
                ((MineSubscribeLineHolder) baseViewHolder).setData(((MineSubscribeLine) baseMultiItemModel));
                break;
            // Type 18 is the last type handled. The default row from onCreateDefViewHolder has no
            // case here, so it stays as inflated.
            case 18:
                ((MineSubscribeTextHolder) baseViewHolder).setData(((MineSubscribeText) baseMultiItemModel));
                break;

        }
    }
}
