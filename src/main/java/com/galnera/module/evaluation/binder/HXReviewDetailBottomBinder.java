/*
 * Drives the bottom action bar of a review detail screen: agree count and icon, favorite count and
 * icon, comment count and entry, share and back. onViewCreated binds the views, registers on the
 * default EventBus and resolves the context. onDataBinding then stores the HXReviewViewData that
 * every handler reads and changes. Agree and favorite taps update that shared data and the views,
 * call the server, and broadcast an HXStatusChangerEvent under the favorite-status action. The
 * same binder receives those broadcasts in onEvent, and handleStatusChange applies one only when
 * the objectId matches and the state really differs, so its own echoed events do not count twice.
 */
package com.galnera.module.evaluation.binder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.ContextUtils;
import com.galnera.common.HXStatusChangerEvent;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.common.manager.GuideManager;
import com.galnera.common.Toasts;
import com.galnera.component.comment.CommentStickerHelper;
import com.galnera.component.comment.CommentSubmitLaunchParameter;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.evaluation.controller.HXReviewShareController;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;

import com.galnera.component.event.Event;
import com.galnera.module.evaluation.track.HXReviewDetailBottomTrack;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.component.animation.ViewAnimator;

import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;

public class HXReviewDetailBottomBinder extends BaseLifeCycleViewBinder<HXReviewViewData> {
    /**
     * Holds the Activity behind the bound view when one can be resolved, otherwise the view's own
     * context. It is used for login checks, resources, launching the editor and finishing.
     */
    private Context context;
    /**
     * Shared state for all handlers. It stays null until onDataBinding runs, which is why most
     * entry points return early on null.
     */
    private HXReviewViewData viewData;
    @Bind(R.id.layout_agree_num)
    RelativeLayout layoutAgreeNum;
    @Bind(R.id.text_agree_num)
    TextView textAgreeNum;
    @Bind(R.id.footer_dianzan)
    ImageView footerDianzan;
    @Bind(R.id.text_comment)
    TextView textComment;
    @Bind(R.id.img_share)
    ImageView imgShare;
    @Bind(R.id.iv_favorite)
    ImageView mFavoriteIv;
    @Bind(R.id.tv_favorite_num)
    TextView mFavoriteNumTv;
    @Bind(R.id.rl_favorite_all)
    RelativeLayout mFavoriteAll;
    @Bind(R.id.layout_favorite_num)
    View mFavoriteNumLayout;
    @Bind(R.id.footer_message_all)
    RelativeLayout mFooterMessageAllRl;
    @Bind(R.id.text_commment_num)
    TextView mCommentNumTv;
    /**
     * Set from outside through setContentId and read only to decide sticker support when the
     * comment editor opens.
     */
    private String contentId;

    /**
     * Guests are sent to login and nothing changes. Otherwise the flag and count flip locally
     * first, so isFavorite false with favoriteNum 5 becomes true and 6. The icon then animates and
     * the request is sent with the new state. Only a successful reply posts the event, and local
     * state is left as flipped whatever the reply.
     */
    private void toggleFavorite() {
        if (viewData == null) {
            return;
        }
        if (!UserManager.get().isLogin()) {
            try {
                // Exceptions from the login prompt are caught, so the tap simply returns.
                LoginManager.checkLogin(ContextUtils.getActivity(context));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // 先更新本地收藏状态和界面，再提交到服务端
        boolean isFavorite = viewData.isFavorite;
        int favoriteNum = viewData.favoriteNum;
        if (isFavorite) {
            favoriteNum--;
        } else {
            favoriteNum++;
        }
        viewData.favoriteNum = favoriteNum;
        viewData.isFavorite = !isFavorite;
        try {
            // Animation errors are caught so they never stop the state change.
            new ViewAnimator().animate(mFavoriteIv);
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateFavoriteViews(viewData);

        MomentModel.newInstance().favorite(String.valueOf(viewData.objectId), 44, viewData.isFavorite)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        // The event carries the already-flipped state. When it comes back through
                        // onEvent, handleStatusChange finds the status equal and returns without
                        // counting again.
                        if (response != null && response.body() != null && response.body().success) {
                            Bundle bundle = new Bundle();
                            HXStatusChangerEvent hxStatusChangerEvent = new HXStatusChangerEvent();
                            hxStatusChangerEvent.ObjectType = String.valueOf(44);
                            hxStatusChangerEvent.objectId = viewData.objectId;
                            hxStatusChangerEvent.status = viewData.isFavorite;
                            hxStatusChangerEvent.number = String.valueOf(viewData.favoriteNum);
                            hxStatusChangerEvent.type = 2;
                            bundle.putSerializable("com.galnera.arg_data", hxStatusChangerEvent);
                            EventBus.getDefault().post(new Event("com.galnera.actions_favorite_status_changer", bundle));
                        }
                    }
                });
    }


