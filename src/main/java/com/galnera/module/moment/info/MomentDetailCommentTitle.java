/*
 * Header row for a comment section, with item type 1000 beside the 1001 and 1002 comment rows; it
 * resolves its label from string resources for the hot or newest section.
 */
package com.galnera.module.moment.info;

import android.content.Context;

import com.galnera.R;
import com.galnera.component.net.model.BaseMultiItemModel;

public class MomentDetailCommentTitle extends BaseMultiItemModel {
    public static final int TYPE_HOT = 1;
    public static final int TYPE_NEW = 2;

    private int mType;
    private Context mContext;
    public boolean showTopLine = true;

    public MomentDetailCommentTitle(Context context, int type) {
        mContext = context;
        mType = type;
    }

    @Override
    public int getItemType() {
        return 1000;
    }

    public int getType() {
        return mType;
    }

    public String getTitle() {
        if (mContext == null) {
            return "";
        }
        // Any type other than TYPE_HOT, not just TYPE_NEW, gets the newest-comments label; a null
        // context yields an empty title.
        return mType == TYPE_HOT ? mContext.getString(R.string.moment_detail_comment_hot)
                : mContext.getString(R.string.moment_detail_comment_new);
    }
}
