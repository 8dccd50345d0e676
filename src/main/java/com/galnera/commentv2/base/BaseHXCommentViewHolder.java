package com.galnera.commentv2.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.common.ContextUtils;

public class BaseHXCommentViewHolder<T> extends BaseViewHolder {

  protected BaseQuickAdapter adapter;
  protected Context          context;
  protected Bundle           extras;

  protected CommentConfig config;
  protected T             item;

  public BaseHXCommentViewHolder(View view) {
    super(view);
    context = ContextUtils.getActivity(view);
    ButterKnife.bind(this, view);
  }

  public Bundle getExtras() {
    if (extras == null) {
      extras = new Bundle();
    }
    return extras;
  }

  public CommentConfig getConfig() {
    if (config == null) {
      config = new CommentConfig();
    }
    return config;
  }

  public void setExtras(Bundle extras) {
    this.extras = extras;
  }

  public void setConfig(CommentConfig config) {
    this.config = config;
  }

  @CallSuper
  protected void setItem(T item) {
    this.item = item;
  }

  public void setAdapter(BaseQuickAdapter adapter) {
    this.adapter = adapter;
  }
}
