/*
 * A deprecated adapter that inflates item_member_card for each TigerRunningClub.Member. Binding is
 * handed entirely to MemberViewHolder.setData.
 */
package com.galnera.module.choicev2.member.adapter;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.choicev2.bean.TigerRunningClub;
import com.galnera.module.choicev2.member.holder.MemberViewHolder;

@Deprecated
public class MemberAdapter extends BaseAdvancedQuickAdapter<TigerRunningClub.Member, MemberViewHolder> {

    public MemberAdapter() {
        super(R.layout.item_member_card);
    }

    @Override
    protected void convert(MemberViewHolder baseViewHolder, TigerRunningClub.Member member) {
        baseViewHolder.setData(member);
    }
}
