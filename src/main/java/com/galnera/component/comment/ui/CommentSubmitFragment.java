/*
 * Runs a comment input screen. It reads target ids and an origin code from the launch Intent,
 * restores a saved draft, and lets the user add text, emojis from a server-provided strip, and
 * either one sticker from a paged grid or one picked image. Submitting validates the input and
 * then routes by origin to a reward-guide, moment, live or ordinary comment/reply request; a
 * picked image is first uploaded through PostImageService, and submission resumes from the upload
 * event. Successful requests post EventBus events, then clearInput either finishes the activity or
 * hides the screen behind a push-reminder dialog. onViewCreated sets everything up in a fixed
 * order, onActivityCreated starts the panel switcher, and onDestroyView saves the draft.
 */
package com.galnera.component.comment.ui;

import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.interfaces.listener.OnViewClickListener;
import com.effective.android.panel.interfaces.listener.OnPanelSwitchInterceptor;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.common.CommonInfo;
import com.galnera.common.Toasts;
import com.galnera.common.manager.ImagePicker;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.comment.CommentEventBusInfo;
import com.galnera.component.comment.CommentInfo;
import com.galnera.component.comment.UserSticker;
import com.galnera.component.comment.UserStickerItemData;
import com.galnera.component.comment.UserStickerResponse;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.commentv2.datarepo.StickerRepository;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.model.Sticker;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholder.BaseAdvancedAdapter;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.db.commentdraft.HXCommentDraft;
import com.galnera.db.commentdraft.CommentDraftManager;
import com.galnera.db.sp.SpHelper;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.extrav3.bean.DiscussTab;
import com.galnera.module.picture.Picture;
import com.galnera.module.picture.PictureActivity;
import com.galnera.module.picture.PictureLaunchParameter;
import com.galnera.module.sticker.StickerSelectListener;
import com.galnera.module.sticker.StickerUploadListener;
import com.galnera.module.user.SubscribeManage;
import com.galnera.service.postimage.AliImage;
import com.galnera.service.postimage.PostImageService;
import com.galnera.utils.ActivityStateUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.ProgressDialogUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.galnera.component.ActivityManager;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.galnera.utils.ErrorReporter;
import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import com.galnera.component.rxextension.SubscriberExtension;

