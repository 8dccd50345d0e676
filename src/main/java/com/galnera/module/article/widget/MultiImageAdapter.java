/*
 * Binds image models into holders and can show only the first few images. Adapter-wide settings
 * (parent width, touch ban, origin and load listener) are kept in fields and pushed into each
 * holder in convert just before bind, so changes reach only rows bound afterwards.
 */
package com.galnera.module.article.widget;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.module.article.ui.MultiResourceLoadListener;

public class MultiImageAdapter extends BaseQuickAdapter<BaseMultiImageModel, MultiImageViewHolder> {

    private int width;
    private int mItemCount;
    private boolean mBanToPicture;
    private int mOrigin;
    private MultiResourceLoadListener mListener;

    public MultiImageAdapter(Context context) {
        super(R.layout.item_multi_image);
    }

    /**
     * Zero or less means show all images, and any limit is capped at the data size. With 9 images,
     * a limit of 3 gives 3, a limit of 12 gives 9, and 0 gives 9.
     */
    @Override
    public int getItemCount() {
        if (mItemCount > getData().size()) {
            return getData().size();
        }
        if (mItemCount <= 0) {
            return getData().size();
        } else {
            return mItemCount;
        }
    }

    @Override
    protected void convert(MultiImageViewHolder helper, BaseMultiImageModel item) {
        helper.setAdapter(this);
        helper.setImageParentWidth(width);
        helper.setBanTouch(mBanToPicture);
        helper.setOrigin(mOrigin);
        helper.setListener(mListener);
        helper.bind(item);
    }

    public void setImageParentWidth(int width) {
        this.width = width;
    }

    public void setItemCount(int count) {
        mItemCount = count;
    }

    public void setBanTouch(boolean moreThanOne) {
        mBanToPicture = moreThanOne;
    }

    public void setOrigin(int origin) {
        mOrigin = origin;
    }

    /**
     * A null listener is ignored and keeps any earlier one. The listener's expected count comes
     * from getItemCount at this moment, so the data and setItemCount must already be set, or the
     * callback fires at the wrong count.
     */
    public void setListener(MultiResourceLoadListener mListener) {
        if (mListener == null) return;
        this.mListener = mListener;
        mListener.setResourceCount(getItemCount());
    }
}
