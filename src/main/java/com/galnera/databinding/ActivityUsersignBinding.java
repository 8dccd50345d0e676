/*
 * Wraps the inflated activity_usersign layout and holds typed references to its root and
 * thirty-three identified child views, so callers read fields instead of repeating view lookups.
 * Either inflate overload builds the view tree from R.layout.activity_usersign and hands it to
 * bind. bind resolves every child ID in a fixed order and only then calls the private constructor.
 * A binding therefore either exists with every field filled, or is never created because bind
 * throws on the first ID it cannot find. All fields are final, so a binding stays tied to one view
 * tree, and each inflate call yields a new binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUsersignBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind fills it by casting the view it was given, so that view
   * must be a DnLinearLayout.
   */
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * Every public field below is assigned once, from a lookup that bind has already checked for
   * null, so callers can use them without null checks.
   */
  @NonNull
  public final LinearLayout authorInfoLayout;

  @NonNull
  public final RelativeLayout authorRl;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final DnTextView biaoqian1;

  @NonNull
  public final DnTextView biaoqian2;

  @NonNull
  public final DnTextView biaoqian3;

  @NonNull
  public final LinearLayout biaoqianLayout;

  @NonNull
  public final RelativeLayout emailRl;

  @NonNull
  public final DnTextView emailsign;

  @NonNull
  public final RelativeLayout guanzhuRl;

  @NonNull
  public final DnTextView guanzhusign;

  @NonNull
  public final RelativeLayout lyaoutTouxiang;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final DnTextView sign;

  @NonNull
  public final DnTextView textAuthor;

  @NonNull
  public final DnTextView textEmail;

  @NonNull
  public final DnTextView textGuanzhu;

  @NonNull
  public final DnTextView textSign;

  @NonNull
  public final DnTextView textUsername;

  @NonNull
  public final DnTextView textWeixin;

  @NonNull
  public final DnTextView textZhiye;

  @NonNull
  public final DnTextView tvAuthor;

  @NonNull
  public final DnTextView tvCompany;

  @NonNull
  public final DnTextView tvCompanyTitle;

  @NonNull
  public final DnTextView username;

  @NonNull
  public final RelativeLayout usernameRl;

  @NonNull
  public final LinearLayout vipLl;

  @NonNull
  public final DnTextView vipTime;

  @NonNull
  public final RelativeLayout weixinRl;

  @NonNull
  public final DnTextView weixinsign;

  @NonNull
  public final RelativeLayout yijuhuaRl;

  @NonNull
  public final RelativeLayout zhiyeRl;

  @NonNull
  public final DnTextView zhiyesign;

  /**
   * Private so that bind is the only creator; it does no checking of its own, and because the
   * parameters are positional, swapping two arguments of the same type would still compile and
   * silently bind the wrong view.
   */
  private ActivityUsersignBinding(@NonNull DnLinearLayout rootView,
      @NonNull LinearLayout authorInfoLayout, @NonNull RelativeLayout authorRl,
      @NonNull ImageView avatar, @NonNull DnTextView biaoqian1, @NonNull DnTextView biaoqian2,
      @NonNull DnTextView biaoqian3, @NonNull LinearLayout biaoqianLayout,
      @NonNull RelativeLayout emailRl, @NonNull DnTextView emailsign,
      @NonNull RelativeLayout guanzhuRl, @NonNull DnTextView guanzhusign,
      @NonNull RelativeLayout lyaoutTouxiang, @NonNull RelativeLayout rlCompany,
      @NonNull DnTextView sign, @NonNull DnTextView textAuthor, @NonNull DnTextView textEmail,
      @NonNull DnTextView textGuanzhu, @NonNull DnTextView textSign,
      @NonNull DnTextView textUsername, @NonNull DnTextView textWeixin,
      @NonNull DnTextView textZhiye, @NonNull DnTextView tvAuthor, @NonNull DnTextView tvCompany,
      @NonNull DnTextView tvCompanyTitle, @NonNull DnTextView username,
      @NonNull RelativeLayout usernameRl, @NonNull LinearLayout vipLl, @NonNull DnTextView vipTime,
      @NonNull RelativeLayout weixinRl, @NonNull DnTextView weixinsign,
      @NonNull RelativeLayout yijuhuaRl, @NonNull RelativeLayout zhiyeRl,
      @NonNull DnTextView zhiyesign) {
    this.rootView = rootView;
    this.authorInfoLayout = authorInfoLayout;
    this.authorRl = authorRl;
    this.avatar = avatar;
    this.biaoqian1 = biaoqian1;
    this.biaoqian2 = biaoqian2;
    this.biaoqian3 = biaoqian3;
    this.biaoqianLayout = biaoqianLayout;
    this.emailRl = emailRl;
    this.emailsign = emailsign;
    this.guanzhuRl = guanzhuRl;
    this.guanzhusign = guanzhusign;
    this.lyaoutTouxiang = lyaoutTouxiang;
    this.rlCompany = rlCompany;
    this.sign = sign;
    this.textAuthor = textAuthor;
    this.textEmail = textEmail;
    this.textGuanzhu = textGuanzhu;
    this.textSign = textSign;
    this.textUsername = textUsername;
    this.textWeixin = textWeixin;
    this.textZhiye = textZhiye;
    this.tvAuthor = tvAuthor;
    this.tvCompany = tvCompany;
    this.tvCompanyTitle = tvCompanyTitle;
    this.username = username;
    this.usernameRl = usernameRl;
    this.vipLl = vipLl;
    this.vipTime = vipTime;
    this.weixinRl = weixinRl;
    this.weixinsign = weixinsign;
    this.yijuhuaRl = yijuhuaRl;
    this.zhiyeRl = zhiyeRl;
    this.zhiyesign = zhiyesign;
  }

  /**
   * The covariant DnLinearLayout return type lets callers use the root's own type without a cast.
   */
  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated detached, so the root element's layout parameters from
   * the XML are not resolved against any container.
   */
  @NonNull
  public static ActivityUsersignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityUsersignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching; with true, inflate would return parent instead of the layout root, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_usersign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here; in the attach case the view is already in parent by then.
    return bind(root);
  }

  /**
   * Fails fast: the local id always holds the ID currently being looked up, so when a lookup
   * returns null, the labeled break leaves the block with id naming the missing view.
   */
  @NonNull
  public static ActivityUsersignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a forward jump: when it completes normally it ends in the return
    // inside it, so the statements after it run only after a break.
    missingId: {
      // Lookups run in field order, and only the first missing ID is reported even if several are
      // absent.
      id = R.id.author_info_layout;
      // The result type is inferred from the declared local, so a view of another class under this
      // ID fails with ClassCastException rather than the missing-view error.
      LinearLayout authorInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorInfoLayout == null) {
        break missingId;
      }

      id = R.id.author_rl;
      RelativeLayout authorRl = ViewBindings.findChildViewById(rootView, id);
      if (authorRl == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        // Example: if no view has R.id.avatar, id still equals R.id.avatar at this break, and the
        // message below carries that resource's name.
        break missingId;
      }

      id = R.id.biaoqian_1;
      DnTextView biaoqian1 = ViewBindings.findChildViewById(rootView, id);
      if (biaoqian1 == null) {
        break missingId;
      }

      id = R.id.biaoqian_2;
      DnTextView biaoqian2 = ViewBindings.findChildViewById(rootView, id);
      if (biaoqian2 == null) {
        break missingId;
      }

      id = R.id.biaoqian_3;
      DnTextView biaoqian3 = ViewBindings.findChildViewById(rootView, id);
      if (biaoqian3 == null) {
        break missingId;
      }

      id = R.id.biaoqian_layout;
      LinearLayout biaoqianLayout = ViewBindings.findChildViewById(rootView, id);
      if (biaoqianLayout == null) {
        break missingId;
      }

      id = R.id.email_rl;
      RelativeLayout emailRl = ViewBindings.findChildViewById(rootView, id);
      if (emailRl == null) {
        break missingId;
      }

      id = R.id.emailsign;
      DnTextView emailsign = ViewBindings.findChildViewById(rootView, id);
      if (emailsign == null) {
        break missingId;
      }

      id = R.id.guanzhu_rl;
      RelativeLayout guanzhuRl = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuRl == null) {
        break missingId;
      }

      id = R.id.guanzhusign;
      DnTextView guanzhusign = ViewBindings.findChildViewById(rootView, id);
      if (guanzhusign == null) {
        break missingId;
      }

      id = R.id.lyaout_touxiang;
      RelativeLayout lyaoutTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (lyaoutTouxiang == null) {
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.sign;
      DnTextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.text_author;
      DnTextView textAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = R.id.text_email;
      DnTextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_guanzhu;
      DnTextView textGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (textGuanzhu == null) {
        break missingId;
      }

      id = R.id.text_sign;
      DnTextView textSign = ViewBindings.findChildViewById(rootView, id);
      if (textSign == null) {
        break missingId;
      }

      id = R.id.text_username;
      DnTextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.text_weixin;
      DnTextView textWeixin = ViewBindings.findChildViewById(rootView, id);
      if (textWeixin == null) {
        break missingId;
      }

      id = R.id.text_zhiye;
      DnTextView textZhiye = ViewBindings.findChildViewById(rootView, id);
      if (textZhiye == null) {
        break missingId;
      }

      id = R.id.tv_author;
      DnTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_company;
      DnTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_title;
      DnTextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.username;
      DnTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_rl;
      RelativeLayout usernameRl = ViewBindings.findChildViewById(rootView, id);
      if (usernameRl == null) {
        break missingId;
      }

      id = R.id.vip_ll;
      LinearLayout vipLl = ViewBindings.findChildViewById(rootView, id);
      if (vipLl == null) {
        break missingId;
      }

      id = R.id.vip_time;
      DnTextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      id = R.id.weixin_rl;
      RelativeLayout weixinRl = ViewBindings.findChildViewById(rootView, id);
      if (weixinRl == null) {
        break missingId;
      }

      id = R.id.weixinsign;
      DnTextView weixinsign = ViewBindings.findChildViewById(rootView, id);
      if (weixinsign == null) {
        break missingId;
      }

      id = R.id.yijuhua_rl;
      RelativeLayout yijuhuaRl = ViewBindings.findChildViewById(rootView, id);
      if (yijuhuaRl == null) {
        break missingId;
      }

      id = R.id.zhiye_rl;
      RelativeLayout zhiyeRl = ViewBindings.findChildViewById(rootView, id);
      if (zhiyeRl == null) {
        break missingId;
      }

      id = R.id.zhiyesign;
      DnTextView zhiyesign = ViewBindings.findChildViewById(rootView, id);
      if (zhiyesign == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded; the cast throws ClassCastException
      // if bind was given a view that is not a DnLinearLayout.
      return new ActivityUsersignBinding((DnLinearLayout) rootView, authorInfoLayout, authorRl,
          avatar, biaoqian1, biaoqian2, biaoqian3, biaoqianLayout, emailRl, emailsign, guanzhuRl,
          guanzhusign, lyaoutTouxiang, rlCompany, sign, textAuthor, textEmail, textGuanzhu,
          textSign, textUsername, textWeixin, textZhiye, tvAuthor, tvCompany, tvCompanyTitle,
          username, usernameRl, vipLl, vipTime, weixinRl, weixinsign, yijuhuaRl, zhiyeRl,
          zhiyesign);
    }
    // getResourceName turns the numeric ID left in id into a readable name in package:type/entry
    // form; it throws Resources.NotFoundException instead if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps the @NonNull return contract that callers depend
    // on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