public class CommentSubmitFragment extends BaseFragment implements DialogInterface.OnKeyListener, CommentPanelCallback {
    /**
     * Constant handed out by getHeightRatio.
     */
    private final static float heightRatio = 0.7F;
    @Bind(R.id.content_view)
    LinearContentContainer mContent;
    @Bind(R.id.background)
    View mBackGround;
    @Bind(R.id.submit_button)
    TextView mBtnSubmit;
    @Bind(R.id.line_view)
    View mLineView;
    @Bind(R.id.corners_view)
    View mCornersView;
    @Bind(R.id.cl_bottom)
    ConstraintLayout mBottomCl;
    @Bind(R.id.dialog_top_layout)
    LinearLayout mTopLayout;
    @Bind(R.id.input_layout)
    LinearLayout mInputLayout;
    @Bind(R.id.edit)
    EditText mEditText;
    @Bind(R.id.fl_root_view)
    LinearLayout mRootLayout;
    @Bind(R.id.iv_switch)
    ImageView mSwitchIv;
    @Bind(R.id.iv_select_image)
    ImageView mSelectImageIv;
    @Bind(R.id.ll_emoji_list)
    LinearLayout mEmojiListLl;
    /**
     * Not bound by ButterKnife; onViewCreated finds it inside mPanelView, so it is null before
     * that point.
     */
    AutoHidePanelRecyclerView stickerRecyclerView;
    @Bind(R.id.fl_select_sticker)
    FrameLayout mSelectStickerFl;
    @Bind(R.id.iv_select_sticker)
    ImageView mSelectStickerIv;
    @Bind(R.id.iv_remove_select_sticker)
    ImageView mRemoveSelectStickerIv;
    @Bind(R.id.panel_emotion)
    PanelView mPanelView;
    @Bind(R.id.panel_switch_layout)
    PanelSwitchLayout mPanelSwitchLayout;
    @Bind(R.id.panel_container)
    PanelContainer mPanelContainer;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.ll_feature)
    LinearLayout mFeatureLl;
    /**
     * Also found inside mPanelView in onViewCreated. The panel listeners toggle its visibility
     * through updateSwitchIcon and set its selected state.
     */
    View stickerPanelView;
    /**
     * Created on each submit tap. dismissDialog closes it on every failure path and in clearInput.
     */
    private Dialog loadingDialog;
    private String objectId;
    private String parentCommentId;
    /**
     * Keeps the parent id exactly as it was read from the Intent. prepareParentId may replace
     * parentCommentId with toCommentId before a request is sent, so saveDraft uses this copy to
     * store the draft under the key that loadDraft read it with.
     */
    private String draftParentCommentId;
    private String toCommentId;
    private String toUsername;
    /**
     * Defaults to -1 when the extra is absent. sendKeyboardPosition posts only when offset > 0.
     */
    private int offset;
    private String objectType;
    private String editContent;
    private String origin;
    /**
     * Set from origin by parseDraftType. For any origin it does not list it stays 0, the same
     * value that origin 6009 gets.
     */
    private int draftType;
    /**
     * In submitMomentComment, 1 selects the add-comment URL; any other value, including the
     * default -1, selects the reply URL.
     */
    private int commentType;
    private String toUid;
    /**
     * submitComment sends reqAddComment for 0, reqAddReply for 2 and reqAddReplyToReply for 1. Any
     * other value, including the default -1, builds no request.
     */
    private int replyType;
    private boolean extraTalk;
    /**
     * Group id sent with ordinary comments. It is copied from selectGroupId, which comes from the
     * Intent and from tab selection.
     */
    private String groupId;
    private String selectGroupId;
    /**
     * Picked image. Its stickerId stays null until an upload finishes, and uploadPendingImage uses
     * that to decide whether to upload first. The sticker and image pick handlers each refuse to
     * set a value while the other is present.
     */
    private Sticker selectedImage;
    private UserStickerItemData selectedSticker;
    private StickerAdapter stickerAdapter;
    /**
     * Paging cursor for loadStickers. It is reset to "" on a reset load and replaced with
     * getLastId from each non-empty page.
     */
    private String lastStickerId;
    private final int layoutId = R.layout.fargment_submit_commentv3;
    private final String tag = "CommentSubmit";
    private CommentDraftManager draftManager;
    /**
     * Default limits. initViews replaces each one with the stored SpHelper value unless that value
     * is -1.
     */
    private int maxLength = 500;
    private int maxCount = 10;
    private ArrayList<DiscussTab> discussTabs = new ArrayList<>();
    private PanelSwitchHelper panelSwitchHelper;
    /**
     * Stays null until loadEmojiList receives a non-empty list.
     */
    private List<String> emojiList = null;
    private String fmAudioNode;
    /**
     * One shared listener is attached to every sticker item, so taps on any tile go to
     * onStickerItemClick.
     */
    private final UserStickerItemData.StickerClickListener stickerClickListener = new UserStickerItemData.StickerClickListener() {

        // Deletes the sticker only for action id 602; the dialog is dismissed for every action.
        private void onActionClick(UserStickerItemData data, int position, HxActionData actionData, DialogInterface dialog) {
            if (actionData.id == 602) {
                CommentSubmitFragment.this.deleteSticker(data);
            }
            dialog.dismiss();
        }

        @Override
        public void onItemLongClick(@Nullable UserStickerItemData data) {
            if (data == null || data.getUserSticker() == null) {
                return;
            }
            UserSticker userSticker = data.getUserSticker();
        }

        @Override
        public void onItemClick(@Nullable UserStickerItemData data) {
            CommentSubmitFragment.this.onStickerItemClick(data);
        }

    };

    /**
     * Receives edit focus changes from the panel switch helper. Only gaining focus is forwarded to
     * onInputFocused.
     */
    private void onInputFocusChanged(View focusView, boolean hasFocus) {
        new StringBuilder().append("输入框是否获得焦点 : ").append(hasFocus);
        if (hasFocus) {
            onInputFocused();
        }
    }

    /**
     * Receives view clicks from the panel switch helper. Only a click on the edit field is
     * forwarded to onInputFocused.
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.edit) {
            onInputFocused();
        }
        new StringBuilder().append("点击了View : ").append(view);
    }

    private void onInputFocused() {
    }


    /**
     * Compares the root view height with the bottom of the visible window frame; a positive
     * difference means the bottom of the window is covered. In that case it emits mContent's
     * on-screen y. Example: height 2400 and visible bottom 1600 give a difference of 800, so a y
     * value is emitted. Without an activity or window it emits nothing.
     */
    private void checkKeyboardVisible(Subscriber subscriber) {
        Rect r = new Rect();
        if (getActivity() == null || getActivity().getWindow() == null) return;
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int heightDiff = getActivity().getWindow().getDecorView().getRootView().getHeight() - r.bottom;

        // 如果屏幕高度的差值大于,说明键盘是弹出状态
        if (heightDiff > 0) {
            int[] location = new int[2];
            mContent.getLocationOnScreen(location);
            subscriber.onNext(location[1]);
        }
    }

    /**
     * Completing the subscriber lets toList in bindListeners emit its collected values. The
     * listener is removed only when the subscriber is still subscribed.
     */
    private void removeKeyboardListener(Subscriber subscriber, ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.onCompleted();
            if (mContent != null && mContent.getViewTreeObserver() != null) {
                mContent.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
        }
    }

    /**
     * Returns the smallest element, or 0 for a null or empty list. Example: [900, 640, 700] gives
     * 640. Every element must be an Integer, or the cast throws.
     */
    private static Integer minValue(List lists) {

        if (lists == null || lists.size() == 0) {
            return 0;
        }
        Integer minValue = (Integer) lists.get(0);

        for (Object a : lists) {
            if (minValue > (Integer) a) {
                minValue = (Integer) a;
            }
        }
        return minValue;
    }

    /**
     * Puts the y position into slot 1 of a two-int array, leaving x at 0, and posts it together
     * with offset and origin. Nothing is posted when offset <= 0, which includes the -1 default.
     */
    private void sendKeyboardPosition(Integer position) {
        int[] location = new int[2];
        location[1] = position;
        if (offset > 0) {
            Event actionEvent = new Event("com.galnera.action.loction_position");
            Bundle bundle = new Bundle();
            bundle.putInt("com.galnera.arg_id", offset);
            bundle.putIntArray("com.galnera.arg_data", location);
            bundle.putString("com.galnera.arg_origin", origin);
            actionEvent.setBundle(bundle);
            EventBus.getDefault().post(actionEvent);
        }
    }

    /**
     * Wraps the launch Intent in the arguments; readArguments unwraps it with the same key.
     */
    public static CommentSubmitFragment newInstance(Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.galnera.arg_intent", intent);
        CommentSubmitFragment fragment = new CommentSubmitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public float getHeightRatio() {
        return heightRatio;
    }

    @Override
    public void initImmersionBar(ImmersionBar mImmersionBar) {
        if (mImmersionBar == null) {
            return;
        }
        mImmersionBar.navigationBarColor(ThemeUtils.getNavigationBarColor())
                .init();
    }

    /**
     * Leaves every field at its default if there are no arguments or no wrapped Intent. Absent
     * string extras become null, absent int extras -1 and extraTalk false. discussTabs becomes
     * null when its extra is absent, so initViews checks for null.
     */
    private void readArguments() {
        if (getArguments() == null) {
            return;
        }
        Intent intent = getArguments().getParcelable("com.galnera.arg_intent");
        if (intent == null) {
            return;
        }
        objectId = intent.getStringExtra("com.galnera.objectId");
        parentCommentId = intent.getStringExtra("com.galnera.parent_comment_id");
        // Copied before prepareParentId can rewrite parentCommentId.
        draftParentCommentId = parentCommentId;
        toCommentId = intent.getStringExtra("com.galnera.to_comment_id");
        toUsername = intent.getStringExtra("com.galnera.to_username");
        offset = intent.getIntExtra("com.galnera.offset", -1);
        objectType = intent.getStringExtra("com.galnera.object_type");
        origin = intent.getStringExtra("com.galnera.arg_from");
        commentType = intent.getIntExtra("com.galnera.arg_comment_type", -1);
        toUid = intent.getStringExtra("com.galnera.to_uid");
        replyType = intent.getIntExtra("com.galnera.arg_reply_type", -1);
        extraTalk = intent.getBooleanExtra("com.galnera.arg_extra_talk", false);
        discussTabs = intent.getParcelableArrayListExtra("com.galnera.arg_extra_tab");
        selectGroupId = intent.getStringExtra("com.galnera.arg_extra_select_group_id");
        fmAudioNode = intent.getStringExtra("com.galnera.arg_fm_audio_node");
        LogUtil.d(tag, "mObjectId=" + objectId + ", mParentCommentId=" + parentCommentId + ",mToCommentId=" + toCommentId + ", mToUserName=" + toUsername + ", mOffset=" + offset + ", mObjectType=" + objectType + ", mOrigin=" + origin + ", mMomentCommentType=" + commentType + ", mToUid=" + toUid + ", mReplyType=" + replyType);
    }

    /**
     * Requests deletion by user sticker id. The item is removed from the adapter only when the
     * response reports success; otherwise the adapter is left unchanged.
     */
    private void deleteSticker(UserStickerItemData data) {
        if ((data != null) && (data.getUserSticker() != null)) {
            UserSticker userSticker = data.getUserSticker();
            new StickerRepository().deleteSticker(userSticker.getUserStickerId())
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
                        @Override
                        public void onNext(Response<HttpResponse<CommonEntity>> response) {
                            if (response == null || response.body() == null || !response.body().success) {
                                return;
                            }
                            Toasts.showShort("删除成功了 没想到吧 哈哈哈哈哈");
                            stickerAdapter.remove(data);
                        }
                    });
        }
    }

    /**
     * Ordinary comment and reply path. prepareParentId(false) first fills an empty or "0" parent
     * id from toCommentId. The sticker id is null when no sticker is selected, and the image id is
     * "" when no image is selected.
     */
    private void submitComment() {
        prepareParentId(false);
        String content = getSubmitContent();
        String userStickerId = getSelectedStickerId();
        String imageId = selectedImage != null ? selectedImage.getStickerId() : "";
        Observable<Response<HttpResponse<CommentInfo>>> observable = null;
        if (replyType == 0) {
            // A top-level comment keeps a groupId already set by tab selection and falls back to
            // selectGroupId only when groupId is empty. Both reply types always take
            // selectGroupId.
            if (TextUtils.isEmpty(groupId)) {
                groupId = selectGroupId;
            }
            observable = CommentModel.newInstance().reqAddComment(objectType, objectId, content, fmAudioNode, groupId, userStickerId, imageId);
            // Posted for top-level comments only, and before the request has completed.
            EventBus.getDefault().post(new Event("com.galnera.actions_submit_comment"));
        } else if (replyType == 2) {
            groupId = selectGroupId;
            observable = CommentModel.newInstance().reqAddReply(parentCommentId, toCommentId, content, groupId, userStickerId, imageId);
        } else if (replyType == 1) {
            groupId = selectGroupId;
            observable = CommentModel.newInstance().reqAddReplyToReply(parentCommentId, toCommentId, content, toUid, groupId, userStickerId, imageId);
        }
        if (observable != null) {
            // The request runs on the io scheduler and is handled on the main thread; the result
            // is dropped once the fragment reaches DESTROY.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .map(new Func1<Response<HttpResponse<CommentInfo>>, Response<HttpResponse<CommentInfo>>>() {
                        @Override
                        public Response<HttpResponse<CommentInfo>> call(Response<HttpResponse<CommentInfo>> response) {
                            return response;
                        }
                    })
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<CommentInfo>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            resetSubmitButton();
                        }

                        @Override
                        public void onNext(Response<HttpResponse<CommentInfo>> response) {
                            // Re-enabled on any response, before the response is checked.
                            if (mBtnSubmit != null) {
                                mBtnSubmit.setEnabled(true);
                            }
                            if (response == null || response.body() == null || response.body().data == null) {
                                Toasts.showShort(R.string.server_busy);
                                resetSubmitButton();
                                return;
                            }
                            CommentItem commentItem = response.body().data.comment;
                            showSubmitResult(response);
                            CommentEventBusInfo commentEventBusInfo = new CommentEventBusInfo();
                            commentEventBusInfo.mContent = commentItem.content;
                            commentEventBusInfo.mType = replyType;
                            commentEventBusInfo.commentInfo = commentItem;
                            commentEventBusInfo.mObjectId = objectId;
                            commentEventBusInfo.mObjectType = objectType;
                            commentEventBusInfo.mParentCommentId = parentCommentId;
                            commentEventBusInfo.mToUid = toUid;
                            commentEventBusInfo.username = toUsername;
                            commentEventBusInfo.commentId = ParseUtils.parseInt(commentItem.comment_id);
                            commentEventBusInfo.isAllowAction = commentItem.isAllowAction;
                            commentEventBusInfo.groupId = groupId;
                            commentEventBusInfo.from = origin;
                            // A sticker is attached only when a sticker id was sent. Its details
                            // are read from selectedSticker when the response arrives.
                            if (ObjectUtils.isNotEmpty(userStickerId) && selectedSticker.getUserSticker() != null && selectedSticker.getUserSticker().getStickerInfo() != null) {
                                Sticker stickerInfo = selectedSticker.getUserSticker().getStickerInfo();
                                commentEventBusInfo.stickerList = new ArrayList<>();
                                commentEventBusInfo.stickerList.add(stickerInfo);
                            }

                            // The whole selectedImage (path and sizes) goes into the event, not
                            // just the uploaded id.
                            if (ObjectUtils.isNotEmpty(imageId) && selectedImage != null && selectedImage.getPath() != null) {
                                commentEventBusInfo.imageList = new ArrayList<>();
                                commentEventBusInfo.imageList.add(selectedImage);
                            }

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("com.galnera.arg_data", commentEventBusInfo);
                            EventBus.getDefault().post(new Event("com.galnera.actions_add_comment_success", bundle));
                            // Clears the input before the page finishes, so the draft saved in
                            // onDestroyView is empty.
                            clearInput();
                        }
                    });
        }
    }

    /**
     * Fallback list appended after the paged sticker list. Every outcome calls loadMoreEnd(true),
     * so the grid requests no further pages afterwards. Null entries are skipped, and each
     * remaining item becomes a 9002 tile with the shared listener.
     */
    private void loadUserStickers() {
        new StickerRepository().getUserStickers()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<UserStickerResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        stickerAdapter.getLoadMoreModule().loadMoreEnd(true);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<UserStickerResponse>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            stickerAdapter.getLoadMoreModule().loadMoreEnd(true);
                            return;
                        }
                        List<UserSticker> stickers;
                        if (!ObjectUtils.isNotEmpty(response.body().data.getDataList())) {
                            stickerAdapter.getLoadMoreModule().loadMoreEnd(true);
                            return;
                        }
                        stickers = response.body().data.getDataList();
                        List<UserStickerItemData> data = new ArrayList<>();
                        for (int i = 0; i < stickers.size(); i++) {
                            UserSticker sticker = stickers.get(i);
                            if (sticker == null) {
                                continue;
                            }
                            UserStickerItemData userStickerItemData = new UserStickerItemData(9002);
                            userStickerItemData.setOnClickItemListener(stickerClickListener);
                            userStickerItemData.setUserSticker(sticker);
                            data.add(userStickerItemData);
                        }
                        stickerAdapter.addData(data);
                        stickerAdapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                });
    }

    /**
     * Stores and shows the list only when it is non-empty; otherwise the emoji strip is left as it
     * is.
     */
    private void loadEmojiList() {
        new StickerRepository().getEmojiList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<String>>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<List<String>>> listResponse) {
                        if (listResponse != null && listResponse.body() != null && ObjectUtils.isNotEmpty(listResponse.body().data)) {
                            emojiList = listResponse.body().data;
                            showEmojiList(emojiList);
                        }
                    }
                });
    }

    /**
     * Sends objectId, objectType and the trimmed editContent. On success it posts the same three
     * values in an event and then runs clearInput; on failure it toasts and re-enables the button.
     */
    private void submitRewardGuide() {
        CommentModel.newInstance().reqSetRewardGuide(objectId, objectType, editContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BaseModel>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        resetSubmitButton();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<BaseModel>> response) {
                        if (response == null || response.body() == null || !response.body().success) {
                            Toasts.showShort(R.string.server_busy);
                            resetSubmitButton();
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("com.galnera.arg_id", objectId);
                        bundle.putString("com.galnera.arg_type", objectType);
                        bundle.putString("com.galnera.arg_string", editContent);
                        EventBus.getDefault().post(new Event("com.galnera.action.actions_author_update_reward_guide", bundle));
                        clearInput();
                    }
                });
    }

    /**
     * Loads one page of stickers after lastStickerId. A reset call clears the cursor and replaces
     * the adapter contents with the add tile (type 9001) followed by the page. Example: a first
     * page of 8 stickers leaves 9 items, the add tile plus 8. Later calls append the page and mark
     * load-more complete, so another page can be requested.
     */
    private void loadStickers(final boolean reset) {
        if (reset) {
            lastStickerId = "";
        }
        new StickerRepository().getStickers(lastStickerId)
                .map(new Func1<Response<HttpResponse<UserStickerResponse>>, List<UserStickerItemData>>() {
                    @Override
                    public List<UserStickerItemData> call(Response<HttpResponse<UserStickerResponse>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            // A missing body or an empty list maps to null, and onNext treats null
                            // as an empty page.
                            return null;
                        }
                        List<UserSticker> stickers;
                        if (ObjectUtils.isEmpty(response.body().data.getDataList())) {
                            return null;
                        }
                        // The cursor advances only for a non-empty page.
                        lastStickerId = response.body().data.getLastId();
                        stickers = response.body().data.getDataList();
                        List<UserStickerItemData> data = new ArrayList<>();
                        for (int i = 0; i < stickers.size(); i++) {
                            UserSticker sticker = stickers.get(i);
                            if (sticker == null) {
                                continue;
                            }
                            UserStickerItemData userStickerItemData = new UserStickerItemData(9002);
                            userStickerItemData.setOnClickItemListener(stickerClickListener);
                            userStickerItemData.setUserSticker(sticker);
                            data.add(userStickerItemData);
                        }
                        return data;
                    }
                })
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<List<UserStickerItemData>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure a reset still shows the add tile by itself. In both cases
                        // loadUserStickers then appends the fallback list.
                        if (reset) {
                            List<UserStickerItemData> data = new ArrayList<>();
                            UserStickerItemData addStickerItemData = new UserStickerItemData(9001);
                            data.add(0, addStickerItemData);
                            addStickerItemData.setOnClickItemListener(stickerClickListener);
                            stickerAdapter.setNewInstance(data);
                        }
                        loadUserStickers();
                    }

                    @Override
                    public void onNext(List<UserStickerItemData> data) {
                        if (ObjectUtils.isNotEmpty(data)) {
                            if (reset) {
                                UserStickerItemData addStickerItemData = new UserStickerItemData(9001);
                                data.add(0, addStickerItemData);
                                addStickerItemData.setOnClickItemListener(stickerClickListener);
                                stickerAdapter.setNewInstance(data);
                            } else {
                                stickerAdapter.addData(data);
                                stickerAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        } else {
                            if (reset) {
                                List<UserStickerItemData> adapterData = new ArrayList<>();
                                UserStickerItemData addStickerItemData = new UserStickerItemData(9001);
                                // data can be null here because the mapper returns null for an
                                // empty page; adapterData is the list that actually goes to the adapter.
                                if (data != null) {
                                    data.add(0, addStickerItemData);
                                }
                                addStickerItemData.setOnClickItemListener(stickerClickListener);
                                adapterData.add(0, addStickerItemData);
                                stickerAdapter.setNewInstance(adapterData);
                            } else {
                                loadUserStickers();
                            }
                        }
                    }
                });
    }

    /**
     * Live comment path. It uses the raw parent id without prepareParentId and sends no sticker or
     * image.
     */
    private void submitLiveComment() {
        String content = getSubmitContent();
        // The submit event is posted only when there is no target user.
        if (ObjectUtils.isEmpty(toUid)) {
            EventBus.getDefault().post(new Event("com.galnera.actions_submit_comment"));
        }
        CommentModel.newInstance().reqLiveComment(this.objectType, this.objectId, content, this.toCommentId, this.parentCommentId, this.toUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Response<HttpResponse<CommentInfo>>, Response<HttpResponse<CommentInfo>>>() {
                    @Override
                    public Response<HttpResponse<CommentInfo>> call(Response<HttpResponse<CommentInfo>> response) {
                        return response;
                    }
                })
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommentInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        resetSubmitButton();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommentInfo>> response) {
                        if (mBtnSubmit != null) {
                            mBtnSubmit.setEnabled(true);
                        }
                        // Unlike submitComment, this path also requires the success flag.
                        if (response == null || response.body() == null || response.body().data == null || !response.body().success) {
                            Toasts.showShort(R.string.server_busy);
                            resetSubmitButton();
                            return;
                        }
                        CommentItem commentItem = response.body().data.comment;
                        hideKeyboard();
                        // The success event is posted only when the returned comment has content.
                        if (ObjectUtils.isNotEmpty(commentItem.content)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("com.galnera.arg_content", commentItem.content);
                            bundle.putString("com.galnera.arg_comment_id", String.valueOf(commentItem.comment_id));
                            bundle.putString("com.galnera.to_uid", toUid);
                            bundle.putString("com.galnera.to_username", toUsername);
                            Event actionEvent = new Event("com.galnera.actions_video_live_add_comment_success", bundle);
                            EventBus.getDefault().post(actionEvent);
                        }
                        // Finishes the activity directly, skipping clearInput and the push
                        // reminder. An exception here, such as the fragment having no activity, is
                        // printed and ignored.
                        try {
                            mEditText.setText("");
                            editContent = "";
                            getActivity().finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Used after failures: it closes the loading dialog and re-enables the button so the user can
     * retry.
     */
    private void resetSubmitButton() {
        dismissDialog();
        if (mBtnSubmit != null) {
            mBtnSubmit.setEnabled(true);
        }
    }

    /**
     * Clears text, editContent, the sticker and the image. handleLoginRemind then decides the
     * outcome: when it shows a reminder dialog, only the root layout is hidden; otherwise the page
     * finishes.
     */
    private void clearInput() {
        try {
            dismissDialog();
            mEditText.setText("");
            editContent = "";
            selectedSticker = null;
            selectedImage = null;
            if (!handleLoginRemind()) {
                finishPage(true);
            } else {
                mRootLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also refreshes editContent from the field. The sticker is stored as JSON of its UserSticker,
     * and the image as its local path. Exceptions, such as a draftManager that loadDraft never
     * created, are printed and ignored.
     */
    private void saveDraft() {
        try {
            editContent = mEditText.getText().toString().trim();
            String sliceStr = "";
            if (selectedSticker != null && selectedSticker.getUserSticker() != null) {
                sliceStr = Utils.toJson(selectedSticker.getUserSticker());
            }
            String pathStr = "";
            if (selectedImage != null) {
                pathStr = selectedImage.getPath();
            }

            // Origin 6022 keys the draft by toUid, or objectId when toUid is empty, with no parent
            // and no image path. The same key is used by loadDraft.
            if (String.valueOf(6022).equals(origin)) {
                draftManager.saveDraft(TextUtils.isEmpty(toUid) ? objectId : toUid, null, draftType, editContent, sliceStr, "");
            } else {
                // An empty parent id is stored as null so that it matches loadDraft's query.
                if (TextUtils.isEmpty(draftParentCommentId)) {
                    draftManager.saveDraft(objectId, null, draftType, editContent, sliceStr, pathStr);
                } else {
                    draftManager.saveDraft(objectId, draftParentCommentId, draftType, editContent, sliceStr, pathStr);
                }
            }
            LogUtil.d(tag, "saveDraft=mParentCommentId=" + parentCommentId + "， mObjectId="
                    + objectId + "，mDraftType=" + draftType + "，mEditStr=" + editContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces an empty or "0" parent id with toCommentId. With the flag set, toUid is cleared
     * first, and this check has to come before the rewrite because the parent is no longer "0"
     * afterwards. Example: parent "0", to "55" and flag true give parent "55" and an empty toUid.
     */
    private void prepareParentId(boolean trimEmptyToUid) {
        if (trimEmptyToUid) {
            if ("0".equals(parentCommentId)) {
                toUid = "";
            }
        }
        if (TextUtils.isEmpty(parentCommentId)) {
            parentCommentId = toCommentId;
        } else if ("0".equals(parentCommentId)) {
            parentCommentId = toCommentId;
        }
    }

    /**
     * Shows a generic success toast when the response has no data; otherwise it shows the server's
     * two messages.
     */
    private void showSubmitResult(Response<HttpResponse<CommentInfo>> response) {
        if (response == null || response.body() == null || response.body().data == null) {
            Toasts.showShort(R.string.submit_comment_success);
        } else {
            showCommentToast(response.body().data.message, response.body().data.funny_message);
        }
    }

    /**
     * Inflates a custom toast centred on screen. Each line is hidden when its text is empty.
     */
    private void showCommentToast(String title, String subTitle) {
        final View toastRoot = View.inflate(App.getAppContext(), R.layout.layout_comment_toast_custom, null);
        TextView tvTitle = (TextView) toastRoot.findViewById(R.id.tv_title);
        TextView tvSubTitle = (TextView) toastRoot.findViewById(R.id.tv_sub_title);

        tvTitle.setVisibility(ObjectUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvSubTitle.setVisibility(ObjectUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        tvSubTitle.setText(subTitle);

        ToastUtils toast = ToastUtils.make().setGravity(Gravity.CENTER, 0, 0);
        toast.show(toastRoot);
    }

    /**
     * Moment comment path. It builds the form itself, and prepareParentId(true) clears toUid when
     * the parent was "0".
     */
    private void submitMomentComment() {
        prepareParentId(true);
        String userStickerId = getSelectedStickerId();
        String imageId = "";
        if (selectedImage != null) {
            imageId = selectedImage.getStickerId();
        }
        String url;
        HttpParams httpParams = new HttpParams();
        // For commentType 1 the parent, target and uid parameters are not sent at all.
        if (commentType == 1) {
            url = NetworkConstants.getMomentAddCommentUrl();
            EventBus.getDefault().post(new Event("com.galnera.actions_submit_comment"));
        } else {
            url = NetworkConstants.getMomentReplyUrl();
            httpParams.put("parent_comment_id", parentCommentId);
            httpParams.put("to_comment_id", toCommentId);
            httpParams.put("to_uid", toUid);
        }
        httpParams.put("sticker_ids", userStickerId);
        httpParams.put("image_ids", imageId);

        // An empty objectType is sent as "8".
        httpParams.put("object_type", TextUtils.isEmpty(objectType) ? String.valueOf(8) : objectType);
        httpParams.put("object_id", objectId);
        // Sends editContent without the @name prefix that getSubmitContent adds for origin 6022.
        httpParams.put("content", editContent);
        // Effectively final copy, so the anonymous subscriber can read it.
        String finalImageId = imageId;
        CommentModel.newInstance().submitMomentComment(httpParams, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .map(new Func1<Response<HttpResponse<CommentInfo>>, Response<HttpResponse<CommentInfo>>>() {
                    @Override
                    public Response<HttpResponse<CommentInfo>> call(Response<HttpResponse<CommentInfo>> response) {
                        return response;
                    }
                })
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommentInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        resetSubmitButton();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommentInfo>> response) {
                        // response and response.body() are not checked here, unlike the other submit
                        // paths.
                        CommentInfo commentInfo = response.body().data;
                        if (commentInfo == null) {
                            Toasts.showShort(R.string.server_busy);
                            resetSubmitButton();
                            return;
                        }
                        CommentItem commentItem = commentInfo.comment;
                        CommentEventBusInfo commentEventBusInfo = new CommentEventBusInfo();
                        commentEventBusInfo.commentInfo = commentItem;
                        commentEventBusInfo.isAllowAction = commentItem.isAllowAction;
                        showSubmitResult(response);
                        Bundle bundle = new Bundle();
                        Event actionEvent = new Event("com.galnera.actions_moment_comment_success", bundle);
                        bundle.putString("com.galnera.arg_content", commentItem.content);
                        bundle.putSerializable("com.galnera.arg_data", commentEventBusInfo);
                        bundle.putString("com.galnera.parent_comment_id", parentCommentId);
                        bundle.putString("com.galnera.to_comment_id", toCommentId);
                        bundle.putString("com.galnera.objectId", objectId);
                        bundle.putString("com.galnera.object_type", objectType);
                        bundle.putString("com.galnera.to_uid", toUid);
                        bundle.putString("com.galnera.to_username", toUsername);
                        bundle.putString("com.galnera.arg_comment_id", String.valueOf(commentItem.comment_id));
                        bundle.putString("com.galnera.arg_comment_show_to_uid", commentItem.show_to_uid);
                        bundle.putString("com.galnera.arg_from", origin);
                        // The sticker goes into the bundle only when a sticker id was sent.
                        if (ObjectUtils.isNotEmpty(userStickerId) && selectedSticker.getUserSticker() != null && selectedSticker.getUserSticker().getStickerInfo() != null) {
                            Sticker stickerInfo = selectedSticker.getUserSticker().getStickerInfo();
                            bundle.putSerializable("com.galnera.arg_sticker", stickerInfo);
                        }
                        // The image is sent as a new Sticker that carries only its width, height
                        // and local path.
                        if (ObjectUtils.isNotEmpty(finalImageId) && selectedImage != null && selectedImage.getPath() != null) {
                            Sticker sticker = new Sticker();
                            sticker.setWidth(selectedImage.getWidth());
                            sticker.setHeight(selectedImage.getHeight());
                            sticker.setPath(selectedImage.getPath());
                            bundle.putSerializable("com.galnera.arg_image", sticker);
                        }
                        EventBus.getDefault().post(actionEvent);
                        clearInput();
                    }
                });
    }

    /**
     * Entry point for every submit, and it runs again from onEvent after an image upload. Invalid
     * input closes the dialog silently; the offline toast comes from checkInputValid. Otherwise
     * the button is disabled until a request fails or the page closes.
     */
    private void submit() {
        if (!checkInputValid()) {
            dismissDialog();
            return;
        }
        mBtnSubmit.setEnabled(false);
        KeyboardUtils.hideSoftInput(mEditText);
        // Origins 6028 and 8022 never upload a pending image. The moment origins and the default
        // path do.
        if (String.valueOf(6028).equals(origin)) {
            submitRewardGuide();
            return;
        } else if (String.valueOf(6019).equals(origin) || String.valueOf(8000).equals(origin) || String.valueOf(8504).equals(origin) || String.valueOf(8603).equals(origin)) {
            // When an image still needs uploading, this returns now. onEvent calls submit again
            // once the upload event carries the new id.
            if (uploadPendingImage()) {
                return;
            }
            submitMomentComment();
            return;
        } else if (String.valueOf(8022).equals(origin)) {//直播间
            submitLiveComment();
            return;
        } else if (String.valueOf(6022).equals(origin)) {
            BaseUMTracker.track("event_detail", "在号外-发布评论，点击发表评论的次数");
        }
        if (uploadPendingImage()) {
            return;
        }
        submitComment();
    }

    /**
     * Pending means an image was picked but has no stickerId yet. The upload is started and true
     * is returned so the caller stops.
     */
    private boolean uploadPendingImage() {
        if (selectedImage != null && selectedImage.getStickerId() == null) {
            Intent intent = new Intent(getActivity(), PostImageService.class);
            AliImage post = new AliImage();
            post.isImage = true;
            post.filePath = selectedImage.getPath();
            intent.putExtra("com.galnera.arg_data", post);
            PostImageService.start(getActivity(), intent);
            return true;
        }
        return false;
    }

    /**
     * An open panel shows the sticker panel with the keyboard icon; a closed panel hides it and
     * shows the sticker icon.
     */
    private void updateSwitchIcon(boolean isUpdate) {
        if (isUpdate) {
            stickerPanelView.setVisibility(View.VISIBLE);
        } else {
            stickerPanelView.setVisibility(View.GONE);
        }
        if (isUpdate) {
            mSwitchIv.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.ic_submit_comment_keyboard));
        } else {
            mSwitchIv.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.ic_submit_comment_sticker));
        }
    }

    /**
     * A null item hides the preview and keeps the feature bar only while trimmed text exists.
     * Otherwise the thumbnail is requested at 40x38 dp and the feature bar is shown.
     */
    private void showStickerPreview(@Nullable UserStickerItemData userStickerItem) {
        if (userStickerItem == null) {
            mSelectStickerFl.setVisibility(View.GONE);
            animateFeatureBar(ObjectUtils.isNotEmpty(mEditText.getText().toString().trim()));
            return;
        }
        String imagePath = "";
        UserSticker userSticker = userStickerItem.getUserSticker();
        if (userSticker != null) {
            Sticker stickerInfo = userSticker.getStickerInfo();
            if (stickerInfo != null) {
                imagePath = stickerInfo.getImagePath(ConvertUtils.dp2px(40.0F), ConvertUtils.dp2px(38.0F));
            }
        }

        ImageOptions options = new ImageOptions()
                .placeholder(1);
        ImageLoader.displayImage(getContext(), mSelectStickerIv, imagePath, options);
        mSelectStickerFl.setVisibility(View.VISIBLE);
        animateFeatureBar(true);
    }

    /**
     * Same layout as the sticker preview, but loads the local file through Glide with 4 dp rounded
     * corners.
     */
    private void showSelectedImage() {
        if (selectedImage == null) {
            mSelectStickerFl.setVisibility(View.GONE);
            animateFeatureBar(ObjectUtils.isNotEmpty(mEditText.getText().toString().trim()));
            return;
        }
        String imagePath = selectedImage.getPath();
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(ConvertUtils.dp2px(4.0F),
                        0, RoundedCornersTransformation.CornerType.ALL)));
        Glide.with(this)
                .applyDefaultRequestOptions(requestOptions)
                .load(imagePath)
                .into(mSelectStickerIv);

        mSelectStickerFl.setVisibility(View.VISIBLE);
        animateFeatureBar(true);
    }

    /**
     * Fails with a toast when offline. Empty text passes only when a sticker or an image is
     * attached.
     */
    private boolean checkInputValid() {
        if (!NetworkUtils.isConnected()) {
            Toasts.showShort(getString(R.string.no_net_not_say));
            return false;
        }
        if (ObjectUtils.isEmpty(editContent)) {
            return selectedSticker != null || selectedImage != null;
        }
        return true;
    }

    /**
     * Returns true only when it has shown a push dialog, and it records the time so the next one
     * is due more than 30 days later. With notifications disabled, it shows the Cc style (true)
     * when the activity is not in the foreground and the Bb style when it is. With notifications
     * enabled, it shows the Cc style (false) only outside the foreground.
     */
    private boolean handleLoginRemind() {
        if (!Settings.isAllNotificationEnable()) {
            if (isRemindDue()) {
                if (!ActivityStateUtils.isInForeground(getActivity())) {
                    new SubscribeManage(getActivity()).showPushSetDialogCcStyle(true);
                    PersistenceUtils.setPushNotifyDialogTime(System.currentTimeMillis());
                    return true;
                } else {
                    new SubscribeManage(getActivity()).showPushSetDialogBbStyle();
                    PersistenceUtils.setPushNotifyDialogTime(System.currentTimeMillis());
                    return true;
                }
            }
        } else {
            if (isRemindDue()) {
                if (!ActivityStateUtils.isInForeground(getActivity())) {
                    new SubscribeManage(getActivity()).showPushSetDialogCcStyle(false);
                    PersistenceUtils.setPushNotifyDialogTime(System.currentTimeMillis());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts whole days by integer division. Example: 30.9 days becomes 30, which is not due; 31
     * days is due.
     */
    private boolean isRemindDue() {
        long lastTime = PersistenceUtils.getPushNotifyDialogTime();
        long deltaTime = System.currentTimeMillis() - lastTime;
        long deltaDays = deltaTime / (24 * 60 * 60 * 1000);
        return deltaDays > 30;
    }

    private void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * fromUser is not read; the activity finishes whenever it is still alive.
     */
    @Override
    public void finishPage(boolean fromUser) {
        if (ActivityUtils.isActivityAlive(getActivity())) {
            getActivity().finish();
        }
    }

    /**
     * mBackGround being non-null is the check that views are still bound before the root layout is
     * hidden.
     */
    @Override
    public void hidePage() {
        if (ActivityUtils.isActivityAlive(getActivity()) && mBackGround != null) {
            hideKeyboard();
            mRootLayout.setVisibility(View.GONE);
        }
    }

    private String getSubmitContent() {
        if (String.valueOf(6022).equals(origin)) {
            return getReplyPrefixedContent();
        } else {
            return editContent;
        }
    }

    private String getReplyPrefixedContent() {
        if (TextUtils.isEmpty(toUsername)) {
            return editContent;
        } else {
            return "@" + toUsername + " " + editContent;
        }
    }

    @Override
    @Subscribe
    public void onEvent(Event event) {
        if (event == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        // On a theme change, the views are walked again and the sticker list and panel colours are
        // refreshed.
        if ("com.galnera.actions_dark_mode_change".equals(event.getAction())) {
            DarkModeManager.getInstance().traversingAllViews(mRootLayout);
            applyTheme();
        }
        // An upload event is handled only when it carries an image upload whose sticker info has a
        // non-empty id.
        if ("com.galnera.action_ali_image_upload".equals(event.getAction()) && event.getBundle().getSerializable("com.galnera.arg_data") instanceof AliImage) {
            AliImage alyPostImage = (AliImage) event.getBundle().getSerializable("com.galnera.arg_data");
            if (alyPostImage != null && alyPostImage.isImage && alyPostImage.stickerInfo != null && alyPostImage.stickerInfo.getStickerInfo() != null && !ObjectUtils.isEmpty(alyPostImage.stickerInfo.getStickerInfo().getStickerId())) {
                boolean isSuccess = event.getBundle().getBoolean("com.galnera.arg_boolean");
                if (!isSuccess) {
                    Toasts.showShort("图片上传失败");
                    resetSubmitButton();
                    return;
                }
                String postStickerId = alyPostImage.stickerInfo.getStickerInfo().getStickerId();
                // The image may have been cleared meanwhile, so a bare Sticker is made to hold the
                // id. Calling submit again now skips uploadPendingImage because the stickerId is
                // set.
                if (selectedImage == null) {
                    selectedImage = new Sticker();
                }
                selectedImage.setStickerId(postStickerId);
                submit();
            }
        }
    }

    /**
     * Rebuilds the strip from scratch and skips empty strings. A tapped emoji is inserted at the
     * selection start, and any failure is reported.
     */
    private void showEmojiList(@Nullable List<String> emojis) {
        if (ObjectUtils.isEmpty(emojis)) {
            mEmojiListLl.removeAllViews();
            mEmojiListLl.setVisibility(View.GONE);
            return;
        }
        mEmojiListLl.removeAllViews();
        int size = emojis.size();
        for (int i = 0; i < size; i++) {
            String emoji = emojis.get(i);
            if (!ObjectUtils.isEmpty(emoji)) {
                BaseTextView emojiTv = new BaseTextView(mEmojiListLl.getContext());
                emojiTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            CharSequence content = emojiTv.getText();
                            int currentPosition = mEditText.getSelectionStart();
                            Editable editable = mEditText.getText();
                            editable.insert(currentPosition, content);
                        } catch (Exception e) {
                            ErrorReporter.report(e);
                        }
                    }
                });
                emojiTv.setText(emoji);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Every item except the last index gets a 14 dp end margin.
                if ((size - 1) != i) {
                    layoutParams.setMarginEnd(ConvertUtils.dp2px(14F));
                }
                emojiTv.setLayoutParams(layoutParams);
                mEmojiListLl.addView(emojiTv);
            }
        }
        mEmojiListLl.setVisibility(View.VISIBLE);

    }

    private void applyTheme() {
        ThemeUtils.refreshRecyclerView(stickerRecyclerView);
        ThemeUtils.refreshAdapter(stickerAdapter);
        ThemeUtils.refreshAdapter(stickerAdapter);
        mPanelContainer.setBackgroundColor(ThemeUtils.getColor(getContext(), R.color.dn_bg2));
    }

    /**
     * View type 9002 is a sticker tile and 9001 is the add tile. Implementing LoadMoreModule is
     * what makes getLoadMoreModule available for paging.
     */
    class StickerAdapter extends BaseAdvancedAdapter<UserStickerItemData, BaseAdvancedViewHolder> implements LoadMoreModule {
        public StickerAdapter() {
            super(new ArrayList<>());
        }

        @NonNull
        @Override
        protected BaseAdvancedViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case 9002:
                    return new StickerViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_sticker, parent, false));
                case 9001:
                    return new AddStickerViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_add_sticker, parent, false));
                default:
                    return super.onCreateDefViewHolder(parent, viewType);
            }
        }

        @Override
        protected void convert(@NonNull BaseAdvancedViewHolder holder, UserStickerItemData data) {
            holder.setData(data);
        }

        @NonNull
        @Override
        public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
            return new BaseLoadMoreModule(baseQuickAdapter);
        }

    }

    /**
     * Clicks and long clicks are forwarded to the listener of the bound item. The long click
     * returns false, so it does not consume the event.
     */
    class StickerViewHolder extends BaseAdvancedViewHolder<UserStickerItemData> {

        @Bind(R.id.iv_image)
        ImageView mImage;

        @LayoutRes
        public static final int layoutId = R.layout.item_sticker;

        public StickerViewHolder(View itemView) {
            super(itemView);
            ViewClick.clicks(itemView)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void aVoid) {
                            getData().getOnClickItemListener().onItemClick(getData());
                        }
                    });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    getData().getOnClickItemListener().onItemLongClick(getData());
                    return false;
                }
            });
        }

        /**
         * The thumbnail URL is built for mImage's layout size. Without sticker info the path stays
         * "" and only the placeholder shows.
         */
        @Override
        public void setData(UserStickerItemData data) {
            super.setData(data);
            String imagePath = "";
            if (data != null && data.getUserSticker() != null) {
                Sticker stickerInfo = data.getUserSticker().getStickerInfo();
                if (stickerInfo != null) {
                    ViewGroup.LayoutParams lp = mImage.getLayoutParams();
                    imagePath = stickerInfo.getImagePath(lp.width, lp.height);
                }
            }

            ImageOptions options = new ImageOptions()
                    .placeholder(1);
            ImageLoader.displayImage(getContext(), mImage, imagePath, options);
        }
    }

    /**
     * Add tile; clicks go to the item's listener, which opens the sticker picker.
     */
    class AddStickerViewHolder extends BaseAdvancedViewHolder<UserStickerItemData> {
        @LayoutRes
        public static final int layoutId = R.layout.item_add_sticker;

        public AddStickerViewHolder(View itemView) {
            super(itemView);
            ViewClick.clicks(itemView)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void aVoid) {
                            getData().getOnClickItemListener().onItemClick(getData());
                        }
                    });
        }

        @Override
        public void setData(UserStickerItemData data) {
            super.setData(data);
        }
    }

    /**
     * The add tile opens the sticker picker; a sticker tile becomes the selection unless an image
     * is already chosen.
     */
    private void onStickerItemClick(@Nullable UserStickerItemData data) {
        if (data == null) {
            return;
        }
        if (data.getItemType() == 9001) {
            if (getContext() == null) {
                return;
            }
            ImagePicker imagePicker = new ImagePicker();
            imagePicker.pickSticker(getContext(), new StickerUploadListener() {
                @Override
                public void onUploaded(@Nullable AliImage alyPostImage) {
                    if (alyPostImage == null || alyPostImage.stickerInfo == null || alyPostImage.stickerInfo.getStickerInfo() == null) {
                        return;
                    }
                    UserSticker userSticker = alyPostImage.stickerInfo;
                    UserStickerItemData userStickerItem = new UserStickerItemData(9002);
                    userStickerItem.setUserSticker(userSticker);
                    userStickerItem.setOnClickItemListener(stickerClickListener);
                    // New stickers go right after the add tile. Example: [add] has fewer than 2
                    // items, so the sticker is appended at index 1; [add, s1] becomes [add, new,
                    // s1].
                    if (stickerAdapter.getData().size() < 2) {
                        stickerAdapter.addData(userStickerItem);
                    } else {
                        stickerAdapter.addData(1, userStickerItem);
                    }
                }

                @Override
                public void onFailed(@Nullable String path, @Nullable String stickerId) {

                }
            });
            return;
        }
        if (data.getItemType() == 9002) {
            if (selectedImage != null) {
                Toasts.showShort(R.string.only_allow_image_or_sticker);
                return;
            }
            selectedSticker = data;
            showStickerPreview(data);
            return;
        }
    }

    /**
     * Returns null at the first missing link: no selection, no user sticker, or no sticker info.
     */
    private String getSelectedStickerId() {
        if (ObjectUtils.isEmpty(selectedSticker)) {
            return null;
        }
        if (selectedSticker.getUserSticker() == null) {
            return null;
        }
        if (selectedSticker.getUserSticker().getStickerInfo() == null) {
            return null;
        }
        return selectedSticker.getUserSticker().getStickerInfo().getStickerId();
    }

    /**
     * Slides the feature bar in to x = 0, or 74 dp to the right, over 170 ms.
     */
    private void animateFeatureBar(boolean isShown) {
        if (isShown) {
            mFeatureLl.animate()
                    .setDuration(170)
                    .translationX(0)
                    .start();
        } else {
            mFeatureLl.animate()
                    .setDuration(170)
                    .translationX(ConvertUtils.dp2px(74))
                    .start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(mEditText);
    }

    /**
     * Permission is checked again on every resume, not only once.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadCommentSettings();
    }

    /**
     * The closed-comment and speaking-ban checks run independently. A closed thread toasts the
     * server message, or a default when it is empty, and finishes the page; a ban shows the
     * break-off dialog and hides the background.
     */
    public void loadCommentSettings() {
        CommentModel.newInstance()
                .checkSubmitPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonInfo>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommonInfo>> response) {
                        if (response == null || response.body() == null || !response.body().success) {
                            return;
                        }
                        if (response.body().data.closeComment()) {
                            Toasts.showShort(TextUtils.isEmpty(response.body().data.message) ? getString(R.string.article_comment_close) : response.body().data.message);
                            hideKeyboard();
                            if (ActivityUtils.isActivityAlive(getActivity())) {
                                CommentSubmitFragment.this.finishPage(true);
                            }
                        }
                        if (response.body().data.speakingNotAllowed()) {
                            BreakOffController.getInstance()
                                    .setContext(getActivity())
                                    .setContent(response.body().data.message)
                                    .showDialog(HXResponseCode.NO_SPEAKING);
                            hideKeyboard();
                            mBackGround.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void hideKeyboard() {
        if (getActivity() == null) {
            return;
        }
        KeyboardUtils.isSoftInputVisible(getActivity());
    }

    /**
     * saveDraft reads mEditText, so it runs before super.onDestroyView.
     */
    @Override
    public void onDestroyView() {
        finishPage(false);
        saveDraft();
        super.onDestroyView();
    }

    /**
     * Handles only the back key on key-up. The panel helper gets the first chance to consume it;
     * otherwise the page is dismissed. Back is always consumed, and other keys are not.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (panelSwitchHelper != null) {
                    boolean b = panelSwitchHelper.handleBackPressed();
                    if (b) {
                        return true;
                    }
                }
                dismiss();
                return true;
            }
        }
        return false;
    }

    /**
     * With a sticker or image attached, submit stays enabled and the feature bar is left
     * unchanged. Otherwise the button follows the raw, untrimmed text: text of only spaces enables
     * it, and the click handler then trims it and shows the empty-input toast.
     */
    public class CommentTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            String content = text.toString();
            if (selectedSticker != null || selectedImage != null) {
                mBtnSubmit.setEnabled(true);
                return;
            }
            mBtnSubmit.setEnabled(!TextUtils.isEmpty(content) && content.length() >= 1);
            animateFeatureBar(ObjectUtils.isNotEmpty(content));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }

    /**
     * Maps origin codes to draft types; unlisted codes leave draftType unchanged. A non-numeric
     * origin throws inside valueOf, and the exception is printed.
     */
    private void parseDraftType() {
        try {
            if (!TextUtils.isEmpty(origin)) {
                int originNumer = Integer.valueOf(origin);
                switch (originNumer) {
                    case 6001:
                    case 6016:
                    case 6017:
                        draftType = 1;
                        break;
                    case 6014:
                        draftType = 2;
                        break;
                    case 6022:
                        draftType = 3;
                        break;
                    case 6009:
                        draftType = 0;
                        break;
                    case 6020:
                        draftType = 4;
                        break;
                    case 6048:
                        draftType = 5;
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the draft, sets hints and limits, builds the discussion tabs and the 8022 colours,
     * and creates the sticker adapter. It relies on readArguments and parseDraftType having run
     * first.
     */
    private void initViews() {
        mEditText.setTextColor(ThemeUtils.getColor(getActivity(), R.color.dn_content_1));
        mEditText.setHint(R.string.submit_comment_defalut_hint);
        HXCommentDraft draft = loadDraft();
        String draftString = draft == null ? "" : draft.getContent();
        //加载草稿
        if (draft != null) {
            // A stored sticker takes precedence over a stored image. The image is restored only
            // when its file has content; File.length is 0 for a missing file.
            if (ObjectUtils.isNotEmpty(draft.getStickerJson())) {
                UserSticker sticker = Utils.getData(draft.getStickerJson(), UserSticker.class);
                selectedSticker = new UserStickerItemData(9002);
                selectedSticker.setUserSticker(sticker);
                showStickerPreview(selectedSticker);
            } else if (ObjectUtils.isNotEmpty(draft.getImagePath())) {
                String draftPath = draft.getImagePath();
                File file = new File(draftPath);
                if (file.length() > 0) {
                    selectedImage = new Sticker();
                    selectedImage.setPath(draftPath);
                    showSelectedImage();
                }
            }
        }
        LogUtil.d(tag, "getDraftContent=" + draftString + "，mParentCommentId=" + parentCommentId + ",mObjectId=" + objectId + ", mDraftType=" + draftType);
        // Later hints override earlier ones, so origins 6028 and 6048 replace the reply hint.
        if (!TextUtils.isEmpty(toUsername)) {
            mEditText.setHint(getString(R.string.reply_someone, toUsername));
            if (String.valueOf(6022).equals(origin)) {
                mEditText.setHint("@" + toUsername);
            }
        }
        if (String.valueOf(6028).equals(origin)) {
            mEditText.setHint(R.string.give_me_money_now);
        }
        if (String.valueOf(6048).equals(origin)) {
            mEditText.setHint(R.string.talk_hint_string);
        }
        if (!TextUtils.isEmpty(draftString)) {
            mEditText.setText(draftString);
            animateFeatureBar(true);
        }

        int layerMaxLength = SpHelper.getCommentMaxLength();
        if (layerMaxLength != -1) {
            this.maxLength = layerMaxLength;
        }
        int layerMaxCount = SpHelper.getCommentMaxLines();
        if (layerMaxCount != -1) {
            this.maxCount = layerMaxCount;
        }

        if (String.valueOf(6022).equals(origin)) {
            if (extraTalk) {
                if (discussTabs == null || discussTabs.size() == 0) {
                    // No tabs to show, so the tab layout is left hidden.
                } else {
                    // Stays 0 when no tab matches selectGroupId; when several match, the last one
                    // wins.
                    int selectTab = 0;
                    for (int i = 0; i < discussTabs.size(); i++) {
                        DiscussTab discussTab = discussTabs.get(i);
                        if (discussTab == null) {
                            continue;
                        }
                        mTabLayout.addTab(mTabLayout.newTab().setText(discussTab.tabString).setTag(discussTab.groupId));
                        if (!TextUtils.isEmpty(discussTab.groupId)) {
                            if (discussTab.groupId.equals(selectGroupId)) {
                                selectTab = i;
                            }
                        }
                    }
                    mTabLayout.setVisibility(View.VISIBLE);
                    ThemeUtils.refreshTabLayout(mTabLayout);
                    int initialTab = selectTab;
                    // Select the preset tab once the tab layout has been laid out
                    mTabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mTabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            TabLayout.Tab tab = mTabLayout.getTabAt(initialTab);
                            if (tab != null) {
                                tab.select();
                            }
                        }
                    });
                    mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                        }

                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            BaseUMTracker.track("event_detail", "在号外-发布评论，点击切换话题讨论区的次数");
                            // The tab tag holds the groupId, so selecting a tab changes the group
                            // used by the next submit.
                            selectGroupId = (String) tab.getTag();
                            groupId = selectGroupId;
                        }
                    });
                }
            }
        }
        if (String.valueOf(8022).equals(origin)) {
            if (getActivity() == null) {
                return;
            }
            mTopLayout.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_white_corners_8_top_dialog_night));
            mInputLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.dn_bg_4_night));
            mLineView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.dn_gary_bg_1_night));
            mCornersView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_white_corners_8_top_left_night));
            mEditText.setTextColor(ContextCompat.getColor(getActivity(), R.color.dn_content_1_night));
            mEditText.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.dn_assist_text_9_night));
            mBtnSubmit.setTextColor(ContextCompat.getColor(getActivity(), R.color.dn_content_1_night));
        }
        // Reaching the end of the grid loads the next page through loadStickers(false).
        stickerAdapter = new StickerAdapter();
        stickerAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView(true));
        stickerAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadStickers(false);
            }
        });
        // Four columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        stickerRecyclerView.setLayoutManager(layoutManager);
        stickerRecyclerView.setAdapter(stickerAdapter);
    }

    private void bindListeners() {

        ViewClick.clicks(mBottomCl)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {

                    }
                });

        // Any down, up or cancel on the background finishes the page. Returning false leaves the
        // touch unconsumed.
        mBackGround.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL || motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    finishPage(true);
                }
                return false;
            }
        });
        // throttleFirst ignores further taps within one second of the first.
        RxView.clicks(mBtnSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The dialog is shown before validation, so every rejecting path has to
                        // dismiss it.
                        loadingDialog = ProgressDialogUtils.show(getActivity(), "");
                        EventBus.getDefault().post(new Event("com.galnera.actions_click_comment_dialog_submit"));
                        editContent = mEditText.getText().toString().trim();
                        int length = editContent.length();
                        if (!TextUtils.isEmpty(editContent) || selectedSticker != null || selectedImage != null) {
                            submit();
                        } else {
                            Toasts.showShort(R.string.submit_no_str);
                            dismissDialog();
                            return;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        // Opens the picture viewer only for a picked image, not for a sticker.
        ViewClick.clicks(mSelectStickerIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (selectedImage == null) {
                            return;
                        }
                        List<Picture> pictureList = new ArrayList<>();
                        Picture picture = new Picture();
                        picture.setOriginalUrl(selectedImage.getPath());
                        picture.setThumbnailUrl(selectedImage.getPath());
                        picture.setId(selectedImage.getStickerId());
                        pictureList.add(picture);

                        PictureLaunchParameter parameter = new PictureLaunchParameter();
                        parameter.setShowAddSticker(false);
                        parameter.setInitIndex(0);
                        parameter.setPictureList(pictureList);
                        PictureActivity.start(getActivity(), parameter);
                    }
                });
        // Clears both kinds of attachment and hides the preview.
        ViewClick.clicks(mRemoveSelectStickerIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        selectedImage = null;
                        selectedSticker = null;
                        showStickerPreview(selectedSticker);
                    }
                });
        ViewClick.clicks(mSelectImageIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (selectedSticker != null) {
                            Toasts.showShort(R.string.only_allow_image_or_sticker);
                            return;
                        }
                        ImagePicker imagePicker = new ImagePicker();
                        // If decoding fails, for example because it returns null, the error is
                        // reported and the image keeps its path but has no size.
                        imagePicker.pickImage(getActivity(), new StickerSelectListener() {
                            @Override
                            public void onSelect(@Nullable String path) {
                                selectedImage = new Sticker();
                                try {
                                    Bitmap bm = BitmapFactory.decodeFile(path);
                                    selectedImage.setWidth(bm.getWidth());
                                    selectedImage.setHeight(bm.getHeight());
                                } catch (Exception e) {
                                    ErrorReporter.report(e);
                                }
                                selectedImage.setPath(path);
                                showSelectedImage();
                                LogUtil.d(tag, "path " + path);
                            }
                        });
                    }
                });

        mEditText.addTextChangedListener(new CommentTextWatcher());
        // Collects the y values emitted while the keyboard is up during the 500 ms window and
        // posts the smallest one, which is the highest point on screen. If nothing is emitted, the
        // list is empty, minValue returns 0, and y 0 is posted when offset > 0.
        Observable.create(subscriber -> {
                    waitForKeyboardHeight(subscriber);
                })
                .toList()
                .map(lists -> minValue(lists))
                .subscribe(integer -> sendKeyboardPosition(integer));
    }

    /**
     * Listens to every layout pass of mContent for 500 ms, then completes the stream and removes
     * the listener.
     */
    private void waitForKeyboardHeight(Subscriber subscriber) {
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = () -> checkKeyboardVisible(subscriber);
        mContent.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        mContent.postDelayed(() -> removeKeyboardListener(subscriber, globalLayoutListener), 500);
    }

    /**
     * Builds the keyboard and panel switcher. Panel changes swap the switch icon and the sticker
     * panel's selected state. Clicks on iv_switch are tracked, and the interceptor can block the
     * switch.
     */
    private void initPanelSwitch() {
        panelSwitchHelper = new PanelSwitchHelper.Builder(this)
                .addKeyboardChangeListener(new OnKeyboardStateListener() {
                    @Override
                    public void onKeyboardChange(boolean isKeyboardShowing, int keyboardHeight) {
                        new StringBuilder().append("系统键盘是否可见 : ")
                                .append(isKeyboardShowing)
                                .append(" 高度为：")
                                .append(keyboardHeight);
                    }
                })

                .addEditFocusListener((focusView, hasFocus) -> CommentSubmitFragment.this.onInputFocusChanged(focusView, hasFocus))

                .addViewClickListener(view -> CommentSubmitFragment.this.onViewClicked(view))

                .addPanelChangeListener(new OnPanelChangeListener() {
                    @Override
                    public void onPanel(com.effective.android.panel.view.panel.IPanelView panel) {
                        new StringBuilder().append("唤起面板 : ").append(panel);

                        updateSwitchIcon(true);
                        if (panel instanceof PanelView) {
                            // The sticker panel is marked selected only when the opened panel is
                            // panel_emotion.
                            stickerPanelView.setSelected(((PanelView) panel).getId() == R.id.panel_emotion);
                        }
                    }

                    @Override
                    public void onNone() {
                        updateSwitchIcon(false);
                        stickerPanelView.setSelected(false);
                    }

                    @Override
                    public void onPanelSizeChange(com.effective.android.panel.view.panel.IPanelView panel, boolean firstShow, int w, int h, int oldW, int oldH) {
                        if (panel instanceof PanelView) {
                            int panelId = ((PanelView) panel).getId();
                        }
                    }

                    @Override
                    public void onKeyboard() {
                        stickerPanelView.setSelected(false);
                        updateSwitchIcon(false);
                    }
                })

                .addViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(@Nullable View view) {
                        if (view == null || view.getId() != R.id.iv_switch) {
                            return;
                        }
                        try {
                            BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
                            HaTracker.onEvent(HaEventBuilder.newBuilder()
                                    .attachPage(activity)
                                    .setActionType(1)
                                    .setEventName("moduleClick")
                                    .addParam("page_position", "评论表情按钮")
                                    .addParam("tracking_id", "7d7dd40983d4b1a6c229ec0382f70c23")
                                    .build());
                        } catch (Exception e) {
                            ErrorReporter.report(e);
                        }
                    }
                })

                .addPanelSwitchInterceptor(new OnPanelSwitchInterceptor() {
                    @Override
                    public boolean intercept(int viewId) {
                        // Returning true cancels the switch. Only iv_switch is ever blocked, and
                        // only with the keyboard hidden and an image selected.
                        if (viewId == R.id.iv_switch) {
                            boolean isKeyboardShowing = panelSwitchHelper.isKeyboardState();
                            // A selected image blocks the sticker panel while the keyboard is hidden
                            if (!isKeyboardShowing) {
                                if (selectedImage != null) {
                                    Toasts.showShort(R.string.only_allow_image_or_sticker);
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                })
                .enableLog(true)
                .build();
        panelSwitchHelper.start();
    }

    /**
     * The order matters. The panel views have to be found before initViews uses the RecyclerView.
     * Arguments have to be read before parseDraftType reads origin, and both before initViews
     * loads the draft. The adapter has to exist before loadStickers fills it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stickerRecyclerView = mPanelView.findViewById(R.id.recyclerView);
        stickerPanelView = mPanelView.findViewById(R.id.fl_sticker);
        readArguments();
        parseDraftType();
        initViews();
        bindListeners();
        loadEmojiList();
        loadStickers(true);
        applyTheme();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Started after onViewCreated, so the panel listeners can use stickerPanelView.
        initPanelSwitch();
    }

    /**
     * Creates the draft manager lazily, and saveDraft uses the same instance. The query keys match
     * saveDraft's, except that this uses parentCommentId, which still holds its Intent value when
     * initViews runs.
     */
    private HXCommentDraft loadDraft() {
        if (getActivity() == null) {
            return null;
        }
        if (draftManager == null) {
            draftManager = new CommentDraftManager(App.getAppContext());
        }
        if (String.valueOf(6022).equals(origin)) {
            return draftManager.query(TextUtils.isEmpty(toUid) ? objectId : toUid, null, draftType);
        } else {
            if (TextUtils.isEmpty(parentCommentId)) {
                return draftManager.query(objectId, null, draftType);
            }
            return draftManager.query(objectId, parentCommentId, draftType);
        }
    }

    /**
     * Same as finishPage.
     */
    public void dismiss() {
        finishPage(false);
    }

    public interface EditTextCallback {
        void apply(EditText editText);
    }

    /**
     * Always -1.
     */
    public int getPanelHeight() {
        return -1;
    }

}