    /**
     * Type 2 changes the favorite state and type 1 the agree state; any other type is ignored. An
     * equal status means the change is already shown, so counts move by one only on a real
     * transition. For example, isAgree false with agreeNum 3 and an event status of true gives
     * true and 4.
     */
    private void handleStatusChange(HXStatusChangerEvent hxStatusChangerEvent) {
        if (hxStatusChangerEvent == null) {
            return;
        }
        switch (hxStatusChangerEvent.type) {
            case 2:
                if (hxStatusChangerEvent.status == viewData.isFavorite) {
                    return;
                }

                viewData.isFavorite = hxStatusChangerEvent.status;
                if (hxStatusChangerEvent.status) {
                    viewData.favoriteNum++;
                } else {
                    viewData.favoriteNum--;
                }
                updateFavoriteViews(viewData);

                break;
            case 1:
                // The guide is shown for every agree-true event, before the equality check. This
                // includes the echo of this binder's own agree.
                if (hxStatusChangerEvent.status) {
                    GuideManager.getInstance().showGuide((Activity) context);
                }

                if (hxStatusChangerEvent.status == viewData.isAgree) {
                    return;
                }

                viewData.isAgree = hxStatusChangerEvent.status;
                if (hxStatusChangerEvent.status) {
                    viewData.agreeNum++;
                } else {
                    viewData.agreeNum--;
                }
                updateAgreeView(viewData);

                break;
        }
    }


    // 更新评论数和收藏控件
    private void updateCommentAndFavoriteViews() {
        // Defaults to 0 when no data is bound, which hides the comment count.
        int commentNum = 0;
        if (viewData != null) {
            commentNum = viewData.commentNum;
        }

        mCommentNumTv.setText(Utils.affectNumConvert(commentNum));
        if (commentNum > 0) {
            mCommentNumTv.setVisibility(View.VISIBLE);
        } else {
            mCommentNumTv.setVisibility(View.GONE);
        }

        // The favorite area is made visible here whatever the counts are.
        mFavoriteAll.setVisibility(View.VISIBLE);
    }


    /**
     * The caller must pass non-null data. The hint switches to the closed-comment text when
     * comments are off.
     */
    private void updateCommentHint(HXReviewViewData viewData) {
        if (!viewData.isOpenComment()) {
            textComment.setHint(R.string.comment_close);
        } else {
            textComment.setHint(R.string.say_something);
        }
    }

    // 点赞或取消点赞
    private void toggleAgree() {
        // Flips the agree flag and moves the count by one, copies the flag onto the attached video
        // when there is one, and redraws. It posts a type 1 event at once, before any server
        // reply. The click handler calls it a second time to revert when the request fails, and
        // that call also posts the restored state.
        if (viewData == null) return;
        if (viewData.isAgree) {
            viewData.isAgree = false;
            viewData.agreeNum--;
            if (viewData.video != null) {
                viewData.video.is_agree = false;
            }
        } else {
            viewData.isAgree = true;
            viewData.agreeNum++;
            if (viewData.video != null) {
                viewData.video.is_agree = true;
            }
        }
        updateAgreeView(viewData);
        Bundle bundle = new Bundle();
        HXStatusChangerEvent hxStatusChangerEvent = new HXStatusChangerEvent();
        hxStatusChangerEvent.ObjectType = String.valueOf(44);
        hxStatusChangerEvent.objectId = viewData.objectId;
        hxStatusChangerEvent.status = viewData.isAgree;
        hxStatusChangerEvent.number = String.valueOf(viewData.agreeNum);
        hxStatusChangerEvent.type = 1;
        bundle.putSerializable("com.galnera.arg_data", hxStatusChangerEvent);
        EventBus.getDefault().post(new Event("com.galnera.actions_favorite_status_changer", bundle));
    }


    /**
     * Opens the comment editor on the current object with comment type 1. Sticker support depends
     * on contentId parsed as an integer.
     */
    private void openCommentSubmit() {
        if (viewData == null) return;
        CommentSubmitLaunchParameter parameter = new CommentSubmitLaunchParameter();
        parameter.setCommentType(1);
        parameter.setSupportSticker(CommentStickerHelper.isSupported(ParseUtils.parseInt(contentId)));
        SubmitCommentActivity.launchCommentOnObject(context, String.valueOf(viewData.objectId), 44, 0, String.valueOf(8603), parameter);
    }

