package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import annotation.MaybeNull;
import annotation.NeverNull;

import binding.ChildViews;
import binding.RootBinding;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;

/**
 * Binds item_moment. Six children are looked up. relMomentItemAll is never searched for; it is the
 * root itself, the same object getRoot returns.
 */
public final class ItemMomentBinding implements RootBinding {
  @NeverNull
  private final DnRelativeLayout rootView;

  @NeverNull
  public final FrameLayout flVoteAll;

  @NeverNull
  public final LinearLayout flyAll;

  @NeverNull
  public final DnImageView item24Hot;

  @NeverNull
  public final ImageView ivAvatarMark;

  @NeverNull
  public final LinearLayout llContentExcludeVote;

  @NeverNull
  public final FrameLayout recommend;

  @NeverNull
  public final DnRelativeLayout relMomentItemAll;

  private ItemMomentBinding(@NeverNull DnRelativeLayout rootView, @NeverNull FrameLayout flVoteAll,
      @NeverNull LinearLayout flyAll, @NeverNull DnImageView item24Hot,
      @NeverNull ImageView ivAvatarMark, @NeverNull LinearLayout llContentExcludeVote,
      @NeverNull FrameLayout recommend, @NeverNull DnRelativeLayout relMomentItemAll) {
    this.rootView = rootView;
    this.flVoteAll = flVoteAll;
    this.flyAll = flyAll;
    this.item24Hot = item24Hot;
    this.ivAvatarMark = ivAvatarMark;
    this.llContentExcludeVote = llContentExcludeVote;
    this.recommend = recommend;
    this.relMomentItemAll = relMomentItemAll;
  }

  @Override
  @NeverNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static ItemMomentBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached, then added when attachToParent is true; that case needs a non-null
   * parent.
   */
  @NeverNull
  public static ItemMomentBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static ItemMomentBinding bind(@NeverNull View rootView) {
    int id;
    // id tracks the current lookup, so a missing child is reported by its own name.
    // rel_moment_item_all can never be reported, as it is never looked up.
    missingId: {
      id = R.id.fl_vote_all;
      FrameLayout flVoteAll = ChildViews.findChildById(rootView, id);
      if (flVoteAll == null) {
        break missingId;
      }

      id = R.id.fly_all;
      LinearLayout flyAll = ChildViews.findChildById(rootView, id);
      if (flyAll == null) {
        break missingId;
      }

      id = R.id.item24_hot;
      DnImageView item24Hot = ChildViews.findChildById(rootView, id);
      if (item24Hot == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mark;
      ImageView ivAvatarMark = ChildViews.findChildById(rootView, id);
      if (ivAvatarMark == null) {
        break missingId;
      }

      id = R.id.ll_content_exclude_vote;
      LinearLayout llContentExcludeVote = ChildViews.findChildById(rootView, id);
      if (llContentExcludeVote == null) {
        break missingId;
      }

      id = R.id.recommend;
      FrameLayout recommend = ChildViews.findChildById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      // The root view itself carries the rel_moment_item_all id.
      DnRelativeLayout relMomentItemAll = (DnRelativeLayout) rootView;

      // The root field and relMomentItemAll both come from the same cast. A root that is not a
      // DnRelativeLayout throws ClassCastException.
      return new ItemMomentBinding((DnRelativeLayout) rootView, flVoteAll, flyAll, item24Hot,
          ivAvatarMark, llContentExcludeVote, recommend, relMomentItemAll);
    }
    // Converts the failing id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
