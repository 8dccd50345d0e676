/*
 * Fills in the header row that separates comment groups, such as hot and latest, and opens the
 * comment editor from its say-something entry. The adapter configures each holder through the
 * setters: comment type, first/last/single group flags, params, and the divider and fake-comment
 * flags. It then calls setData, which picks text colour, background, lower-corner and divider
 * visibility from those flags plus the item's HotorNwtest value. A click reads params, so
 * setParams must run before the header can be tapped, while setData never touches params.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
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
/**
 * 评论列表的分组标题（热门/最新评论）
 */
public class CommentTitleHolder extends BaseViewHolder implements ItemBinder<CommentItem> {
    @Bind(R.id.ll_grouptitle)
    RelativeLayout llGrouptitle;
    @Bind(R.id.viewline)
    View viewline;
    @Bind(R.id.tv_grouptitle)
    TextView tvGrouptitle;
    @Bind(R.id.ll_say)
    LinearLayout llSay;
    @Bind(R.id.tv_saywhy)
    TextView tvSaywhy;
    @Bind(R.id.tv_extra_style)
    TextView tv_extra_style;
    @Bind(R.id.down_corners)
    View downCorners;
    @Bind(R.id.up_corners)
    View upCorners;
    @Bind(R.id.ll_rootview)
    LinearLayout rootView;


    /**
     * Set through setParams. onClick reads umengType, aricleType, objectType and contentId from it
     * and sets needLogin on it.
     */
    private CommentAdapter.ParamsEntity params;
    private boolean isFirstGroup;//是不是评论分组中的第一组评论
    private boolean isLastGroup;//是不是最后一组评论
    private boolean isSingleGroup;//是不是单独一组评论
    int position = 0;
    /**
     * Derived from params.objectType in setParams and overwritten by setTypeFlag, so whichever of
     * the two runs last decides the value.
     */
    boolean hasTypeFlag;
    private boolean isTrueComment = true;//false时标题显示为虚假评论区
    private boolean isViewlineHidden;//默认不隐藏小横线
    private String commentType;//评论类型
    /**
     * Taken from the item view's context in the constructor; the cast requires the view to have
     * been inflated with an Activity context and throws ClassCastException otherwise.
     */
    Activity activity;

    public CommentTitleHolder(View convertView) {
        super(convertView);
        ButterKnife.bind(this, convertView);
        activity = (Activity) convertView.getContext();
    }

    @OnClick(R.id.ll_say)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_say:
                // Tracked before any check, so the click is counted even when login or the
                // fast-click guard stops it.
                UMUtils.clickCommentIcon(params.umengType);
                if (!LoginManager.checkLogin(activity)) {
                    return;
                }
                // 防止重复点击
                if (Utils.isFastClick(1000L)) {
                    return;
                }

                // Set before checkSubmitPermission because that call passes this same params
                // object to the popup manager.
                params.needLogin = true;
                // A true result means the popup manager took over the submit, so the editor is not
                // opened.
                if (checkSubmitPermission()) {
                    return;
                }

                if (String.valueOf(7012).equals(commentType)) {
                    //沙龙课程评论入口的点击埋点
                    BaseUMTracker.track("salon_course_detail_page", "点击沙龙课程说点什么吧");
                }
                // aricleType may be null or non-numeric; Integer.valueOf then throws
                // NumberFormatException, which is caught, so only the event is skipped and the
                // editor still opens.
                try {
                    int param = Integer.valueOf(params.aricleType);
                    if (param == 2) {//圆桌
                        UMEvent.eventMap(App.getInstance(), "v48_sfh_detail", "圆桌详情页点击写评论的数量");
                    }
                } catch (
                        Exception e)

                {
                    e.printStackTrace();
                }

                // Opens the comment editor for this object with the current commentType,
                // objectType and contentId and a fresh default CommentSubmitLaunchParameter.
                SubmitCommentActivity.launchReplyWithParameter(activity, commentType, params.objectType, params.contentId, 0, new CommentSubmitLaunchParameter());