    /**
     * Checks run in order: comments open, then login, then the interaction ban. Only when all pass
     * does the editor open and the input click get tracked. A closed comment section shows a toast
     * without asking for login.
     */
    private void onCommentClick() {
        if (viewData == null) return;
        if (!viewData.isOpenComment()) {
            Toasts.showShort(context.getString(R.string.seem_not_open_comment));
            return;
        }

        if (!LoginManager.checkLogin(context)) {
            return;
        }

        if (viewData.isNotAllowinteraction()) {
            BreakOffController.getInstance().setContext(context).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
            return;
        }

        openCommentSubmit();

        HXReviewDetailBottomTrack.newInstance().setArguments(getContext(), viewData != null ? viewData.objectId : "").trackClickCommentInput();
    }


    private void updateFavoriteView(boolean animate) {
        mFavoriteNumTv.setText(Utils.affectNumConvert(viewData.favoriteNum));
        mFavoriteNumLayout.setVisibility(viewData.favoriteNum > 0 ? View.VISIBLE : View.GONE);
        mFavoriteIv.setImageResource(ThemeUtils.getResId(context, viewData.isFavorite ? R.drawable.ic_detail_favorite_new : R.drawable.ic_detail_favorite_nor));
    }


    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // If getActivity throws, the view's own context is used instead, and the back button then
        // finishes nothing unless that context is a BaseActivity.
        try {
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            context = view.getContext();
        }

