/*
 * Shows a three-row "dislike reason" action sheet for an article and turns the user's pick into
 * either a dislike or a cancel-dislike request. showActionSheet builds the rows from the currently
 * chosen reason, and the selected row position flows into choiceDislike. choiceDislike compares
 * that position with the current choice and sends one of two requests through ArticleModel. The
 * optional listener is told the new dislike type when the request starts. Tracking events are
 * recorded once a response arrives.
 */
package com.galnera.module.articledetail.dialog;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.NetworkUtils;
import com.galnera.R;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.dialog.HxActionSheet;
import com.galnera.dialog.model.HxActionData;
import com.galnera.module.article.model.ArticleModel;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;

public class ArticleDislikeReasonManager {

    /**
     * Row indices in the sheet, matching the order in which generateActionDataList adds rows; the
     * current choice uses the same scale.
     */
    public static final int POSITION_0 = 0;
    public static final int POSITION_1 = 1;
    public static final int POSITION_2 = 2;

    /**
     * Optional; when null, no change is reported, and the dislike toast is also skipped.
     */
    private ArticleDislikeListener mArticleDislikeListener;
    private Activity mActivity;

    /**
     * The activity must be an RxAppCompatActivity, because choiceDislike casts it to bind requests
     * to its lifecycle; any other Activity throws ClassCastException on selection.
     */
    public ArticleDislikeReasonManager(Activity activity) {
        mActivity = activity;
    }

    public void setArticleDislikeListener(ArticleDislikeListener listener) {
        mArticleDislikeListener = listener;
    }

    /**
     * choiceType is the currently selected row index; a negative value selects no row and gives
     * the first row a red colour instead.
     */
    public void showActionSheet(String articleId, int choiceType) {
        HxActionSheet
                .newInstance(generateActionDataList(choiceType))
                .setSheetSelectListener((position, data, sender) -> {
                    // The tapped row index is handled before the sheet is dismissed.
                    choiceDislike(articleId, position, choiceType);
                    sender.dismiss();
                })
                .setSheetCloseListener(() -> {
                    BaseUMTracker.track("article_detail", "点击关闭“不喜欢”弹层的次数");
                })
                .show(mActivity);

        // Counted on every call, whether or not the user later picks a row.
        BaseUMTracker.track("article_detail", "点击“不喜欢”的次数（即文末“不感兴趣”，重复点击也计数）");
    }

    /**
     * Picking the already-chosen row cancels the dislike, and any other row sets a new dislike
     * reason.
     */
    private void choiceDislike(String articleId, int newType, int choiceType) {
        ArticleModel model = new ArticleModel();
        // 再次选择已选中的原因即取消不喜欢
        if (newType == choiceType) {
            // The request is bound to the activity's DESTROY event, so its callbacks stop once the
            // activity is destroyed.
            model.reqCancelDislikeArticle(articleId)
                    .compose(((RxAppCompatActivity) mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {

                        @Override
                        public void onStart() {
                            super.onStart();
                            // The listener is updated in onStart, before any response, so the UI
                            // changes even if the request later fails; when offline, only a toast
                            // is shown.
                            if (NetworkUtils.isConnected()) {
                                if (mArticleDislikeListener != null) {
                                    mArticleDislikeListener.onChangedDislike(0);
                                }
                            } else {
                                Toasts.showShort(R.string.generic_check);
                            }
                        }

                        @Override
                        public void onNext(Response<HttpResponse<CommonEntity>> response) {
                            // Records which reason was deselected, and only after a response
                            // arrives.
                            switch (newType) {
                                case ArticleDislikeReasonManager.POSITION_0:
                                    BaseUMTracker.track("article_detail", "反选“不感兴趣”的次数");
                                    break;
                                case ArticleDislikeReasonManager.POSITION_1:
                                    BaseUMTracker.track("article_detail", "反选“不喜欢内容”的次数");
                                    break;
                                case ArticleDislikeReasonManager.POSITION_2:
                                    BaseUMTracker.track("article_detail", "反选“不喜欢作者”的次数");
                                    break;
                            }
                        }
                    });
        } else {
            // The server and listener use 1-based types while rows are 0-based, so picking row 1
            // ("content") sends type 2; 0 is kept for the cancel case.
            int type = newType + 1;
            // The fixed third argument 2 is passed on every dislike request from this screen.
            model.reqDislikeArticle(articleId, type, 2)
                    .compose(((RxAppCompatActivity) mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {

                        @Override
                        public void onStart() {
                            super.onStart();
                            if (NetworkUtils.isConnected()) {
                                // Reports the new 1-based type optimistically, and shows the
                                // confirmation toast only when a listener is set.
                                if (mArticleDislikeListener != null) {
                                    mArticleDislikeListener.onChangedDislike(type);
                                    Toasts.showShort(mActivity.getString(R.string.dislike_text));
                                }
                            } else {
                                Toasts.showShort(R.string.generic_check);
                            }
                        }

                        @Override
                        public void onNext(Response<HttpResponse<CommonEntity>> response) {
                            switch (newType) {
                                case ArticleDislikeReasonManager.POSITION_0:
                                    BaseUMTracker.track("article_detail", "点击“不感兴趣”的次数");
                                    break;
                                case ArticleDislikeReasonManager.POSITION_1:
                                    BaseUMTracker.track("article_detail", "点击“不喜欢内容”的次数");
                                    break;
                                case ArticleDislikeReasonManager.POSITION_2:
                                    BaseUMTracker.track("article_detail", "点击“不喜欢作者”的次数");
                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * Builds the rows in POSITION_0..POSITION_2 order, marking the row whose index equals
     * choiceType.
     */
    private ArrayList<HxActionData> generateActionDataList(int choiceType) {
        ArrayList<HxActionData> actionDataList = new ArrayList<>();
        // The first row has three cases: marked when chosen, red when choiceType is negative, and
        // plain when another row is chosen.
        actionDataList.add(choiceType == POSITION_0
                ? new HxActionData(mActivity.getString(R.string.dislike_title_reason_0),
                mActivity.getString(R.string.dislike_sub_title_reason_0), true)
                : choiceType < POSITION_0
                ? new HxActionData(mActivity.getString(R.string.dislike_title_reason_0),
                mActivity.getString(R.string.dislike_sub_title_reason_0),
                ContextCompat.getColor(mActivity, R.color.red_ff6060))
                : new HxActionData(mActivity.getString(R.string.dislike_title_reason_0),
                mActivity.getString(R.string.dislike_sub_title_reason_0)));

        // These rows are only ever marked or unmarked; they never get the red colour.
        actionDataList.add(new HxActionData(mActivity.getString(R.string.dislike_title_reason_1),
                mActivity.getString(R.string.dislike_sub_title_reason_1), choiceType == POSITION_1));
        actionDataList.add(new HxActionData(mActivity.getString(R.string.dislike_title_reason_2),
                mActivity.getString(R.string.dislike_sub_title_reason_2), choiceType == POSITION_2));
        return actionDataList;
    }

    /**
     * Implemented by the screen showing the article so it can reflect the dislike state right
     * away.
     */
    public interface ArticleDislikeListener {
        /**
         * 不喜欢变更
         *
         * @param position 取消时为 0，否则为不喜欢的类型
         */
        void onChangedDislike(int position);
    }

}
