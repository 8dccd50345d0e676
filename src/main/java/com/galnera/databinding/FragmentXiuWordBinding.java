/*
 * Binds the fragment_xiu_word layout to its LinearLayout root and three child views: a background
 * image, an agree text view and a QMUISpanTouchFixTextView hint. The inflate overloads build the
 * view tree and call bind. bind resolves the three ids in order and builds the object only when
 * all are present; otherwise it throws with the missing id's name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class FragmentXiuWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvAgree;

  /**
   * Typed as the QMUI span-touch text view, so the XML view at this id must be that class or a
   * subclass.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvPrizeHint;

  private FragmentXiuWordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvAgree, @NonNull QMUISpanTouchFixTextView tvPrizeHint) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvAgree = tvAgree;
    this.tvPrizeHint = tvPrizeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXiuWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXiuWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the value returned here is always the
    // LinearLayout root and never parent.
    View root = inflater.inflate(R.layout.fragment_xiu_word, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXiuWordBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups proceed iv_bg, tv_agree, tv_prize_hint; the first one returning null breaks out with
    // id still pointing at it.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_prize_hint;
      QMUISpanTouchFixTextView tvPrizeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentXiuWordBinding((LinearLayout) rootView, ivBg, tvAgree, tvPrizeHint);
    }
    // For example, a layout without tv_agree fails here with a message ending in :id/tv_agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