        // These two areas get clicks through ViewClick streams rather than the ButterKnife
        // onClick. Each emission calls the matching handler on this binder.
        ViewClick.clicks(mFooterMessageAllRl).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                HXReviewDetailBottomBinder.this.onCommentClick();
            }
        });

        ViewClick.clicks(mFavoriteAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                HXReviewDetailBottomBinder.this.toggleFavorite();
            }
        });
    }


    // 请求收藏
    public void requestFavorite() {
        if (viewData == null) return;
        // Requests the opposite of the current local state and does not flip viewData itself. The
        // event posted after a successful response carries the requested state, and
        // handleStatusChange applies it.
        new ArticleModel().articleCollection(viewData.objectId, 44, !viewData.isFavorite)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> responseResult) {
                        // A failed reply only shows a toast. Local state was never changed here,
                        // so nothing needs undoing.
                        if (responseResult == null || responseResult.body() == null || !responseResult.body().success) {
                            Toasts.showShort(R.string.server_busy);
                            return;
                        }


                        Bundle bundle = new Bundle();
                        HXStatusChangerEvent hxStatusChangerEvent = new HXStatusChangerEvent();
                        hxStatusChangerEvent.ObjectType = String.valueOf(44);
                        hxStatusChangerEvent.objectId = viewData.objectId;
                        hxStatusChangerEvent.status = !viewData.isFavorite;
                        // The count is derived from the current state, so isFavorite true with
                        // favoriteNum 6 sends status false and number "5".
                        hxStatusChangerEvent.number = String.valueOf(viewData.favoriteNum + (viewData.isFavorite ? -1 : 1));
                        hxStatusChangerEvent.type = 2;
                        bundle.putSerializable("com.galnera.arg_data", hxStatusChangerEvent);
                        EventBus.getDefault().post(new Event("com.galnera.actions_favorite_status_changer", bundle));
                    }
                });
    }


    /**
     * Redraws the agree view and the comment hint from the given data without storing it. viewData
     * and the favorite and comment-count views stay as they were.
     */
    public void bindData(HXReviewViewData hxReviewViewData) {
        updateAgreeView(hxReviewViewData);
        updateCommentHint(hxReviewViewData);
    }

    /**
     * Expects non-null data, because updateFavoriteViews dereferences it. The field is stored
     * first since updateCommentAndFavoriteViews reads it rather than the argument.
     */
    @Override
    protected void onDataBinding(@NonNull View view, HXReviewViewData hxReviewViewData) {
        this.viewData = hxReviewViewData;
        updateFavoriteViews(viewData);
        updateAgreeView(viewData);
        updateCommentAndFavoriteViews();
        updateCommentHint(viewData);
    }


    /**
     * The agree count layout ends up visible only when agreeNum is positive, while the thumbs icon
     * is always shown. The icon resource is resolved through ThemeUtils with the context.
     */
    public void updateAgreeView(HXReviewViewData viewData) {
        if (viewData.agreeNum > 0) {
            layoutAgreeNum.setVisibility(View.VISIBLE);
        }
        footerDianzan.setVisibility(View.VISIBLE);
        textAgreeNum.setText(Utils.affectNumConvert(viewData.agreeNum));
        layoutAgreeNum.setVisibility(viewData.agreeNum <= 0 ? View.GONE : View.VISIBLE);
        if (viewData.isAgree) {
            footerDianzan.setImageResource(ThemeUtils.getResId(context, R.drawable.icon_parise_true));
        } else {
            footerDianzan.setImageResource(ThemeUtils.getResId(context, R.drawable.icon_parise_false));
        }
    }


    /**
     * Hides the count when favoriteNum is 0 or negative. The icon is chosen from isFavorite.
     */
    public void updateFavoriteViews(HXReviewViewData viewData) {
        mFavoriteNumTv.setText(Utils.affectNumConvert(viewData.favoriteNum));
        mFavoriteNumLayout.setVisibility(viewData.favoriteNum > 0 ? View.VISIBLE : View.GONE);
        mFavoriteIv.setImageResource(ThemeUtils.getResId(context, viewData.isFavorite ? R.drawable.ic_detail_favorite_new : R.drawable.ic_detail_favorite_nor));
    }

    /**
     * Receives clicks from the four ids wired by the view binder. Clicks on text_comment and on
     * the message area both reach onCommentClick.
     */
    @OnClick({R.id.agree_all, R.id.footer_back, R.id.text_comment, R.id.img_share})
    public void onClick(View view) {
        switch (view.getId()) {
            // Agree is optimistic: toggleAgree flips the state before the request, and the request
            // sends the new isAgree. A failed reply or an error calls toggleAgree again, which
            // restores the old flag and count, so 4 goes back to 3.
            case R.id.agree_all:
                if (viewData == null) return;
                try {
                    new ViewAnimator().animate(footerDianzan);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                toggleAgree();

                DataRepository.getInstance().agree(viewData.isAgree, String.valueOf(viewData.objectId),
                        String.valueOf(44), 1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                            @Override
                            public void onNext(Response<HttpResponse<SimpleResponse>> responseResult) {
                                if (responseResult == null || responseResult.body() == null || !responseResult.body().success) {
                                    HXReviewDetailBottomBinder.this.toggleAgree();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                HXReviewDetailBottomBinder.this.toggleAgree();
                            }
                        });
                // The click is tracked straight after the request is issued, before any server
                // result arrives.
                HXReviewDetailBottomTrack.newInstance().setArguments(getContext(), viewData != null ? viewData.objectId : "").trackClickAgree();
                break;
            case R.id.text_comment:
                onCommentClick();
                break;
            case R.id.img_share:
                onShare();
                break;

            // Finishes only when the resolved context is a BaseActivity.
            case R.id.footer_back:
                if (this.context != null && this.context instanceof BaseActivity) {
                    ((BaseActivity) this.context).finish();
                }

                break;
        }
    }

    /**
     * Animates the share icon, hands the context and data to HXReviewShareController, and then
     * tracks the share click.
     */
    public void onShare() {
        if (viewData == null) return;
        try {
            new ViewAnimator().animate(imgShare);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new HXReviewShareController().setMoment(context, viewData);

        HXReviewDetailBottomTrack.newInstance().setArguments(getContext(), viewData != null ? viewData.objectId : "").trackClickShare();
    }


    /**
     * A video agree event updates the data from getData() when the video id equals objectId parsed
     * as an integer. It sets the flag and moves agreeNum by one toward the new flag without
     * comparing it to the old one.
     */
    @Subscribe
    @Override
    public void onEvent(Event actionEvent) {
        if (actionEvent == null) return;
        if ("com.galnera.ACTIONS_MOMENT_VIDEO_AGREE".equals(actionEvent.getAction())) {
            VideoInfo video = (VideoInfo) actionEvent.getBundle().getSerializable("com.galnera.arg_data");
            HXReviewViewData dynamicViewData = getData();
            if (video == null || dynamicViewData == null) return;
            if (video.id == ParseUtils.parseInt(dynamicViewData.objectId)) {
                dynamicViewData.isAgree = video.is_agree;
                if (dynamicViewData.video != null) {
                    dynamicViewData.video.is_agree = video.is_agree;
                }
                dynamicViewData.agreeNum = video.is_agree ? dynamicViewData.agreeNum + 1 : dynamicViewData.agreeNum - 1;
                updateAgreeView(dynamicViewData);
            }
        }

        if ("com.galnera.actions_favorite_status_changer".equals(actionEvent.getAction())) {
            // Favorite-status events are ignored until data with a non-empty objectId is bound.
            // Anything that is not an HXStatusChangerEvent is dropped, and objectIds are compared
            // as strings.
            if (this.viewData == null || ObjectUtils.isEmpty(this.viewData.objectId)) {
                return;
            }
            Serializable object = actionEvent.getBundle().getSerializable("com.galnera.arg_data");
            if (!(object instanceof HXStatusChangerEvent)) {
                return;
            }
            HXStatusChangerEvent hxStatusChangerEvent = (HXStatusChangerEvent) object;


            if (!this.viewData.objectId.equals(hxStatusChangerEvent.objectId)) {

                return;
            }
            handleStatusChange(hxStatusChangerEvent);

        }
    }


    /**
     * contentId is read only when the comment editor opens, so it must be set before then for
     * sticker support to use it.
     */
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
