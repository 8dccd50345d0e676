/*
 * Base adapter for multi-type comment lists. It starts with an empty ArrayList, passes the shared
 * tracker to each view holder as that holder is bound, and keeps a Bundle that getArguments
 * creates on first use.
 */
package com.galnera.commentv2.base;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * 评论相关 Adapter 的父类，统一处理一些相同逻辑
 */
public abstract class HXBaseCommentAdapter<T extends MultiItemEntity, K extends BaseHXCommentViewHolder>
    extends BaseMultiItemQuickAdapter<T, K> {

    protected HXCommentBaseTrack mHXCommentBaseTrack;

    protected Bundle mArguments;

    public HXBaseCommentAdapter() {
        super(new ArrayList<>());
    }

    public void setHXCommentBaseTrack(HXCommentBaseTrack HXCommentBaseTrack) {
        this.mHXCommentBaseTrack = HXCommentBaseTrack;
    }

    @Override
    protected void convert(K helper, T item) {
        // Set the tracker before rows bind, because this passes whatever is held, including null.
        // Subclasses must call super.convert or their holders will not get it.
        helper.setHXCommentBaseTrack(mHXCommentBaseTrack);
    }

    public void setArguments(Bundle arguments) {
        mArguments = arguments;
    }

    public Bundle getArguments() {
        if (mArguments == null) {
            mArguments = new Bundle();
        }
        return mArguments;
    }
}
