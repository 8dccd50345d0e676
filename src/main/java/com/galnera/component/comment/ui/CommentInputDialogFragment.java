/*
 * Shows a bottom dialog for writing a comment or reply, restores and saves a draft of the text,
 * and sends it to one of several endpoints chosen by the "from" code in the launching Intent.
 * onViewCreated calls readArguments, parseDraftType, initViews and bindListeners in that order,
 * because the draft key, the hints and the submit route all depend on the fields read from the
 * Intent. A click on the submit button goes to submit, which checks the input and hands off to the
 * reward, moment, video-live or general submitter. Each submitter posts an EventBus Event on
 * success and then clears the text. inputContent is shared by all of them: the click handler fills
 * it, the submitters send it, success empties it, and saveDraft rewrites it from the editor when
 * the view is destroyed. For about half a second after the listeners are bound, a keyboard
 * observable collects the content area's on-screen positions and broadcasts the highest one.
 */
package com.galnera.component.comment.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.CommonInfo;
import com.galnera.common.Toasts;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.comment.CommentEventBusInfo;
import com.galnera.component.comment.CommentInfo;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.db.commentdraft.CommentDraftManager;
import com.galnera.db.sp.SpHelper;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.extrav3.bean.DiscussTab;
import com.galnera.component.browser.BrowserPageParameter;
import com.galnera.module.user.agreement.CommonProtocolActivity;
import com.galnera.module.user.SubscribeManage;
import com.galnera.utils.ActivityStateUtils;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ThemeUtils;
import com.jakewharton.rxbinding.view.RxView;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;
import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import com.trello.rxlifecycle.android.FragmentEvent;

public class CommentInputDialogFragment extends BaseInputDialogFragment {

    /**
     * Value reported by getHeightRatio, next to getHeightMode.
     */
    private static final float DIALOG_HEIGHT_RATIO = 0.7f;

    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;

    @Bind(R.id.background)
    View mBackGround;
    @Bind(R.id.submit_button)
    TextView mBtnSubmit;
    @Bind(R.id.tv_protocol)
    TextView mProtocol;
    @Bind(R.id.line_view)
    View mLineView;
    @Bind(R.id.corners_view)
    View mCornersView;
    @Bind(R.id.dialog_top_layout)
    LinearLayout mTopLayout;
    @Bind(R.id.input_layout)
    LinearLayout mInputLayout;
    @Bind(R.id.content)
    LinearLayout mContent;
    @Bind(R.id.edit)
    EditText mEditText;
    @Bind(R.id.fl_root_view)
    FrameLayout mRootLayout;
    @Bind(R.id.tv_number)
    TextView mNumberTv;
    @Bind(R.id.tv_right_number)
    TextView mRightNumberTv;

    /**
     * Tag used for the LogUtil.d traces of the arguments, the draft load and the draft save.
     */
    private final String logTag = "SubmitCommentActivity_submit_Arguments";
    /**
     * Fallback limits for the word counter. initViews replaces each one with the SpHelper value
     * unless that value is -1. Only updateWordCount reads them.
     */
    private int maxLength = 500;
    // 剩余字数不足该值时，字数提示变为警示色
    private int warnLength = 10;

    /**
     * objectId, objectType and the reply-target fields below are all filled by readArguments from
     * the launching Intent.
     */
    private String objectId;
    private String objectType;
    /**
     * resetReplyTarget may overwrite this with toCommentId when it is empty or "0", just before a
     * submit.
     */
    private String parentCommentId;
    // 针对哪条评论进行评论
    private String toCommentId;
    private String toUsername;

    /**
     * Read with a default of -1. submitComment sends reqAddComment for 0, reqAddReply for 2 and
     * reqAddReplyToReply for 1. Any other value, -1 included, leaves its observable null, so no
     * request is made.
     */
    private int replyType;

    private String toUid;

    /**
     * Trimmed text taken from the editor on each submit click. The submitters send it, success
     * sets it to "", and saveDraft refreshes it from the editor.
     */
    private String inputContent;
    /**
     * Set by parseDraftType from the from code. It keeps the int default 0 when from is empty,
     * unmatched or not numeric.
     */
    private int draftType;
    /**
     * Created lazily by loadDraft. saveDraft uses it without creating it, inside a try block.
     */
    private CommentDraftManager draftManager;
    /**
     * Read with a default of -1. postLocationEvent posts nothing unless this is above 0.
     */
    private int offset;

    /**
     * A numeric code kept as a string. It is compared with String.valueOf of int constants to
     * choose the hint, the draft key and the submit route.
     */
    private String from;
    private String fmAudioNode;

    /**
     * Read with a default of -1. submitMomentComment treats 1 as a top-level comment and any other
     * value as a reply.
     */
    private int commentType;

    /**
     * Together with a from of "6022", this turns on the discussion tabs in initViews.
     */
    private boolean extraTalk;
    /**
     * readArguments replaces this empty list with the Intent extra, which is null when the extra
     * is absent, so every reader checks for null.
     */
    private ArrayList<DiscussTab> tabs = new ArrayList<>();
    /**
     * selectedGroupId comes from the Intent. groupId is what is finally sent, and submit and
     * submitComment choose it from the selected tab or fall back to selectedGroupId.
     */
    private String selectedGroupId;
    private String groupId;