                break;
        }
    }


    @Override
    public void setData(CommentItem data) {
        //不隐藏分组边栏
        llGrouptitle.setVisibility(View.VISIBLE);
        // Comment type 6022 gets styling driven by the group flags; every other type takes the
        // plain white branch below.
        if (String.valueOf(6022).equals(commentType)) {
            //该评论类型的特殊背景处理逻辑
            viewline.setVisibility(View.GONE);
            viewline.setBackgroundColor(ThemeUtils.getColor(activity, R.color.dn_gary_bg_1));

            // In the first group, hot headers and latest headers that are not last get white text
            // on a transparent background with lower corners shown. A latest header that is also
            // the last group switches to dark text on white and shows the divider.
            if (isFirstGroup) {//第一组
                if (data.HotorNwtest == 101) {//热门
                    //第一组热门：文字白色，背景透明
                    downCorners.setVisibility(View.VISIBLE);
                    tv_extra_style.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    llGrouptitle.setBackgroundColor(ContextCompat.getColor(activity, R.color.tranparnt));
                }
                if (data.HotorNwtest == 102) {//最新
                    if (isLastGroup) {
                        //最后一组显示viewline，隐藏下边圆角
                        downCorners.setVisibility(View.GONE);
                        tv_extra_style.setTextColor(ContextCompat.getColor(activity, R.color.black_303030));
                        llGrouptitle.setBackgroundColor(ContextCompat.getColor(activity, R.color.dn_white));
                        viewline.setVisibility(View.VISIBLE);
                    } else {
                        downCorners.setVisibility(View.VISIBLE);
                        tv_extra_style.setTextColor(ContextCompat.getColor(activity, R.color.white));
                        llGrouptitle.setBackgroundColor(ContextCompat.getColor(activity, R.color.tranparnt));
                        viewline.setVisibility(View.GONE);
                    }
                }
            } else {//非第一组
                // Later groups always use dark text on white with lower corners hidden. The
                // divider shows for hot headers and for a latest header in the last group, and is
                // hidden for other latest headers.
                if (data.HotorNwtest == 101) {//热门
                    viewline.setVisibility(View.VISIBLE);
                    downCorners.setVisibility(View.GONE);
                    tv_extra_style.setTextColor(ContextCompat.getColor(activity, R.color.black_303030));
                    llGrouptitle.setBackgroundColor(ThemeUtils.getColor(activity, R.color.dn_white));

                }
                if (data.HotorNwtest == 102) {//最新
                    if (isLastGroup) {
                        //最后一组显示viewline，隐藏下边圆角
                        downCorners.setVisibility(View.GONE);
                        tv_extra_style.setTextColor(ContextCompat.getColor(activity, R.color.black_303030));
                        llGrouptitle.setBackgroundColor(ThemeUtils.getColor(activity, R.color.dn_white));
                        viewline.setVisibility(View.VISIBLE);
                    } else {
                        downCorners.setVisibility(View.GONE);
                        tv_extra_style.setTextColor(ContextCompat.getColor(activity, R.color.black_303030));
                        llGrouptitle.setBackgroundColor(ThemeUtils.getColor(activity, R.color.dn_white));
                        viewline.setVisibility(View.GONE);
                    }
                }
            }
            //既不是单独一组也不是最后一组时隐藏下边圆角
            if (!isSingleGroup && !isLastGroup) {
                downCorners.setVisibility(View.GONE);
            }

        } else {
            //其他评论类型
            tv_extra_style.setBackgroundColor(ThemeUtils.getColor(activity, R.color.dn_white));
            if (isViewlineHidden) {//如果要求隐藏这个viewline那就隐藏它
                viewline.setVisibility(View.GONE);
            } else {
                viewline.setVisibility(View.VISIBLE);
            }
            tvGrouptitle.setVisibility(View.VISIBLE);
            tv_extra_style.setVisibility(View.GONE);
            llGrouptitle.setBackgroundColor(ThemeUtils.getColor(activity, R.color.dn_white));

        }
        //部分评论类型显示“说点什么”入口
        if (data.isShowSay && ((String.valueOf(6020).equals(commentType)
                || String.valueOf(6021).equals(commentType)
                || String.valueOf(6020).equals(commentType)
                || String.valueOf(7012).equals(commentType)
        ))) {
            llSay.setVisibility(View.VISIBLE);

        } else {
            llSay.setVisibility(View.GONE);
        }
        // Any HotorNwtest other than 101 is labelled as latest, including values that neither
        // styling branch above handles.
        if (data.HotorNwtest == 101) {
            tvGrouptitle.setText(R.string.hot_comment);
            tv_extra_style.setText(R.string.hot_comment);

        } else {
            tvGrouptitle.setText(R.string.new_comment);
            tv_extra_style.setText(R.string.new_comment);
        }
        // Runs last, so the fake-comment label replaces the hot/latest text on tvGrouptitle only;
        // tv_extra_style keeps the hot/latest text.
        if (!isTrueComment) {
            tvGrouptitle.setText(R.string.this_is_false_comment_district);
        }
    }

    /**
     * Only objectType "1" is sent to the popup manager, and its answer is returned unchanged;
     * every other object type returns false.
     */
    private boolean checkSubmitPermission() {
        if ("1".equals(params.objectType)) {
            return CommentPopupManager.getInstance().intercept(activity, params);
        }
        return false;
    }

    public void setAdapter(CommentAdapter adapter) {
    }

    /**
     * hasTypeFlag becomes true for every objectType except "1", including null.
     */
    private void refreshTypeFlag() {
        if (!"1".equals(params.objectType)) {
            hasTypeFlag = true;
        } else {
            hasTypeFlag = false;
        }
    }

    /**
     * Must be called before the header can be clicked. It also recomputes hasTypeFlag, which
     * replaces any value set earlier through setTypeFlag.
     */
    public void setParams(@NonNull CommentAdapter.ParamsEntity params) {
        this.params = params;
        refreshTypeFlag();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTypeFlag(boolean hasTypeFlag) {
        this.hasTypeFlag = hasTypeFlag;
    }

    public void setTrueComment(boolean trueComment) {
        isTrueComment = trueComment;
    }

    public void setViewlineHidden(boolean viewlineHidden) {
        isViewlineHidden = viewlineHidden;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setLastGroup(boolean lastGroup) {
        isLastGroup = lastGroup;
    }

    public void setSingleGroup(boolean singleGroup) {
        isSingleGroup = singleGroup;
    }

    public void setFirstGroup(boolean firstGroup) {
        isFirstGroup = firstGroup;
    }
}
