/*
 * Base view holder for the comment list. It binds annotated views when constructed and holds the
 * item, the owning adapter and the extras, config and tracking handler that the caller sets. The
 * extras and config getters create their objects on first use, so they never return null.
 */
package com.galnera.commentv2.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.common.ContextUtils;
import com.galnera.component.net.model.CommentConfig;

public class BaseHXCommentViewHolder<T> extends BaseViewHolder {

  protected BaseQuickAdapter adapter;
  protected Context          context;
  protected Bundle           extras;

  protected CommentConfig config;
  protected T             item;
  protected HXCommentBaseTrack track;

  public BaseHXCommentViewHolder(View view) {
    super(view);
    // The context is the Activity that ContextUtils resolves from the view, not the view's own
    // context.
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

  /**
   * Subclasses that override this must call super, so the item is stored before they render it.
   */
  @CallSuper
  protected void setItem(T item) {
    this.item = item;
  }

  /** The adapter's tracking handler, or a no-op one while none is set. */
  public HXCommentBaseTrack getHXCommentBaseTrack() {
    // While track is null, every call builds a new handler and does not keep it, so state set on
    // the returned object is not retained.
    return track == null ? new HXCommentBaseTrack() : track;
  }

  public void setHXCommentBaseTrack(HXCommentBaseTrack track) {
    this.track = track;
  }

  public void setAdapter(BaseQuickAdapter adapter) {
    this.adapter = adapter;
  }
}
