/*
 * Wires the browser screen's layout into the activity. bind looks up each view id in the source,
 * casts it to the matching field's type and stores it on the target. It also attaches click
 * forwarding to four views, all of which call the target's single onClick. unbind clears the
 * twelve stored references, so the fields hold views only between bind and unbind.
 */
package com.galnera.module.miaotou;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnWebView;

/**
 * Butterknife 视图绑定生成器，为 {@link MTBrowserActivity} 注入视图引用。
 */
public class MTBrowserActivity$$ViewBinder<T extends com.galnera.module.miaotou.MTBrowserActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so an id missing from the source layout makes bind fail with the
   * quoted description naming the field or method, instead of leaving a field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // 建立布局与字段的映射关系
    View view;
    // The one local view is reused for every id: it is found first and then cast, and the field
    // keeps the cast result, so a layout view of an incompatible type fails at the cast.
    view = finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
    target.mRootLayout = finder.castView(view, R.id.root_layout, "field 'mRootLayout'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
    target.mTitleLayout = finder.castView(view, R.id.title_layout, "field 'mTitleLayout'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.title, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft'");
    target.mTvLeft = finder.castView(view, R.id.tv_left, "field 'mTvLeft'");
    view = finder.findRequiredView(source, R.id.pb, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.pb, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.img_browser_back, "field 'mIvBrowserBack' and method 'onClick'");
    target.mIvBrowserBack = finder.castView(view, R.id.img_browser_back, "field 'mIvBrowserBack'");
    // The debouncing wrapper drops a quick repeat click before calling onClick, and the clicked
    // view is passed through so onClick can tell the four buttons apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_browser_next, "field 'mBrowserNext' and method 'onClick'");
    target.mBrowserNext = finder.castView(view, R.id.img_browser_next, "field 'mBrowserNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_bottom_root, "field 'mBottomLayout'");
    target.mBottomLayout = finder.castView(view, R.id.ll_bottom_root, "field 'mBottomLayout'");
    view = finder.findRequiredView(source, R.id.fl_exit_btn, "field 'mMiaoTouExitBtnFl'");
    target.mMiaoTouExitBtnFl = finder.castView(view, R.id.fl_exit_btn, "field 'mMiaoTouExitBtnFl'");
    view = finder.findRequiredView(source, R.id.iv_exit_icon, "field 'mMiaoTouExitIv'");
    target.mMiaoTouExitIv = finder.castView(view, R.id.iv_exit_icon, "field 'mMiaoTouExitIv'");
    view = finder.findRequiredView(source, R.id.fl_webview, "field 'mWebViewContainerFl'");
    target.mWebViewContainerFl = finder.castView(view, R.id.fl_webview, "field 'mWebViewContainerFl'");
    // The back and share views get only a listener and no field, so the activity keeps no
    // reference to them and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_share, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the references are dropped; the click listeners attached in bind stay on their views
    // and still point at the target.
    target.mRootLayout = null;
    target.mTitleLayout = null;
    target.mTitleView = null;
    target.mTvLeft = null;
    target.mProgressBar = null;
    target.mWebView = null;
    target.mIvBrowserBack = null;
    target.mBrowserNext = null;
    target.mBottomLayout = null;
    target.mMiaoTouExitBtnFl = null;
    target.mMiaoTouExitIv = null;
    target.mWebViewContainerFl = null;
  }
}
