/*
 * Screen with a collapsing header above a two-tab ViewPager of TigerGroupFragment pages, wrapped
 * in a pull-to-refresh layout. onCreate first sizes the header for the status bar and hooks the
 * app bar offset, then builds the pager, then sets up refresh. App bar offset changes cross-fade
 * the header texts against a status-bar title holder and switch status bar font and tab
 * background, using mStatusBarDark and mTabBarWhite to avoid repeating those switches. A pull
 * refresh is forwarded to the fragment of mCurrentTab, which ends it by calling
 * onTigerStateChanged, while the pull distance scales the header image.
 */
package com.galnera.module.choicev2.tigergroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.listener.AppBarStateListener;
import com.galnera.module.topic.adapter.TopicPagerAdapter;
import com.galnera.utils.AppConfig;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.hxrefresh.HXRefreshWhiteHeader;

import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/** 老虎团Activity */
@Deprecated
public class TigerGroupActivity extends BaseActivity
    implements TigerGroupFragment.OnFragmentInteractionListener {

  @Bind(R.id.refresh_layout)
  HXRefreshLayout mHXRefreshLayout;

  @Bind(R.id.appbar)
  AppBarLayout mAppBarLayout;

  @Bind(R.id.toolbar_layout)
  CollapsingToolbarLayout mToolbarLayout;

  @Bind(R.id.header_holder)
  FrameLayout mHeaderHolderLayout;

  @Bind(R.id.iv_back_gray)
  ImageView mBackGrayIv;

  @Bind(R.id.iv_back_white)
  ImageView mBackWhiteIv;

  @Bind(R.id.iv_header_bg)
  ImageView mHeaderBg;

  @Bind(R.id.tv_tiger_title)
  TextView mTitle;

  @Bind(R.id.tv_tiger_desc)
  TextView mDesc;

  @Bind(R.id.tv_tiger_desc2)
  TextView mDesc2;

  @Bind(R.id.view_status_bar_title_holder)
  View mStatusBarTitleHolderView;

  @Bind(R.id.tab_layout)
  SlidingTabLayout mTabLayout;

  @Bind(R.id.viewpager)
  ViewPager mViewPager;

  /**
   * Used both for the header holder height and for mScrollRange, the distance over which the
   * header fades.
   */
  private int mHeaderHeightDp = 130;
  private List<BaseFragment> mFragments = new ArrayList<>();
  private List<String> mTabTitles = new ArrayList<>();
  private TopicPagerAdapter mPagerAdapter;
  private int mScrollRange;
  /**
   * Last status bar font actually applied by setStatusBarDarkFont; the offset listener checks it
   * so the font is not re-applied on every scroll step.
   */
  private boolean mStatusBarDark;

  /**
   * True while the tab bar shows the rounded drawable background, false after the collapsed state
   * gave it a solid colour.
   */
  private boolean mTabBarWhite = true;
  /**
   * Index of the page whose fragment receives a pull refresh.
   */
  private int mCurrentTab;

  public static void start(@NonNull Context context) {
    startWithFlags(context, 0, 0);
  }

  public static void startWithTab(@NonNull Context context, int tab) {
    startWithFlags(context, tab, 0);
  }

  /**
   * The tab index is read back in setupViewPager; flags of 0 or below are not set on the intent.
   */
  public static void startWithFlags(final @NonNull Context context, int tab, int flags) {
    Intent intent = new Intent(context, TigerGroupActivity.class);
    intent.putExtra("com.galnera.arg_tab", tab);
    if (flags > 0) {
      intent.setFlags(flags);
    }
    context.startActivity(intent);
  }

  @Override
  public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
    super.onMultiWindowModeChanged(isInMultiWindowMode);
    // Re-sizes the header for the status bar on a window mode change.
    applyStatusBarOffset();
  }

  @Override
  public void onDarkModeChange(boolean change) {
    super.onDarkModeChange(change);
    // Re-applies the status bar setup so its font follows Global.DAY_MODE, then re-resolves the
    // tab bar background for the current theme.
    initImmersionBar();

    ThemeUtils.setBackgroundResource(mTabLayout, R.drawable.bg_white_corners_8_top);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The order matters: setupAppBarListener sets mScrollRange before any offset callback can
    // divide by it, and setupViewPager then replaces the placeholder mCurrentTab with the pager's
    // real page.
    setupAppBarListener();
    setupViewPager();
    setupRefreshLayout();
  }

  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
    // mImmersionBar comes from the base class and may be null, in which case nothing is changed.
    if (mImmersionBar != null) {
      mImmersionBar
          .transparentStatusBar()
          .fitsSystemWindows(false)
          .statusBarDarkFont(Global.DAY_MODE)
          .init();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_tiger_group;
  }

  /**
   * The header holder is dip2px(130) plus the status bar tall while the toolbar layout's minimum
   * is the status bar, so mScrollRange is exactly the difference; for example, with dip2px(130)
   * returning 260 and a 24 px status bar, the holder gets 284 px, the minimum 24 px and the range
   * 260 px.
   */
  private void applyStatusBarOffset() {
    int statusBarHeight = AppUtils.getStatusBarHeight(this);

    CollapsingToolbarLayout.LayoutParams headerParams =
        (CollapsingToolbarLayout.LayoutParams) mHeaderHolderLayout.getLayoutParams();
    headerParams.height = Utils.dip2px(mHeaderHeightDp) + statusBarHeight;
    mHeaderHolderLayout.setLayoutParams(headerParams);

    FrameLayout.LayoutParams titleHolderParams =
        (FrameLayout.LayoutParams) mStatusBarTitleHolderView.getLayoutParams();
    titleHolderParams.height = statusBarHeight;
    mStatusBarTitleHolderView.setLayoutParams(titleHolderParams);
    // 默认隐藏
    mStatusBarTitleHolderView.setAlpha(0);

    mToolbarLayout.setMinimumHeight(statusBarHeight);
    mScrollRange = Utils.dip2px(mHeaderHeightDp);

    FrameLayout.LayoutParams backGrayParams =
        (FrameLayout.LayoutParams) mBackGrayIv.getLayoutParams();
    // Both back buttons and the title are pushed down by the status bar height so they sit below
    // it.
    backGrayParams.topMargin = Utils.dip2px(15.0f) + statusBarHeight;
    mBackGrayIv.setLayoutParams(backGrayParams);

    FrameLayout.LayoutParams backWhiteParams =
        (FrameLayout.LayoutParams) mBackWhiteIv.getLayoutParams();
    backWhiteParams.topMargin = Utils.dip2px(15.0f) + statusBarHeight;
    mBackWhiteIv.setLayoutParams(backWhiteParams);

    LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) mTitle.getLayoutParams();
    titleParams.topMargin = Utils.dip2px(12.0f) + statusBarHeight;
    mTitle.setLayoutParams(titleParams);
  }

  @OnClick({R.id.iv_back_white, R.id.iv_back_gray})
  public void onClick(View view) {
    int id = view.getId();
    // Either back button finishes the activity.
    if (id == R.id.iv_back_white || id == R.id.iv_back_gray) {
      finish();
    }
  }

  private void setupAppBarListener() {
    // The first tab is assumed here; setupViewPager then sets it from the pager's current item,
    // and the page listener updates it when the page changes.
    mCurrentTab = 0;
    applyStatusBarOffset();
    mAppBarLayout.addOnOffsetChangedListener(
        new AppBarStateListener() {

          @Override
          public void onStateChanged(
              AppBarLayout appBarLayout, AppBarState state, int verticalOffset) {
            // On reaching the fully expanded state the header texts are shown fully and the
            // status-bar holder is hidden. The back button's alpha stands in for all four views,
            // so they are only reset when it has changed.
            if (state == AppBarState.EXPANDED) {
              LogUtil.d("AppBarState-->>name-->>", state.name());
              if (mBackWhiteIv.getAlpha() != 1f) {
                mBackWhiteIv.setAlpha(1f);
                mTitle.setAlpha(1f);
                mDesc.setAlpha(1f);
                mDesc2.setAlpha(1f);
              }
              if (mStatusBarTitleHolderView.getAlpha() != 0f) {
                mStatusBarTitleHolderView.setAlpha(0f);
              }

              // 白色状态栏
              if (mStatusBarDark) {
                setStatusBarDarkFont(false);
              }
            } else if (state == AppBarState.COLLAPSED) {
              LogUtil.d("AppBarState-->>name-->>", state.name());
              if (mBackWhiteIv.getAlpha() != 0f) {
                mBackWhiteIv.setAlpha(0f);
                mTitle.setAlpha(0f);
                mDesc.setAlpha(0f);
                mDesc2.setAlpha(0f);
              }

              if (mStatusBarTitleHolderView.getAlpha() != 1f) {
                mStatusBarTitleHolderView.setAlpha(1f);
              }

              // On collapse the tab bar gets a solid colour once; the flag stops this from running
              // again until the header is scrolled back.
              if (mTabBarWhite) {
                mTabLayout.setBackgroundColor(ThemeUtils.getColor(TigerGroupActivity.this, R.color.dn_white));
                mTabBarWhite = false;
              }
            } else {
              LogUtil.d("AppBarState-->>offset-->>", "" + verticalOffset);
              // The size of verticalOffset is divided by the dp header height; example: an offset of
              // half the range gives alpha 0.5, so the header is half faded. Values over 1 are
              // clamped.
              float alpha = (float) Math.abs(verticalOffset) / mScrollRange;
              LogUtil.d("AppBarState-->>alpha-->>", "" + alpha);
              if (alpha > 1) {
                alpha = 1;
              }

              // 渐变色
              float holderAlpha = 1 - alpha;
              // The header views take the complement of alpha, so an alpha of 0.25 leaves them at
              // 0.75 while the status-bar holder shows at 0.25.
              mBackWhiteIv.setAlpha(holderAlpha);
              mTitle.setAlpha(holderAlpha);
              mDesc.setAlpha(holderAlpha);
              mDesc2.setAlpha(holderAlpha);
              mStatusBarTitleHolderView.setAlpha(alpha);

              // While scrolling, the font follows Global.DAY_MODE, applied only when dark text is
              // not already in use.
              if (!mStatusBarDark) {
                setStatusBarDarkFont(Global.DAY_MODE);
              }

              // Restores the rounded drawable once after a collapse.
              if (!mTabBarWhite) {
                mTabLayout.setBackgroundResource(ThemeUtils.getResId(TigerGroupActivity.this, R.drawable.bg_white_corners_8_top));
                mTabBarWhite = true;
              }
            }
          }
        });
  }

  /**
   * The flag is only updated when the font was applied, so if mImmersionBar is null the listener's
   * checks stay as before.
   */
  private void setStatusBarDarkFont(boolean darkFont) {
    if (mImmersionBar != null) {
      mImmersionBar.statusBarDarkFont(darkFont).init();
      mStatusBarDark = darkFont;
    }
  }

  /**
   * Titles and fragments are parallel lists, so the index of each title has to match its
   * fragment's index.
   */
  private void setupViewPager() {
    mTabTitles.add(getString(R.string.tiger_group_retail));
    mTabTitles.add(getString(R.string.tiger_group_tech));
    mFragments.add(TigerGroupFragment.newInstance(0, 28));
    mFragments.add(TigerGroupFragment.newInstance(1, 27));

    mPagerAdapter = new TopicPagerAdapter(getSupportFragmentManager(), mFragments, mTabTitles);
    mViewPager.setAdapter(mPagerAdapter);
    // ViewPager clamps the requested item to the valid page range, so the value read back into
    // mCurrentTab is always a real page index even for an out-of-range tab extra.
    mViewPager.setCurrentItem(getIntent().getIntExtra("com.galnera.arg_tab", 0));
    mCurrentTab = mViewPager.getCurrentItem();
    mViewPager.addOnPageChangeListener(
        new ViewPager.OnPageChangeListener() {
          @Override
          public void onPageScrolled(int i, float v, int i1) {}

          @Override
          public void onPageSelected(int position) {
            // Besides updating mCurrentTab, each selected page records an analytics event through
            // BaseUMTracker; positions other than 0 and 1 change nothing.
            if (position == 0) {
              //   靠左
              mCurrentTab = 0;
              BaseUMTracker.track(
                  "hupaotuan_activity_list",
                  "\u70b9\u51fb \u96f6\u552e\u6d88\u8d39\u56e2 \u6d3b\u52a8\u9875\u9762\u6570\u91cf");
            } else if (position == 1) {
              //   靠右
              mCurrentTab = 1;
              BaseUMTracker.track(
                  "hupaotuan_activity_list",
                  "\u70b9\u51fb \u524d\u6cbf\u6280\u672f\u56e2 \u6d3b\u52a8\u9875\u9762\u6570\u91cf");
            }
          }

          @Override
          public void onPageScrollStateChanged(int i) {}
        });
    // The tab bar is styled and then tied to the pager, which takes its tab titles from the
    // adapter.
    ThemeUtils.setBackgroundResource(mTabLayout, R.drawable.bg_white_corners_8_top);
    mTabLayout.setViewPager(mViewPager);
  }

  private void setupRefreshLayout() {
    HXRefreshWhiteHeader header = new HXRefreshWhiteHeader(this);
    mHXRefreshLayout.setRefreshHeader(header);
    mHXRefreshLayout.setHeaderHeight(70);
    mHXRefreshLayout.setHeaderMaxDragRate(1.8f);
    // Each header movement is passed on as a pull percentage to applyHeaderPullScale.
    mHXRefreshLayout.setOnRefreshListener(this::onRefreshTriggered);
    mHXRefreshLayout.setOnMultiPurposeListener(
        new SimpleMultiPurposeListener() {
          @Override
          public void onHeaderMoving(
              com.scwang.smartrefresh.layout.api.RefreshHeader header,
              boolean isDragging,
              float percent,
              int offset,
              int headerHeight,
              int extendHeight) {
            LogUtil.d(
                "RefreshHeader",
                "onHeaderPulling-->>percent-"
                    + percent
                    + "  offset-"
                    + offset
                    + "  headerHeight--"
                    + headerHeight);
            applyHeaderPullScale(percent);
          }
        });
  }

  /**
   * When connected, the refresh is handed to the current tab's fragment and stays open until it
   * reports back through onTigerStateChanged. When offline, a toast is shown and the refresh is
   * ended at once so the header does not stay open.
   */
  private void onRefreshTriggered(RefreshLayout refreshLayoutEvent) {
    if (NetworkUtils3.isConnected(App.getInstance())) {
      // Without an adapter there is no fragment to refresh, and the refresh is left open.
      if (mPagerAdapter == null) {
        return;
      }
      TigerGroupFragment fragment = (TigerGroupFragment) mPagerAdapter.getItem(mCurrentTab);
      if (fragment != null) {
        fragment.refresh();
      }
    } else {
      Toasts.showShort(R.string.generic_check);
      mHXRefreshLayout.finishRefresh();
    }
  }

  private void applyHeaderPullScale(float percent) {
    // Only the header image is checked for null; the title and description views are used
    // unchecked.
    if (mHeaderBg == null) return;
    // At percent 0 the scale is 1 and all translations are 0, so a released pull restores the
    // header exactly; larger pulls grow the image and shift each text by its own factor.
    float scale = AppConfig.HEADER_SCALE_FACTOR * percent + 1.0f;
    mHeaderBg.setPivotX(mHeaderBg.getWidth() / 2.0f);
    // With the pivot a quarter of the way down, the image grows three times as much downward as
    // upward.
    mHeaderBg.setPivotY(mHeaderBg.getHeight() / 4.0f);
    mHeaderBg.setScaleX(scale);
    mHeaderBg.setScaleY(scale);

    float transY = AppConfig.TITLE_TRANSLATE_FACTOR * (percent * 10.0f);
    mTitle.setTranslationY(transY);

    transY = AppConfig.DESC_TRANSLATE_FACTOR * (percent * 10.0f);
    mDesc.setTranslationY(transY);

    transY = AppConfig.DESC2_TRANSLATE_FACTOR * (percent * 10.0f);
    mDesc2.setTranslationY(transY);
  }

  /**
   * Both arguments are ignored; any report from a fragment ends the running refresh. The null
   * check covers a call arriving after the views were unbound.
   */
  @Override
  public void onTigerStateChanged(boolean hasGroupInfo, int tigerGroupId) {
    if (mHXRefreshLayout != null) {
      mHXRefreshLayout.finishRefresh();
    }
  }
}
