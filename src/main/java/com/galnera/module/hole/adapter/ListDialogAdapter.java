/*
 * Builds the rows of a dialog list from two view types, and on every bind gives the holder the
 * adapter, its RecyclerView and a fresh extras bundle before the item. That bundle merges the
 * animator flag from the constructor with whatever was passed to setBundle.
 */
package com.galnera.module.hole.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.viewholder.ArticleStarCertificateViewHolder;
import com.galnera.module.hole.viewholder.ListHintViewHolder;

public class ListDialogAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, AbstractViewHolder> {

    /**
     * 0X100 is 256 and 0X200 is 512; an entity must report exactly these numbers as its item type
     * to get these holders.
     */
    public static final int LIST_HINT = 0X100;
    public static final int ARTICLE_STAR = 0X200;

    private Bundle mBundle;
    private final boolean mNeedAnimator;

    public ListDialogAdapter(boolean needAnimator) {
        super(null);
        this.mNeedAnimator = needAnimator;
    }

    @Override
    protected AbstractViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case LIST_HINT:
                return new ListHintViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_hint, parent, false));
            case ARTICLE_STAR:
                return new ArticleStarCertificateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_star_certificate, parent, false));
            default:
                // Unknown types get an empty anonymous AbstractViewHolder, so every row here,
                // default ones included, goes through the full bind in convert.
                return new AbstractViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false)) {
                };
        }
    }

    @Override
    protected void convert(AbstractViewHolder helper, T item) {
        helper.attachAdapter(this);
        helper.attachRecyclerView(getRecyclerView());
        // A new Bundle on each bind keeps one row's extras from carrying over into another.
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.galnera.arg_flag", mNeedAnimator);
        // putAll runs after the flag is written, so a value under "com.galnera.arg_flag" in the
        // setBundle bundle replaces the constructor flag.
        bundle.putAll(mBundle);
        helper.setExtras(bundle);
        helper.setData(item);
    }

    /**
     * Read only at bind time; rows already bound keep the extras they received.
     */
    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }
}