    /**
     * When offline, shows a toast and returns false. Otherwise it returns true only for non-empty
     * inputContent.
     */
    private boolean checkSubmittable() {
        if (!NetworkUtils.isConnected()) {
            Toasts.showShort(getString(R.string.no_net_not_say));
            return false;
        }

        return !TextUtils.isEmpty(inputContent);
    }

    /**
     * Runs on every onResume. It is bound to DESTROY_VIEW, so a response that arrives after the
     * views are gone is dropped.
     */
    public void checkCommentClosed() {
        CommentModel.newInstance().checkSubmitPermission().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonInfo>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommonInfo>> response) {
                        if (null != response && null != response.body() && response.body().success) {

                            // The two server flags are checked one after the other, not as
                            // alternatives, so one response can both close the dialog and raise
                            // the no-speaking dialog. The server message is preferred, with a
                            // default string when it is empty.
                            if (response.body().data.closeComment()) {
                                Toasts.showShort(TextUtils.isEmpty(response.body().data.message) ? getString(R.string.article_comment_close) : response.body().data.message);
                                hideKeyboard();
                                if (ActivityUtils.isActivityAlive(getActivity())) {
                                    closeDialog(true);
                                }
                            }

                            // Unlike the closed case, this keeps the dialog open. It only hides
                            // the keyboard and the dimmed background behind the blocking dialog.
                            if (response.body().data.speakingNotAllowed()) {
                                BreakOffController.getInstance().setContext(getActivity()).setContent(response.body().data.message).showDialog(HXResponseCode.NO_SPEAKING);
                                hideKeyboard();
                                mBackGround.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Guarded by the activity-alive check and a null check, since the base class may call this
     * before the views are bound or after they are gone.
     */
    @Override
    public void hideBackground() {
        if (ActivityUtils.isActivityAlive(getActivity()) && mBackGround != null) {
            hideKeyboard();
            mBackGround.setVisibility(View.GONE);
        }
    }

    @Override
    public void initImmersionBar(ImmersionBar immersionBar) {
        // The caller may pass null, and then the navigation bar colour is left unchanged.
        if (immersionBar == null) {
            return;
        }
        immersionBar.navigationBarColor(ThemeUtils.getNavigationBarColor()).init();
    }

    private void submitComment() {

        // Must run before the content and ids are read. Example: with parentCommentId "0" and
        // toCommentId "42", both reply requests below send "42" as the parent.
        resetReplyTarget(false);
        String content = getDisplayContent();
        Observable<Response<HttpResponse<CommentInfo>>> observable = null;
        // For a new comment, the groupId that submit took from the selected tab is kept, and only
        // an empty value falls back to selectedGroupId. Both reply branches always overwrite it
        // with selectedGroupId.
        if (replyType == 0) {

            if (TextUtils.isEmpty(groupId)) {
                groupId = selectedGroupId;
            }

            // The submit broadcast is posted as soon as the request is built, before any result
            // arrives, so listeners hear it even when the request fails.
            observable = CommentModel.newInstance().reqAddComment(objectType,
                    objectId, content, fmAudioNode, groupId, "", "");
            // 广播提交评论
            EventBus.getDefault().post(new Event("com.galnera.actions_submit_comment"));
        } else if (replyType == 2) {

            groupId = selectedGroupId;

            observable = CommentModel.newInstance().reqAddReply(parentCommentId,
                    toCommentId,
                    content, groupId, "", "");
        } else if (replyType == 1) {

            groupId = selectedGroupId;

            observable = CommentModel.newInstance().reqAddReplyToReply(parentCommentId,
                    toCommentId, content, toUid, groupId, "", "");
        }

        if (observable != null) {
            // Bound until DESTROY, which comes later than DESTROY_VIEW, so a response can arrive
            // after the views are released. That is why mBtnSubmit is null-checked before use.
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .map(new Func1<Response<HttpResponse<CommentInfo>>, Response<HttpResponse<CommentInfo>>>() {
                        @Override
                        public Response<HttpResponse<CommentInfo>> call(Response<HttpResponse<CommentInfo>> response) {

                            return response;
                        }
                    }).subscribe(new ResponseSubscriber<Response<HttpResponse<CommentInfo>>>() {
                @Override
                public void onError(Throwable tr) {
                    super.onError(tr);
                    enableSubmitButton();
                }

                @Override
                public void onNext(Response<HttpResponse<CommentInfo>> response) {

                    // The button is re-enabled before the result is examined, so it works again
                    // whatever the outcome.
                    if (mBtnSubmit != null) {
                        mBtnSubmit.setEnabled(true);
                    }
                    // Counts as posted only when the server reports success and returns data;
                    // the event needs the comment item as well.
                    if (response != null && response.body() != null && response.body().success
                            && response.body().data != null) {
                        // The result toast is shown even when comment is null. The add-comment
                        // event is posted only when the returned item has content.
                        CommentItem commentItem = response.body().data.comment;
                        showCommentResultToast(response);
                        if (commentItem != null && ObjectUtils.isNotEmpty(commentItem.content)) {
                            CommentEventBusInfo commentEventBusInfo = new CommentEventBusInfo();
                            commentEventBusInfo.mContent = commentItem.content;
                            commentEventBusInfo.mType = replyType;
                            commentEventBusInfo.mObjectId = objectId;
                            commentEventBusInfo.mObjectType = objectType;
                            commentEventBusInfo.mParentCommentId = parentCommentId;
                            commentEventBusInfo.mToUid = toUid;
                            commentEventBusInfo.username = toUsername;
                            // comment_id is converted through ParseUtils.parseInt before it
                            // goes into the event.
                            commentEventBusInfo.commentId = ParseUtils.parseInt(commentItem.comment_id);
                            commentEventBusInfo.isAllowAction = commentItem.isAllowAction;
                            commentEventBusInfo.groupId = groupId;
                            commentEventBusInfo.from = from;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("com.galnera.arg_data", commentEventBusInfo);
                            EventBus.getDefault().post(new Event("com.galnera.actions_add_comment_success", bundle));
                        }
                        // Runs for every successful response, whether or not the event was posted.
                        onSubmitSuccess();
                    } else {
                        Toasts.showShort(R.string.server_busy);
                        enableSubmitButton();
                    }

                }
            });
        }
    }


    private void submitRewardComment() {

        Observable<Response<HttpResponse<BaseModel>>> observable = CommentModel.newInstance().reqSetRewardGuide(objectId, objectType, inputContent);

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BaseModel>>>() {
                    @Override
                    public void onError(Throwable tr) {
                        super.onError(tr);
                        enableSubmitButton();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<BaseModel>> response) {
                        // A null response, a null body or a false success flag counts as failure,
                        // and the button is re-enabled so the user can retry.
                        if (null == response || null == response.body() || !response.body().success) {
                            Toasts.showShort(R.string.server_busy);
                            enableSubmitButton();
                            return;
                        }
                        // The update event repeats the id, type and text that were sent, so
                        // listeners can show the new text without fetching it again.
                        Bundle bundle = new Bundle();
                        bundle.putString("com.galnera.arg_id", objectId);
                        bundle.putString("com.galnera.arg_type", objectType);
                        bundle.putString("com.galnera.arg_string", inputContent);
                        EventBus.getDefault().post(new Event("com.galnera.action.actions_author_update_reward_guide", bundle));
                        onSubmitSuccess();
                    }
                });
    }


    private void submitVideoLiveComment() {
        // Built before the broadcast below. For a from of "8022" this is plain inputContent,
        // because only "6022" adds the "@name" prefix.
        String content = getDisplayContent();

        // The submit broadcast is posted only for a top-level comment, that is, when there is no
        // target user.
        if (ObjectUtils.isEmpty(toUid)) {
            EventBus.getDefault().post(new Event("com.galnera.actions_submit_comment"));
        }

        CommentModel.newInstance().reqLiveComment(objectType, objectId, content, toCommentId, parentCommentId, toUid).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Response<HttpResponse<CommentInfo>>, Response<HttpResponse<CommentInfo>>>() {
                    @Override
                    public Response<HttpResponse<CommentInfo>> call(Response<HttpResponse<CommentInfo>> response) {
                        return response;
                    }
                }).subscribe(new ResponseSubscriber<Response<HttpResponse<CommentInfo>>>() {
            @Override
            public void onError(Throwable tr) {
                super.onError(tr);
                enableSubmitButton();
            }

            @Override
            public void onNext(Response<HttpResponse<CommentInfo>> response) {

                if (mBtnSubmit != null) {
                    mBtnSubmit.setEnabled(true);
                }

                // Besides success, this path needs non-null data, because data.comment is read
                // next.
                if (response == null || response.body() == null || response.body().data == null || !response.body().success) {
                    Toasts.showShort(R.string.server_busy);
                    enableSubmitButton();
                    return;
                }

                CommentItem commentItem = response.body().data.comment;
                hideKeyboard();

                if (ObjectUtils.isNotEmpty(commentItem.content)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("com.galnera.arg_content", commentItem.content);
                    // comment_id is turned into a string with String.valueOf for the bundle.
                    bundle.putString("com.galnera.arg_comment_id", String.valueOf(commentItem.comment_id));
                    bundle.putString("com.galnera.to_uid", toUid);
                    bundle.putString("com.galnera.to_username", toUsername);
                    Event event = new Event("com.galnera.actions_video_live_add_comment_success", bundle);
                    EventBus.getDefault().post(event);
                }


                // The call skips onSubmitSuccess, so no reward-guide prompt is shown. It clears
                // the text itself, and the try block keeps a late response on a released view from
                // crashing.
                try {
                    mEditText.setText("");
                    inputContent = "";
                    dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Null-checked because failure callbacks can run after the views are unbound.
     */
    private void enableSubmitButton() {
        if (mBtnSubmit != null) {
            mBtnSubmit.setEnabled(true);
        }
    }

    private void onSubmitSuccess() {

        // Clearing the editor and inputContent here means the saveDraft in onDestroyView stores an
        // empty draft for this target.
        try {
            mEditText.setText("");
            inputContent = "";
            // When a reward-guide prompt is shown, the dialog stays open but becomes invisible:
            // the input panel is hidden and the root is made transparent behind the prompt.
            if (!shouldShowRewardGuide()) {
                closeDialog(true);
            } else {
                // 展示新手引导时直接先隐藏掉
                mContent.setVisibility(View.GONE);
                mRootLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.dn_transparent));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The key rules must match loadDraft so that the saved text comes back on the next open. This
     * reads the editor directly, not the last submitted value.
     */
    private void saveDraft() {
        try {
            inputContent = mEditText.getText().toString().trim();

            // For "6022", drafts are keyed by the target user, or by the object when there is
            // none, and never by parent comment.
            if (String.valueOf(6022).equals(from)) {
                draftManager.saveDraft(TextUtils.isEmpty(toUid) ? objectId : toUid, null, draftType, inputContent);
            } else {
                if (TextUtils.isEmpty(parentCommentId)) {
                    draftManager.saveDraft(objectId, null, draftType, inputContent);
                } else {
                    draftManager.saveDraft(objectId, parentCommentId, draftType, inputContent);
                }
            }

            LogUtil.d(logTag, "saveDraft=mParentCommentId=" + parentCommentId +
                    "， mObjectId=" + objectId + "，mDraftType=" + draftType + "，mEditStr=" + inputContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the untrimmed text length. Any exception, such as one thrown before the views or the
     * activity exist, is swallowed and the counter is left as it was.
     */
    @SuppressLint("SetTextI18n")
    private void updateWordCount() {
        try {
            int maxLength = this.maxLength;
            int warnLength = this.warnLength;
            String input = mEditText.getText().toString();
            int inputLen = input.length();

            mNumberTv.setText(String.valueOf(inputLen));
            mRightNumberTv.setText("/" + maxLength);

            // Example with the defaults 500 and 10: the count turns red from 490 characters on,
            // and 489 keeps the normal colour.
            final boolean shouldWarn = inputLen >= maxLength - warnLength;
            mNumberTv.setTextColor(shouldWarn ? ContextCompat.getColor(getActivity(), R.color.dn_red1) : ThemeUtils.getColor(getActivity(), R.color.dn_special_1));
        } catch (Exception e) {
        }
    }

    private void initViews() {
        mEditText.setTextColor(ThemeUtils.getColor(getActivity(), R.color.dn_content_1));
        mEditText.setHint(R.string.submit_comment_defalut_hint);
        String draftContent = loadDraft();
        LogUtil.d(logTag, "getDraftContent=" + draftContent +
                "，mParentCommentId=" + parentCommentId + ",mObjectId=" + objectId + ", mDraftType=" + draftType);

        if (!TextUtils.isEmpty(toUsername)) {
            mEditText.setHint(getString(R.string.reply_someone, toUsername));

            if (String.valueOf(6022).equals(from)) {
                mEditText.setHint("@" + toUsername);
            }
        }

        if (String.valueOf(6028).equals(from)) {
            mEditText.setHint(R.string.give_me_money_now);
        }

        if (String.valueOf(6048).equals(from)) {
            mEditText.setHint(R.string.talk_hint_string);
        }

        // A restored draft also enables the submit button, because setting the text before the
        // watcher is added does not trigger it.
        if (!TextUtils.isEmpty(draftContent)) {
            mEditText.setText(draftContent);
            mBtnSubmit.setEnabled(true);
        }
        mEditText.setSelection(mEditText.length()); // 将光标移至文字末尾
        mEditText.requestFocus();

        // The 300 ms delay gives the dialog time to attach and focus the editor before the
        // keyboard is requested.
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 300);

        // The stored limits must be loaded before the first updateWordCount so that the initial
        // counter uses them.
        int commentLength = SpHelper.getCommentMaxLength();
        if (commentLength != -1) {
            this.maxLength = commentLength;
        }
        int warnLength = SpHelper.getWarnLength();
        if (warnLength != -1) {
            this.warnLength = warnLength;
        }

        updateWordCount();

        // This early return can only happen when from is "6022", so it never skips the "8022"
        // styling below.
        if (String.valueOf(6022).equals(from) && extraTalk) {

            if (tabs == null || tabs.size() == 0) {
                return;
            }
            // The one-element array only holds the current entry. After the loop, a is the list
            // index of the last tab whose groupId equals selectedGroupId, or 0 when none matches.
            final DiscussTab[] discussTab = {null};
            int a = 0;
            for (int i = 0; i < tabs.size(); i++) {
                discussTab[0] = tabs.get(i);
                if (discussTab[0] != null) {
                    mTabLayout.addTab(mTabLayout.newTab().setText(discussTab[0].tabString));
                    if (!TextUtils.isEmpty(discussTab[0].groupId) && discussTab[0].groupId.equals(selectedGroupId)) {
                        a = i;
                    }
                }
            }

            final int finalA = a;

            mTabLayout.setVisibility(View.VISIBLE);
            ThemeUtils.refreshTabLayout(mTabLayout);
            // Selection waits for the first layout pass. The listener removes itself first, so it
            // selects only once.
            mTabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mTabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    TabLayout.Tab tab = mTabLayout.getTabAt(finalA);
                    if (tab != null) {
                        tab.select();
                    }
                }
            });
            // Only counts tab switches for tracking. submit reads the selected position directly
            // when the user sends.
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    BaseUMTracker.track("event_detail", "在号外-发布评论，点击切换话题讨论区的次数");
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }

        // The night-style resources are applied for a from of "8022" whatever the current theme
        // is.
        if (String.valueOf(8022).equals(from)) {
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
            mProtocol.setTextColor(ContextCompat.getColor(getActivity(), R.color.dn_special_1_night));
        }
    }

    /**
     * Root height minus the visible frame's bottom is the covered height. Example: root 2340 and
     * visible bottom 1500 give 840, so mContent's on-screen y is emitted. A difference of 0 emits
     * nothing.
     */
    private void emitKeyboardTop(Subscriber subscriber) {
        Rect r = new Rect();
        if (getActivity() == null || getActivity().getWindow() == null) {
            return;
        }
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = getActivity().getWindow().getDecorView().getRootView().getHeight();
        int heightDifference = screenHeight - r.bottom;

        if (heightDifference > 0) {
            int[] location = new int[2];
            mContent.getLocationOnScreen(location);
            subscriber.onNext(location[1]);
        }
    }


    /**
     * Completes the stream, which lets toList in bindListeners emit, and then detaches the layout
     * listener. An already unsubscribed subscriber is left alone.
     */
    private void completeKeyboardObservable(Subscriber subscriber, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.onCompleted();
            if (mContent != null && mContent.getViewTreeObserver() != null) {
                mContent.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        }
    }


    /**
     * Returns the smallest y, which is the highest on-screen point, or 0 for an empty list.
     * Example: [1800, 1200, 1150] gives 1150.
     */
    private static Integer minValue(List<Integer> values) {
        if (values == null || values.size() == 0) {
            return 0;
        }

        Integer value = values.get(0);
        for (Integer v : values) {
            if (value > v) {
                value = v;
            }
        }

        return value;
    }

    private void postLocationEvent(Integer locations) {
        // The event carries {0, y}, with the caller's offset as a separate int.
        int[] pos = {0, locations};
        if (offset > 0) {
            Event event = new Event("com.galnera.action.loction_position");
            Bundle bundle = new Bundle();
            bundle.putInt("com.galnera.arg_id", offset);
            bundle.putIntArray("com.galnera.arg_data", pos);
            bundle.putString("com.galnera.arg_origin", this.from);
            event.setBundle(bundle);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * The whole Intent is stored as one parcelable argument, and readArguments unpacks it after
     * the view is created.
     */
    public static CommentInputDialogFragment newInstance(Intent intent) {
        Bundle args = new Bundle();
        args.putParcelable("com.galnera.arg_intent", intent);

        CommentInputDialogFragment fragment = new CommentInputDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Missing int extras become -1, a missing boolean becomes false, and missing strings and the
     * tab list become null.
     */
    private void readArguments() {
        if (getArguments() == null) {
            return;
        }
        Intent intent = getArguments().getParcelable("com.galnera.arg_intent");
        if (intent == null) {
            return;
        }
        this.objectId = intent.getStringExtra("com.galnera.objectId");
        this.parentCommentId = intent.getStringExtra("com.galnera.parent_comment_id");
        this.toCommentId = intent.getStringExtra("com.galnera.to_comment_id");
        this.toUsername = intent.getStringExtra("com.galnera.to_username");
        this.offset = intent.getIntExtra("com.galnera.offset", -1);
        this.objectType = intent.getStringExtra("com.galnera.object_type");
        this.from = intent.getStringExtra("com.galnera.arg_from");
        this.commentType = intent.getIntExtra("com.galnera.arg_comment_type", -1);

        this.toUid = intent.getStringExtra("com.galnera.to_uid");
        this.replyType = intent.getIntExtra("com.galnera.arg_reply_type", -1);
        this.extraTalk = intent.getBooleanExtra("com.galnera.arg_extra_talk", false);
        this.tabs = intent.getParcelableArrayListExtra("com.galnera.arg_extra_tab");
        this.selectedGroupId = intent.getStringExtra("com.galnera.arg_extra_select_group_id");
        this.fmAudioNode = intent.getStringExtra("com.galnera.arg_fm_audio_node");

        LogUtil.d(logTag, "mObjectId=" + objectId + ", mParentCommentId=" + parentCommentId + "," +
                "mToCommentId=" + toCommentId + ", mToUserName=" + toUsername + ", mOffset=" + offset +
                ", mObjectType=" + objectType + ", mOrigin=" + from + ", mMomentCommentType=" + commentType +
                ", mToUid=" + toUid + ", mReplyType=" + replyType
        );
    }

    private void bindListeners() {
        // Any release or cancel on the dimmed background closes the dialog. Returning false leaves
        // the touch unconsumed in every case.
        mBackGround.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        closeDialog(true);
                        return false;
                    default:
                        return false;
                }
            }
        });

        // throttleFirst ignores repeat taps within one second. The empty error action keeps a
        // stream error from being thrown.
        RxView.clicks(mProtocol).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String protocolUrl = PersistenceUtils.getProtocolUrl();
                if (TextUtils.isEmpty(protocolUrl)) {
                    return;
                }
                hideKeyboard();
                if (getActivity() != null) {
                    BrowserPageParameter pageParameter = new BrowserPageParameter();
                    pageParameter.setUrl(protocolUrl);
                    CommonProtocolActivity.startWithParameter(getActivity(), pageParameter);
                }

                if (String.valueOf(6022).equals(from)) {
                    BaseUMTracker.track("event_detail", "在号外-发布评论，点击示例APP社区交流公约的次数");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });

        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The click event is posted before validation, so it fires even for empty input.
                EventBus.getDefault().post(new Event("com.galnera.actions_click_comment_dialog_submit"));
                inputContent = mEditText.getText().toString().trim();
                int textLength = inputContent.length();
                if (TextUtils.isEmpty(inputContent)) {
                    Toasts.showShort(R.string.submit_no_str);
                    return;
                }
                submit();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });

        // Added after initViews has restored the draft, so the restore does not reach this
        // watcher.
        mEditText.addTextChangedListener(new InputTextWatcher());
        // 收集键盘弹出过程中内容区的位置，取最高点广播出去
        Observable.<Integer>create(subscriber -> observeKeyboardHeight(subscriber))
                .toList().map(new Func1<List<Integer>, Integer>() {
            @Override
            public Integer call(List<Integer> integers) {
                return minValue(integers);
            }
        }).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                postLocationEvent(integer);
            }
        });
    }

    /**
     * Returns "" when there is no activity, and then draftManager stays null. Otherwise it uses
     * the same key rules as saveDraft.
     */
    private String loadDraft() {
        if (this.getActivity() == null) {
            return "";
        }
        if (this.draftManager == null) {
            this.draftManager = new CommentDraftManager(this.getActivity());
        }
        if (String.valueOf(6022).equals(from)) {
            return draftManager.getDraft(TextUtils.isEmpty(toUid) ? objectId : toUid, null, draftType);
        }

        if (TextUtils.isEmpty(parentCommentId)) {
            return draftManager.getDraft(objectId, null, draftType);
        } else {
            return draftManager.getDraft(objectId, parentCommentId, draftType);
        }
    }

    private String getDisplayContent() {
        return String.valueOf(6022).equals(from) ? getReplyContent() : inputContent;
    }

    private String getReplyContent() {
        return TextUtils.isEmpty(toUsername) ? inputContent : ("@" + toUsername + " " + inputContent);
    }

    private void parseDraftType() {
        try {
            // A non-numeric from makes Integer.valueOf throw NumberFormatException, which is
            // caught, and draftType keeps its value. Several codes share type 1.
            if (!TextUtils.isEmpty(from)) {
                switch (Integer.valueOf(from)) {
                    case 6009:
                        draftType = 0;
                        break;
                    case 6001:
                    case 6016:
                    case 6017:
                        draftType = 1;
                        break;
                    case 6014:
                        draftType = 2;
                        break;
                    case 6020:
                        draftType = 4;
                        break;
                    case 6022:
                        draftType = 3;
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
     * The server's message and funny_message become the two lines of the custom toast, and the
     * plain success string is used only when no data came back.
     */
    private void showCommentResultToast(Response<HttpResponse<CommentInfo>> response) {
        if (null != response && null != response.body() && null != response.body().data) {
            showCommentToast(response.body().data.message, response.body().data.funny_message);
        } else {
            Toasts.showShort(R.string.submit_comment_success);
        }
    }

    private void showCommentToast(String title, String subTitle) {
        // Inflated with the application context. A line whose text is empty is hidden instead of
        // shown blank.
        View view = View.inflate(App.getAppContext(), R.layout.layout_comment_toast_custom, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvSubTitle = view.findViewById(R.id.tv_sub_title);

        tvTitle.setVisibility(ObjectUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvSubTitle.setVisibility(ObjectUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);

        tvTitle.setText(title);
        tvSubTitle.setText(subTitle);

        ToastUtils.make().show(view);
    }

    private void submitMomentComment() {

        // Example with isMoment true: parentCommentId "0" and toCommentId "77" first clear toUid,
        // then set the parent to "77".
        resetReplyTarget(true);
        HttpParams httpParams = new HttpParams();
        String url;
        // For commentType 1 the add-comment URL gets no reply ids. Every other value posts to the
        // reply URL with the parent id, target comment id and target uid.
        if (commentType == 1) {
            url = NetworkConstants.getMomentAddCommentUrl();
            // 发送评论时，发广播出去
            EventBus.getDefault().post(new Event("com.galnera.actions_submit_comment"));
        } else {
            url = NetworkConstants.getMomentReplyUrl();
            httpParams.put("parent_comment_id", parentCommentId);
            httpParams.put("to_comment_id", toCommentId);
            httpParams.put("to_uid", toUid);
        }
        // An empty objectType is sent as "8".
        httpParams.put("object_type", TextUtils.isEmpty(objectType) ? String.valueOf(8) : objectType);
        httpParams.put("object_id", objectId);
        httpParams.put("content", inputContent);

        CommentModel.newInstance().submitMomentComment(httpParams, url).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .map(new Func1<Response<HttpResponse<CommentInfo>>, Response<HttpResponse<CommentInfo>>>() {
                    @Override
                    public Response<HttpResponse<CommentInfo>> call(Response<HttpResponse<CommentInfo>> response) {
                        return response;
                    }
                }).subscribe(new ResponseSubscriber<Response<HttpResponse<CommentInfo>>>() {
            @Override
            public void onError(Throwable tr) {
                super.onError(tr);
                enableSubmitButton();
            }

            @Override
            public void onNext(Response<HttpResponse<CommentInfo>> response) {
                CommentInfo commentInfo = response.body().data;
                if (null == commentInfo) {
                    Toasts.showShort(R.string.server_busy);
                    enableSubmitButton();
                    return;
                }
                CommentItem commentItem = commentInfo.comment;
                showCommentResultToast(response);
                if (ObjectUtils.isNotEmpty(commentItem.content)) {
                    Bundle bundle = new Bundle();
                    // The Event holds the same Bundle object, so values put after its creation are
                    // still there when it is posted.
                    Event event = new Event("com.galnera.actions_moment_comment_success", bundle);
                    bundle.putSerializable("com.galnera.arg_data", commentItem);
                    bundle.putString("com.galnera.arg_content", commentItem.content);
                    bundle.putString("com.galnera.parent_comment_id", parentCommentId);
                    bundle.putString("com.galnera.to_comment_id", toCommentId);
                    bundle.putString("com.galnera.objectId", objectId);
                    bundle.putString("com.galnera.object_type", objectType);
                    bundle.putString("com.galnera.to_uid", toUid);
                    bundle.putString("com.galnera.to_username", toUsername);
                    bundle.putString("com.galnera.arg_comment_id", String.valueOf(commentItem.comment_id));
                    bundle.putString("com.galnera.arg_comment_show_to_uid", commentItem.show_to_uid);
                    bundle.putString("com.galnera.arg_from", from);
                    EventBus.getDefault().post(event);
                }
                onSubmitSuccess();
            }
        });
    }


    /**
     * 重置回复目标
     */
    private void resetReplyTarget(boolean isMoment) {
        // The toUid check must come before the parent rewrite, because the rewrite replaces the
        // "0" it tests.
        if (isMoment && "0".equals(parentCommentId)) {
            toUid = "";
        }

        if (TextUtils.isEmpty(parentCommentId) || "0".equals(parentCommentId)) {
            parentCommentId = toCommentId;
        }
    }

    private void submit() {
        if (!checkSubmittable()) {
            return;
        }

        // Disabled before any request so that taps during the request do nothing. Each submitter
        // re-enables the button on failure.
        mBtnSubmit.setEnabled(false);
        KeyboardUtils.hideSoftInput(mEditText);

        if (String.valueOf(6028).equals(from)) {//送礼物评论走这里
            submitRewardComment();
        } else if (String.valueOf(6001).equals(from)
                || String.valueOf(6017).equals(from)
                || String.valueOf(6019).equals(from)
                || String.valueOf(6103).equals(from)
                || String.valueOf(6102).equals(from)
                || String.valueOf(6016).equals(from)
                || String.valueOf(8000).equals(from)
                || String.valueOf(6007).equals(from)
                || String.valueOf(8504).equals(from)
                || String.valueOf(8603).equals(from)
                || String.valueOf(8510).equals(from)) {
            submitMomentComment();
        } else if (String.valueOf(8022).equals(from)) {
            submitVideoLiveComment();
        } else {
            // The selected tab position is used as an index into tabs, and the tab's groupId
            // overrides the one from the Intent.
            if (mTabLayout != null && tabs != null && tabs.size() > 0) {
                int index = mTabLayout.getSelectedTabPosition();
                DiscussTab discussTab = tabs.get(index);
                groupId = discussTab.groupId;
            }
            if (String.valueOf(6022).equals(from)) {
                BaseUMTracker.track("event_detail", "在号外-发布评论，点击发表评论的次数");
            }
            submitComment();
        }
    }

    /**
     * Has side effects: it shows a prompt and resets the 30-day timer whenever it returns
     * true. The foreground/background branch differs by the guide setting.
     */
    private boolean shouldShowRewardGuide() {
        boolean showReward = false;

        // Both branches return false until more than 30 days have passed since the stored prompt
        // time, and showing a prompt stores the current time again.
        if (!Settings.switchGetlargess()) {
            if (isOverThirtyDays()) {
                if (!ActivityStateUtils.isInForeground(getActivity())) {
                    new SubscribeManage(getActivity()).showPushSetDialogCcStyle(true);
                    PersistenceUtils.setPushNotifyDialogTime(System.currentTimeMillis());
                    showReward = true;
                }
                // 如果应用依然在前台， 则提供通用的提示
                else {
                    new SubscribeManage(getActivity()).showPushSetDialogBbStyle();
                    PersistenceUtils.setPushNotifyDialogTime(System.currentTimeMillis());
                    showReward = true;
                }
            }
        } else {
            if (isOverThirtyDays()) {
                if (!ActivityStateUtils.isInForeground(getActivity())) {
                    new SubscribeManage(getActivity()).showPushSetDialogCcStyle(false);
                    PersistenceUtils.setPushNotifyDialogTime(System.currentTimeMillis());
                    showReward = true;
                }
            }
        }
        return showReward;
    }

    private boolean isOverThirtyDays() {
        long spTime = PersistenceUtils.getPushNotifyDialogTime();
        long curTime = System.currentTimeMillis();
        // Whole days through integer division. Example: 30 days and 23 hours give 30, which is not
        // over; 31 days give 31.
        long duration = (curTime - spTime) / (24 * 60 * 60 * 1000);
        return duration > 30;
    }


    private void showKeyboard() {
        KeyboardUtils.showSoftInput(mEditText);
    }

    /**
     * With the keyboard visible, it is toggled off. Otherwise, if the dialog's focused view is a
     * TextView, hideSoftInput is still called on it.
     */
    private void hideKeyboard() {
        if (getActivity() == null) {
            return;
        }

        if (KeyboardUtils.isSoftInputVisible(getActivity())) {
            if (getContext() != null) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
            }
        } else {
            if (getDialog() != null) {
                View currentFocus = getDialog().getCurrentFocus();
                if (currentFocus instanceof TextView) {
                    // 软键盘没有显示，直接结束触发的focus
                    KeyboardUtils.hideSoftInput(currentFocus);
                }
            }
        }

    }

    /**
     * Listens to mContent layout passes and ends the stream after 500 ms, so only positions seen
     * in that window are collected.
     */
    private void observeKeyboardHeight(Subscriber<? super Integer> subscriber) {
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> emitKeyboardTop(subscriber);
        mContent.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        mContent.postDelayed(() -> completeKeyboardObservable(subscriber, layoutListener), 500);
    }

    public float getHeightRatio() {
        return DIALOG_HEIGHT_RATIO;
    }

    public int getHeightMode() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialogExit);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // requestFeature has to run before the content is inflated.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.activity_submit_comment, container);
        // Fills the @Bind fields through the generated binder, and everything from onViewCreated
        // on depends on them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: parseDraftType needs from, and initViews needs both the arguments and
        // draftType to load the draft.
        readArguments();
        parseDraftType();
        initViews();
        bindListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pins the dialog to the bottom at full width. The transparent background lets the
        // layout's own rounded panels show.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            //背景透明
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
    }


    @Override
    public void closeDialog(boolean dismiss) {
        // Hides the keyboard at once and dismisses only when asked. A second hide runs after 270
        // ms through the base class's helper, which covers a keyboard still showing after the
        // dismissal.
        KeyboardUtils.hideSoftInput(mEditText);
        if (dismiss) {
            dismissAllowingStateLoss();
        }

        App.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseInputDialogFragment.KeyboardHelper keyboardHelper = getKeyboardHelper();
                if (keyboardHelper != null) {
                    keyboardHelper.hideKeyboard(mEditText);
                }
            }
        }, 270);
    }

    /**
     * Does not call the superclass. It only runs closeDialog(false), so closing in this class goes
     * through closeDialog(true) or dismissAllowingStateLoss.
     */
    @Override
    public void dismiss() {
        closeDialog(false);
    }

    @Override
    public void onDestroyView() {
        // saveDraft runs before super.onDestroyView, while mEditText is still bound, so the
        // current text can be read.
        closeDialog(false);
        saveDraft();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked again on every resume, so a closure or speaking ban that the server applied
        // meanwhile takes effect.
        checkCommentClosed();
    }

    @Override
    public void onPause() {
        super.onPause();

        KeyboardUtils.hideSoftInput(mEditText);
    }

    @Override
    @Subscribe
    public void onEvent(Event event) {
        if (event == null) {
            return;
        }

        if ("com.galnera.actions_dark_mode_change".equals(event.getAction())) {

            // Walks the whole root view so the new theme is applied to every child.
            DarkModeManager.getInstance().traversingAllViews(mRootLayout);
        }
    }

    public class InputTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String editInput = s.toString();
            // Any non-empty text enables the button, whitespace included. The click handler trims
            // the text and rejects an empty result.
            mBtnSubmit.setEnabled(!TextUtils.isEmpty(editInput) && editInput.length() >= 1);

            updateWordCount();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
