package com.galnera.module.hole;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.R;
import com.galnera.base.BaseVBActivity;
import com.galnera.databinding.ActivityArticleStarListBinding;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.hole.fragment.ArticleStarFragment;
import com.galnera.module.share.HxShareInfo;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.ThemeUtils;

import java.io.Serializable;

/**
 * The older one-page star ranking (ArticleStarFragment) under a title bar: the bar is see-through
 * while the list is at its top and turns solid once the list scrolls; its title names the period
 * shown, and the share button shares that period.
 */
public class ArticleStarListActivity extends BaseVBActivity<ActivityArticleStarListBinding> {

    private RankPeriod mRankPeriod;
    /** How far the list has scrolled from its top, in pixels. */
    private int mScrolledY;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or foreign extra falls back to an empty parameter, so rankPeriod may be null.
        Serializable data = getIntent().getSerializableExtra("com.galnera.arg_data");
        ArticleStartParameter parameter = data instanceof ArticleStartParameter
                ? (ArticleStartParameter) data : new ArticleStartParameter();
        // A recreated activity keeps its restored fragment; commitAllowingStateLoss lets the
        // commit go through even after state was saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, ArticleStarFragment.newInstance(parameter))
                    .commitAllowingStateLoss();
        }
        getBinding().ivBack.setOnClickListener(v -> finish());
        getBinding().ivShare.setOnClickListener(v -> share());
        // setRankPeriod hides the share button when the period has no share info; restoreTitleBar
        // keeps the bar solid until the list reports it sits at its top.
        setRankPeriod(parameter.rankPeriod);
        restoreTitleBar();
    }

    /** The period the list shows: its number goes into the title. */
    public void setRankPeriod(@Nullable RankPeriod rankPeriod) {
        mRankPeriod = rankPeriod;
        // Without a period number the title keeps its layout text.
        if (rankPeriod != null && rankPeriod.period_num != null) {
            getBinding().tvTitle.setText(getString(R.string.xiu_star_period_title, rankPeriod.period_num));
        }
        getBinding().ivShare.setVisibility(shareInfo() != null ? View.VISIBLE : View.GONE);
    }

    /** The list was (re)filled and sits at its top. */
    public void markListAtTop() {
        mScrolledY = 0;
        updateTitleBar();
    }

    /** The list could not be loaded: the title bar shows solid, so back stays on a plain bar. */
    public void restoreTitleBar() {
        mScrolledY = 0;
        getBinding().titleLayout.setBackgroundColor(ThemeUtils.getColor(this, R.color.dn_white));
        getBinding().tvTitle.setVisibility(View.VISIBLE);
    }

    public void onRecyclerScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Clamped at 0 so an overscroll or a fling back past the top cannot leave a negative
        // offset. Example: at 30, dy of -50 gives 0, not -20.
        mScrolledY = Math.max(0, mScrolledY + dy);
        updateTitleBar();
    }

    private void updateTitleBar() {
        boolean atTop = mScrolledY == 0;
        getBinding().titleLayout.setBackgroundColor(atTop
                ? ThemeUtils.getColor(this, R.color.tranparnt)
                : ThemeUtils.getColor(this, R.color.dn_white));
        getBinding().tvTitle.setVisibility(atTop ? View.INVISIBLE : View.VISIBLE);
    }

    @Nullable
    private HxShareInfo shareInfo() {
        return mRankPeriod != null ? mRankPeriod.share_info : null;
    }

    private void share() {
        HxShareInfo shareInfo = shareInfo();
        if (shareInfo == null) {
            return;
        }
        ShareBottomDialog shareDialog = new ShareBottomDialog(this);
        // The share content is built only when a platform is picked; the dialog is dismissed after
        // the share starts.
        shareDialog.setShareListener((dialog, media) -> {
            ShareHelper2 helper = new ShareHelper2(this);
            helper.setTitle(shareInfo.share_title);
            helper.setContent(shareInfo.share_desc);
            helper.setLink(shareInfo.share_url);
            helper.setImageUrl(shareInfo.share_img);
            helper.setPlatform(media);
            helper.share();
            dialog.dismissDialog();
        });
        shareDialog.show();
    }
}
