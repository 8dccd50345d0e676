/*
 * Renders the placeholder row that a comment list shows when there are no comments, and turns taps
 * on it into a path to the comment editor. The adapter configures it through the setters (params,
 * comment type, say entrance, silenced) before setData picks one of three looks: the say entrance,
 * a 64dp grey prompt for the silenced case, or a 10dp blank white strip. onClick reads params, so
 * setParams must have been called before the row can be tapped.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.ContextUtils;
import com.galnera.component.comment.CommentSubmitLaunchParameter;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.ui.adapter.CommentAdapter;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.poputils.CommentPopupManager;
import com.galnera.utils.UMEvent;
import com.galnera.utils.UMUtils;
public class ArticleCommentEmptyHolder extends BaseViewHolder implements ItemBinder<CommentItem> {
    @Bind(R.id.tv_empty_hint)
    TextView mTvEmptyHint;
    @Bind(R.id.ll_say)
    LinearLayout mLlSay;
    @Bind(R.id.fl_root_view)
    FrameLayout mRootView;
    private boolean silenced;
    private CommentAdapter.ParamsEntity params;
    private int position;
    private boolean showSayEntrance;
    private String commentType;//评论类型
    private Context context;

    public ArticleCommentEmptyHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Resolves the hosting Activity from the view's context; if that throws, the plain view
        // context is kept instead.
        try {
            context = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            context = itemView.getContext();
        }
    }

    /**
     * Only objectType "1" consults the popup manager; a true result means the popup took over and
     * the click goes no further.
     */
    private boolean showPopIfNeeded() {
        if ("1".equals(params.objectType)) {
            return CommentPopupManager.getInstance().intercept((Activity) context, params);
        } else {
            return false;
        }

    }

    @Override
    public void setData(CommentItem item) {
        if (showSayEntrance) {
            mLlSay.setVisibility(View.VISIBLE);
            mTvEmptyHint.setVisibility(View.GONE);
        } else {
            mTvEmptyHint.setVisibility(View.VISIBLE);
            mLlSay.setVisibility(View.GONE);
            // Silenced rows grow to 64dp with a hint; otherwise the row shrinks to a 10dp white
            // gap and the hint is hidden as well.
            if (silenced) {
                mRootView.getLayoutParams().height = ConvertUtils.dp2px(64);
                mRootView.requestLayout();
                mTvEmptyHint.setText(R.string.wait_u_break_silent);
                mRootView.setBackgroundColor(ThemeUtils.getColor(context, R.color.dn_gary_bg_1));
            } else {
                mRootView.getLayoutParams().height = ConvertUtils.dp2px(10);
                mRootView.setBackgroundColor(ThemeUtils.getColor(context, R.color.dn_white));
                mRootView.requestLayout();
                mTvEmptyHint.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.fl_root_view)
    public void onClick(View view) {
        if (view.getId() == R.id.fl_root_view) {
            // 友盟统计
            UMUtils.clickEmpty(params.umengType);
            // The click statistic is recorded before the login and fast-click checks, so it also
            // counts taps that are later rejected.
            if (!LoginManager.checkLogin(context)) {
                return;
            }


            if (Utils.isFastClick(1000L)) {
                return;
            }

            // needLogin is set before the popup check so the popup manager receives the updated
            // params.
            params.needLogin = true;
            if (showPopIfNeeded()) {
                return;
            }

            //圆桌统计
            try {
                // Integer.valueOf throws for a null or non-numeric aricleType; the catch skips
                // only the statistic and lets the click continue.
                if (Integer.valueOf(params.aricleType) == 2) {
                    UMEvent.eventMap(App.getInstance(), "v48_sfh_detail", "圆桌详情页点击写评论的数量");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // 跳转到提交评论页面
            if (showSayEntrance || silenced) {
                // The editor opens only for the say-entrance or silenced looks; a tap on the plain
                // blank strip ends after the checks above.
                SubmitCommentActivity.launchReplyWithParameter(context, commentType, params.objectType, params
                        .contentId, 0, new CommentSubmitLaunchParameter());
            }


        }

    }


    public void bindAdapter(CommentAdapter adapter) {

    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setParams(@NonNull CommentAdapter.ParamsEntity params) {
        this.params = params;
    }

    public void setShowSayEntrance(boolean showSayEntrance) {
        this.showSayEntrance = showSayEntrance;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setSilenced(boolean silenced) {
        this.silenced = silenced;
    }
}
