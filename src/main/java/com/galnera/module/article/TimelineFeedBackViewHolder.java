/*
 * Binds a feedback row. When tapped, it records a tracking event and, for a logged-in user, asks
 * the server whether posting is allowed before opening a feedback dialog. setData stores the
 * TimelineChatEntity whose mTimeLineId the tap needs, and the tap does nothing until an entity
 * with a non-empty id is bound. The button is made unclickable while the permission check runs. It
 * becomes clickable again when the check forbids posting or when the opened dialog is dismissed.
 */
package com.galnera.module.article;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseDialogFragment;
import com.galnera.common.CommonInfo;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.article.dialog.TimelineFeedBackDialogFragment;
import com.galnera.module.article.info.TimelineChatEntity;
import com.galnera.utils.LoginManager;
import com.lzy.okgo.model.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TimelineFeedBackViewHolder extends BaseViewHolder implements ItemBinder<BaseMultiItemModel> {

    @Bind(R.id.tv_chat)
    TextView mFeedBack;

    /**
     * Holds the hosting activity when it resolves, else the view's context; showFeedBackDialog
     * casts it to BaseActivity.
     */
    private Context           context;
    private TimelineChatEntity chatEntity;

    public TimelineFeedBackViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        try {
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            context = view.getContext();
        }
    }


    /**
     * 展示反馈弹窗
     */
    private void showFeedBackDialog() {
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, at the cost of that transaction not being restored.
        FragmentTransaction transaction = ((BaseActivity) context).getSupportFragmentManager().beginTransaction();
        BaseDialogFragment dialogFragment = TimelineFeedBackDialogFragment.newInstance();
        transaction.add(dialogFragment, "TimelineFeedBackDialogFragment").commitAllowingStateLoss();
        // Dismissing the dialog is what re-enables the button that onClick disabled.
        dialogFragment.setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                mFeedBack.setClickable(true);
            }
        });
    }


    /**
     * 埋点：告诉我们 点击
     */
    private void trackFeedBackClick(String timeline_id) {
        // Tracking errors are caught and printed so they do not stop the tap from proceeding.
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "告诉我们")
                    .addParam("tracking_id", "61a23e0be7d7d6a3e7f407b09d7a565d")
                    .addParam("timeline_id", timeline_id)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setData(BaseMultiItemModel baseMultiItemModel) {
        // Other model types leave any previously stored chatEntity in place.
        if (baseMultiItemModel instanceof TimelineChatEntity) {
            chatEntity = ((TimelineChatEntity) baseMultiItemModel);
        }
    }

    @OnClick(R.id.tv_chat)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_chat) {
            if (chatEntity == null) {
                return;
            }
            if (TextUtils.isEmpty(chatEntity.mTimeLineId)) {
                return;
            }
            // Tracking runs before the login check, so taps by users who are not logged in are
            // recorded too.
            trackFeedBackClick(chatEntity.mTimeLineId);
            // When checkLogin returns false the tap ends here with the button still clickable.
            if (!LoginManager.checkLogin(context)) {
                return;
            }

            // Disabled so repeat taps cannot start more checks or dialogs until the check or the
            // dialog finishes.
            mFeedBack.setClickable(false);
            CommentModel commentApi = CommentModel.newInstance();
            commentApi.checkSubmitPermission()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonInfo>>>() {

                        // A failed permission request still opens the dialog rather than blocking
                        // feedback.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showFeedBackDialog();
                        }

                        @Override
                        public void onNext(Response<HttpResponse<CommonInfo>> response) {
                            // 成功
                            if (response != null && response.body() != null && response.body().data.speakingNotAllowed()) {
                                // 提示
                                if (!TextUtils.isEmpty(response.body().data.message)) {
                                    Toasts.showShort(response.body().data.message);
                                }
                                // When posting is not allowed, no dialog opens, so the button must
                                // be re-enabled here; the server message is shown only if it is
                                // non-empty.
                                mFeedBack.setClickable(true);
                            } else {
                                // A null response or body also falls through to opening the
                                // dialog.
                                showFeedBackDialog();
                            }
                        }
                    });
        }
    }
}
