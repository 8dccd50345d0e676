/*
 * Holds the shared state-view handling and tab dispatch for the extra-content fragments.
 * setViewState switches the optional multi-state layout and its wrapper, and does nothing when
 * either view was not bound. dispatchTabContent converts a tab's wrapped items according to the
 * tab's type. It hands the list to one of three show hooks, which are empty here and overridden by
 * subclasses such as CloseUpFragment.
 */
package com.galnera.module.extrav3;

import android.view.View;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.module.extra.bean.ExtraDiscuss;
import com.galnera.module.extra.response.ExtraResponse;
import com.galnera.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExtraFragment extends BaseFragment {
    public static final String ARG_NORMAL = "com.galnera.arg_normal";

    @Bind(R.id.multi_state_wrapper)
    @Nullable
    View mMultiStateLayoutWrapper;
    @Bind(R.id.multi_state_layout)
    @Nullable
    MultiStateLayout mMultiStateLayout;
    /**
     * Set to true by subclasses once their views are set up in onViewCreated; this class never
     * reads it.
     */
    protected boolean initialized;

    /**
     * Both views are optional bindings, so the whole update is skipped unless the layout provided
     * both. The wrapper is gone only for the content state; every other state keeps it visible.
     */
    void setViewState(final int state, final boolean isNormal) {
        if (null != mMultiStateLayout && null != mMultiStateLayoutWrapper) {
            // state 0 shows the content, so the state wrapper is hidden
            mMultiStateLayoutWrapper.setVisibility(state == MultiStateLayout.STATE_CONTENT ? View.GONE : View.VISIBLE);
            mMultiStateLayout.setState(state);
            // isNormal selects a theme-resolved white background for the error, empty and
            // network-error views; otherwise a transparent one is used, so those views show what
            // lies beneath them.
            mMultiStateLayout.getErrorView().setBackgroundResource(ThemeUtils.getResId(getContext(), isNormal ? R.color.dn_white : R.color.tranparnt));
            mMultiStateLayout.getEmptyView().setBackgroundResource(ThemeUtils.getResId(getContext(), isNormal ? R.color.dn_white : R.color.tranparnt));
            mMultiStateLayout.getNetworkErrorView().setBackgroundResource(ThemeUtils.getResId(getContext(), isNormal ? R.color.dn_white : R.color.tranparnt));
        }
    }

    /**
     * 加载文章列表
     */
    void showArticles(List<ExtraResponse.Article> articles) {

    }

    /**
     * 加载图片列表
     */
    void showPictures(List<Image> images) {

    }

    /**
     * 加载一起讨论列表
     */
    void showDiscuss(List<ExtraDiscuss> list, String summaryUrl) {

    }

    /**
     * 解析得到当前 tab 的内容
     *
     * @param tab 当前 tab 的内容
     */
    void dispatchTabContent(ExtraResponse.Tab tab) {
        // Types 1, 2 and 3 select articles, pictures and discussion entries; a tab of any other
        // type leads to no call. Each branch presizes its list to tab.list's size and casts every
        // wrapper in order.
        if (tab.type == 1) {
            List<ExtraResponse.Article> articles = new ArrayList<>(tab.list.size());
            for (ExtraResponse.ExtraModelWrapper wrapper : tab.list) {
                articles.add(wrapper.castToArticle());
            }
            showArticles(articles);
        } else if (tab.type == 2) {
            List<Image> pictures = new ArrayList<>(tab.list.size());
            for (ExtraResponse.ExtraModelWrapper wrapper : tab.list) {
                pictures.add(wrapper.castToPicture());
            }
            showPictures(pictures);
        } else if (tab.type == 3) {
            List<ExtraDiscuss> activities = new ArrayList<>(tab.list.size());
            for (ExtraResponse.ExtraModelWrapper wrapper : tab.list) {
                activities.add(wrapper.castToDiscuss());
            }
            // Only the discussion branch passes an extra value, the tab's summary string.
            showDiscuss(activities, tab.summary);
        }
    }
}
