/*
 * Shows a full-screen comment input dialog with a text field, an emoji row and a switchable
 * sticker panel, and sends the comment to one of several endpoints. onViewCreated reads launch
 * extras from the wrapped Intent, maps origin to a draft type, restores any saved draft, wires the
 * listeners and starts the emoji and sticker loads; onActivityCreated then builds the panel
 * helper. submit chooses a request by origin, and on success posts an EventBus event describing
 * the new comment and resets the input. commentText, selectedSticker and the comment ids are
 * shared by these paths, and onDestroyView saves the current text and sticker as a draft.
 */
package com.galnera.component.comment.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galnera.component.umtrack.base.BaseUMTracker;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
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
import com.galnera.common.CommonInfo;
import com.galnera.common.Toasts;
import com.galnera.common.manager.ImagePicker;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.commentv2.datarepo.StickerRepository;
import com.galnera.component.comment.CommentEventBusInfo;
import com.galnera.component.comment.CommentInfo;
import com.galnera.component.comment.UserSticker;
import com.galnera.component.comment.UserStickerItemData;
import com.galnera.component.comment.UserStickerResponse;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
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
import com.galnera.module.sticker.StickerUploadListener;
import com.galnera.module.user.SubscribeManage;
import com.galnera.service.postimage.AliImage;
import com.galnera.utils.ActivityStateUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.loadmore.LoadMoreView;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.galnera.utils.ErrorReporter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.interfaces.listener.OnViewClickListener;

import com.effective.android.panel.PanelSwitchHelper;

import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import com.galnera.component.ActivityManager;

import com.galnera.component.rxextension.SubscriberExtension;

/**
 * 评论框
 */
@Deprecated
public class CommentSubmitDialogFragment extends BaseInputDialogFragment implements DialogInterface.OnKeyListener {

    private final int layoutId = R.layout.fargment_submit_commentv2;
    private final String logTag = "CommentSubmit";
    @Bind(R.id.cl_bottom)
    ConstraintLayout mBottomCl;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.background)
    View mBackGround;
    @Bind(R.id.line_view)
    View mLineView;
    @Bind(R.id.corners_view)
    View mCornersView;
    @Bind(R.id.submit_button)
    TextView mBtnSubmit;
    @Bind(R.id.dialog_top_layout)
    LinearLayout mTopLayout;
    @Bind(R.id.input_layout)
    LinearLayout mInputLayout;
    @Bind(R.id.edit)
    EditText mEditText;
    @Bind(R.id.fl_root_view)
    LinearLayout mRootLayout;
    @Bind(R.id.ll_emoji_list)
    LinearLayout mEmojiListLl;
    @Bind(R.id.fl_select_sticker)
    FrameLayout mSelectStickerFl;
    @Bind(R.id.iv_select_sticker)
    ImageView mSelectStickerIv;
    @Bind(R.id.iv_remove_select_sticker)
    ImageView mRemoveSelectStickerIv;
    @Bind(R.id.panel_switch_layout)
    PanelSwitchLayout mPanelSwitchLayout;
    @Bind(R.id.iv_switch)
    ImageView mSwitchIv;
    @Bind(R.id.panel_emotion)
    PanelView mPanelView;

    /**
     * These three are looked up inside mPanelView in onViewCreated rather than bound by id, so
     * they are null until then. initViews and the panel callbacks depend on that order.
     */
    AutoHidePanelRecyclerView stickerRecyclerView;
    View stickerSwitchView;
    PanelContainer panelContainer;

    /**
     * Built and started in onActivityCreated. onKey checks it for null before asking it to handle
     * back.
     */
    private PanelSwitchHelper panelController;
    /**
     * The sticker attached to the comment. It is set by a grid tap or a restored draft, and
     * cleared by the remove icon and after a successful submit. getStickerId2 and saveDraft read
     * it.
     */
    private UserStickerItemData selectedSticker;
    /**
     * Paging cursor for the sticker list. It is reset to an empty string on refresh and replaced
     * by the last id of each non-empty page.
     */
    private String lastStickerId;

    /**
     * Passed unchanged to reqAddComment, and only for top-level comments (replyType 0).
     */
    private String fmAudioNode;

    /**
     * Created lazily in loadDraft. initViews calls loadDraft before onDestroyView can reach
     * saveDraft.
     */
    private CommentDraftManager draftManager;
    @Bind(R.id.content_view)
    LinearContentContainer mContent;
    /**
     * Set from origin by parseDraftType. It stays 0 for origins the switch does not list, which is
     * the same value that origin 6009 maps to.
     */
    private int draftType;
    private static final float WIDTH_RATIO = 0.7f;
    /**
     * Holds the add tile (type 9001) at index 0 after a refresh, followed by sticker tiles (type
     * 9002).
     */
    private StickerAdapter stickerAdapter;

    /**
     * 父评论ID
     */
    private String parentCommentId;
    /**
     * 要评论的ID
     */
    private String toCommentId;
    /**
     * 要评论用户的名字
     */
    private String toUsername;
    /**
     * 被评论的对象id
     */
    private String objectId;
    /**
     * 被评论的对象类型
     */
    private String objectType;
    /**
     * 评论列表中的位置
     */
    private int offset;
    /**
     * 评论的来源
     */
    private String origin;
    /**
     * Read from the intent with default -1. submitComment uses the add-comment URL only when this
     * equals 1, and the reply URL otherwise.
     */
    private int commentType;
    /**
     * 回复的用户ID
     */
    private String toUid;
    /**
     * 评论类型
     */
    private int replyType;

    /**
     * 是否显示话题讨论区标签
     */
    private boolean extraTalk;
    /**
     * The empty default is replaced by whatever the intent holds, which may be null. initViews
     * checks for null before building tabs.
     */
    private ArrayList<DiscussTab> discussTabs = new ArrayList<>();
    /**
     * Not read from the intent. submitCommonComment fills it from selectGroupId before sending.
     */
    private String groupId;
    /**
     * Group id from the intent. It chooses the initially selected discussion tab and is sent as
     * the group id on the common path.
     */
    private String selectGroupId;

    /**
     * Both limits are overwritten in initViews by stored values, unless the store returns -1.
     */
    private int maxLength = 500;
    private int maxImageCount = 10;
    /**
     * Trimmed text captured on a submit click and again in saveDraft. checkCanSubmit and the
     * submit paths read this copy, not the EditText.
     */
    private String commentText;
    /**
     * Stays null until loadEmojiList receives a non-empty list.
     */
    private List<String> emojiList = null;

    /**
     * All launch parameters travel inside one Intent stored under "com.galnera.arg_intent".
     * parseArguments reads them back out of that Intent.
     */
    public static CommentSubmitDialogFragment newInstance(Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.galnera.arg_intent", intent);
        CommentSubmitDialogFragment fragment = new CommentSubmitDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialogExit);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container);
        // Binding here fills every @Bind field before onViewCreated searches mPanelView for its
        // children.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window attributes are set in onStart because the dialog's window exists by then. The
        // first block pins the window to the bottom at full width; the second block widens it to
        // full height.
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(this);
            // This background replaces the transparent one set just above with the tranparnt
            // colour resource.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.tranparnt)));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // ADJUST_NOTHING keeps the window from being resized or panned when the keyboard
            // opens. Keyboard height reaches this class only through the panel callbacks and
            // checkKeyboardVisible.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    public float getWidthRatio() {
        return WIDTH_RATIO;
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the sticker switch view that the panel callbacks touch
        // already exists.
        initPanel();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views live inside the emotion panel layout and have no @Bind fields, so they are
        // found by id here.
        stickerRecyclerView = mPanelView.findViewById(R.id.recyclerView);
        stickerSwitchView = mPanelView.findViewById(R.id.fl_sticker);
        panelContainer = mPanelView.findViewById(R.id.panel_container);
        // The order matters. parseDraftType needs origin from parseArguments, and initViews loads
        // the draft by objectId, parentCommentId and draftType and also needs stickerRecyclerView
        // from above.
        parseArguments();
        parseDraftType();
        initViews();
        bindListeners();
        // Both loads are asynchronous and end at DESTROY_VIEW. loadStickers(true) seeds the grid
        // with the add tile.
        loadEmojiList();
        loadStickers(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so closed comments or a speaking ban take effect even after the
        // user returns from another screen.
        checkCommentStatus();
    }

    @Override
    public void onDestroyView() {
        // closeDialog(false) only hides the keyboard. saveDraft then records the text and sticker
        // while the views are still bound.
        closeDialog(false);
        saveDraft();
        super.onDestroyView();
    }

    @Override
    public void closeDialog(boolean finishActivity) {
        // Hides the soft input at once, optionally finishes the host activity, and hides again
        // through the keyboard helper 270 ms later. Nothing in this method dismisses the dialog
        // itself.
        KeyboardUtils.hideSoftInput(mEditText);
        if (finishActivity) {
            getActivity().finish();
        }
        // getKeyboardHelper may return null, so the delayed hide checks it when it runs.
        App.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardHelper keyboardHelper = getKeyboardHelper();
                if (null != keyboardHelper) keyboardHelper.hideKeyboard(mEditText);
            }
        }, 270L);
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(mEditText);
    }

    @Override
    public void dismiss() {
        // Routes dismiss to closeDialog(false). The super implementation is not called.
        closeDialog(false);
    }

    /**
     * 检测评论功能是否开启
     */
    public void checkCommentStatus() {
        // The request runs on an io thread and is handled on the main thread. The subscription
        // ends at DESTROY_VIEW, so a reply that arrives after the view is gone is dropped.
        CommentModel.newInstance().checkSubmitPermission().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new ResponseSubscriber<Response<HttpResponse<CommonInfo>>>() {

            @Override
            public void onNext(Response<HttpResponse<CommonInfo>> response) {
                if (response != null && response.body() != null) {
                    if (response.body().success) {
                        // Closed comments: shows the server message, or a default string when it
                        // is empty, then closes the dialog and finishes the activity if the
                        // activity is still alive.
                        if (response.body().data.closeComment()) {
                            Toasts.showShort(TextUtils.isEmpty(response.body().data.message) ? getString(R.string.article_comment_close) : response.body().data.message);
                            hideKeyboard();
                            if (ActivityUtils.isActivityAlive(getActivity())) {
                                closeDialog(true);
                            }
                        }
                        // This check is independent of the one above, so one reply can trigger
                        // both. A speaking ban does not close the dialog; it shows the NO_SPEAKING
                        // dialog and hides the dim background.
                        if (response.body().data.speakingNotAllowed()) {
                            BreakOffController.getInstance().setContext(getActivity()).setContent(response.body().data.message).showDialog(HXResponseCode.NO_SPEAKING);
                            hideKeyboard();
                            mBackGround.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initImmersionBar(ImmersionBar mImmersionBar) {
        if (mImmersionBar == null) {
            return;
        }
        // The navigation bar colour follows the current theme.
        mImmersionBar.navigationBarColor(ThemeUtils.getNavigationBarColor()).init();
    }

    @Override
    @Subscribe
    public void onEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_dark_mode_change".equals(event.getAction())) {
            // On a dark-mode change, every view under mRootLayout is restyled.
            DarkModeManager.getInstance().traversingAllViews(mRootLayout);
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acts only on key up, so the matching key down is not consumed. The panel helper first
        // gets a chance to close an open panel; otherwise the dialog closes and the activity
        // finishes. Every other key returns false.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != panelController && panelController.handleBackPressed()) {
                return true;
            }
            closeDialog(true);
            return true;
        }
        return false;
    }

    private void parseArguments() {
        // Without arguments or the wrapped Intent, every field keeps its default. origin then
        // stays null and every later origin check fails.
        if (null == getArguments()) return;
        Intent intent = getArguments().getParcelable("com.galnera.arg_intent");
        if (intent == null) return;
        objectId = intent.getStringExtra("com.galnera.objectId");
        parentCommentId = intent.getStringExtra("com.galnera.parent_comment_id");
        toCommentId = intent.getStringExtra("com.galnera.to_comment_id");
        toUsername = intent.getStringExtra("com.galnera.to_username");
        // A missing int becomes -1. An offset of -1 keeps postLocation silent, and a replyType of
        // -1 makes submitCommonComment send nothing.
        offset = intent.getIntExtra("com.galnera.offset", -1);
        objectType = intent.getStringExtra("com.galnera.object_type");
        origin = intent.getStringExtra("com.galnera.arg_from");
        commentType = intent.getIntExtra("com.galnera.arg_comment_type", -1);
        toUid = intent.getStringExtra("com.galnera.to_uid");
        replyType = intent.getIntExtra("com.galnera.arg_reply_type", -1);
        extraTalk = intent.getBooleanExtra("com.galnera.arg_extra_talk", false);
        // Replaces the empty default list, and gives null when the extra is absent.
        discussTabs = intent.getParcelableArrayListExtra("com.galnera.arg_extra_tab");
        selectGroupId = intent.getStringExtra("com.galnera.arg_extra_select_group_id");

        fmAudioNode = intent.getStringExtra("com.galnera.arg_fm_audio_node");

        LogUtil.d(logTag, "mObjectId=" + objectId + ", mParentCommentId=" + parentCommentId +
                ",mToCommentId=" + toCommentId + ", mToUserName=" + toUsername + ", mOffset=" + offset
                + ", mObjectType=" + objectType + ", mOrigin=" + origin + ", mMomentCommentType=" + commentType + ", mToUid=" + toUid + ", mReplyType=" + replyType);
    }

    private void initViews() {
        mEditText.setTextColor(ThemeUtils.getColor(getActivity(), R.color.dn_content_1));
        // Sets the default hint first. A reply target, origin 6028 or origin 6048 each overwrite
        // it below, and the last matching check wins.
        mEditText.setHint(R.string.submit_comment_defalut_hint);
        // The draft restores the text and, if present, the sticker JSON, which is parsed and shown
        // as the selected sticker before the user does anything.
        HXCommentDraft draft = loadDraft();
        String content = draft == null ? "" : draft.getContent();
        if (draft != null && ObjectUtils.isNotEmpty(draft.getStickerJson())) {
            UserSticker sticker = Utils.getData(draft.getStickerJson(), UserSticker.class);
            // Wrapped as a type 9002 item so it has the same shape as a sticker chosen from the
            // grid. It needs no click listener because it is never added to the adapter.
            selectedSticker = new UserStickerItemData(9002);
            selectedSticker.setUserSticker(sticker);
            showSelectedSticker(selectedSticker);
        }

        LogUtil.d(logTag, "getDraftContent=" + content + "，mParentCommentId=" + parentCommentId + ",mObjectId=" + objectId + ", mDraftType=" + draftType);
        if (!TextUtils.isEmpty(toUsername)) {
            mEditText.setHint(getString(R.string.reply_someone, toUsername));
            // For origin 6022 the reply hint is shortened to @ plus the name.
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
        if (!TextUtils.isEmpty(content)) {
            mEditText.setText(content);
        }

        // -1 leaves the defaults of 500 characters and 10 images in place.
        int savedMaxLength = SpHelper.getCommentMaxLength();
        if (savedMaxLength != -1) {
            maxLength = savedMaxLength;
        }

        int savedMaxImageCount = SpHelper.getCommentMaxImageCount();
        if (savedMaxImageCount != -1) {
            maxImageCount = savedMaxImageCount;
        }

        // The discussion tabs appear only for origin 6022 with extraTalk set and a non-empty tab
        // list. Otherwise the tab setup is skipped, and the setup further down still runs.
        if (String.valueOf(6022).equals(origin) && extraTalk && discussTabs != null && discussTabs.size() > 0) {
            int currentTabIndex = 0;
            // If no tab's groupId equals selectGroupId, index 0 is selected. If several match, the
            // last one wins.
            for (int i = 0; i < discussTabs.size(); i++) {
                DiscussTab item = discussTabs.get(i);
                if (null == item) {
                    continue;
                }
                mTabLayout.addTab(mTabLayout.newTab().setText(item.tabString));
                if (!TextUtils.isEmpty(item.groupId) && item.groupId.equals(selectGroupId)) {
                    currentTabIndex = i;
                }
            }
            mTabLayout.setVisibility(View.VISIBLE);
            ThemeUtils.refreshTabLayout(mTabLayout);

            final int selectedIndex = currentTabIndex;
            // Selection waits for the first global layout, and the listener removes itself, so the
            // tab is selected once after the tabs have been laid out.
            mTabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mTabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    TabLayout.Tab tab = mTabLayout.getTabAt(selectedIndex);
                    if (null != tab) {
                        tab.select();
                    }
                }
            });
            // Selecting a tab only records an analytics event. Nothing here updates selectGroupId
            // or groupId.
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
        if (String.valueOf(8022).equals(origin)) {
            // Origin 8022 gets the night palette regardless of the current theme. Every colour and
            // drawable comes from the activity, so without one the method returns here.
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

        // Further pages come through the adapter's load-more module, which calls
        // loadStickers(false) with the current lastStickerId.
        stickerAdapter = new StickerAdapter();
        stickerAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        stickerAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadStickers(false);
            }
        });
        // Four stickers per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        stickerRecyclerView.setLayoutManager(layoutManager);
        stickerRecyclerView.setAdapter(stickerAdapter);
    }

    private void initPanel() {
        // Builds the panel helper with this fragment as host. The edit focus and click callbacks
        // go to onEditFocus and onPanelClick, and a second click listener below handles analytics.
        panelController = new PanelSwitchHelper.Builder(this)
                .addKeyboardChangeListener(new OnKeyboardStateListener() {
                    @Override
                    public void onKeyboardChange(boolean show, int height) {
                        new StringBuilder().append("系统键盘是否可见 : ").append(show).append(" 高度为：").append(height);
                    }
                })
                .addEditFocusListener(this::onEditFocus)
                .addViewClickListener(this::onPanelClick)
                .addPanelChangeListener(new OnPanelChangeListener() {

                    @Override
                    public void onPanel(com.effective.android.panel.view.panel.IPanelView panel) {
                        new StringBuilder().append("唤起面板 : ").append(panel);
                        // Any panel that opens reveals the sticker switch view and swaps the icon.
                        // The switch view is marked selected only when the open panel is the
                        // emotion panel.
                        switchPanel(true);
                        if (panel instanceof PanelView) {
                            stickerSwitchView.setSelected(((PanelView) panel).getId() == R.id.panel_emotion);
                        }
                    }

                    @Override
                    public void onNone() {
                        // Closing all panels and returning to the keyboard both hide the sticker
                        // switch view and clear its selection.
                        switchPanel(false);
                        stickerSwitchView.setSelected(false);
                    }

                    @Override
                    public void onKeyboard() {
                        stickerSwitchView.setSelected(false);
                        switchPanel(false);
                    }

                    @Override
                    public void onPanelSizeChange(com.effective.android.panel.view.panel.IPanelView panel, boolean show, int height, int w, int loc, int precentage) {
                        if (panel instanceof PanelView) {
                            ((PanelView) panel).getId();
                        }
                    }

                })
                .addViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(@Nullable View view) {
                        // Only iv_switch clicks are handled, and only to send an analytics event.
                        // Any exception while building or sending the event is reported and goes
                        // no further.
                        if (view == null) {
                            return;
                        }
                        switch (view.getId()) {
                            case R.id.iv_switch: {
                                try {
                                    BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
                                    HaTracker.onEvent(HaEventBuilder.newBuilder()
                                            .attachPage(activity)
                                            .setActionType(1)
                                            .setEventName("moduleClick")
                                            .addCustomParam("page_position", "评论表情按钮")
                                            .addCustomParam("tracking_id", "7d7dd40983d4b1a6c229ec0382f70c23")
                                            .build());
                                } catch (Exception e) {
                                    ErrorReporter.report(e);
                                }
                            }
                            break;
                        }
                    }
                })
                .enableLog(true)
                .build();

        panelController.start();

    }

    private void onEditFocus(View focusView, boolean hasFocus) {
        new StringBuilder().append("输入框是否获得焦点 : ").append(hasFocus);
        // Only gaining focus is acted on; losing focus does nothing.
        if (hasFocus) {
            requestInputFocus();
        }
    }

    private void onPanelClick(View clickView) {
        if (clickView.getId() == R.id.edit) {
            requestInputFocus();
        }
        new StringBuilder().append("点击了View : ").append(clickView);
    }

    private void requestInputFocus() {
    }

    private void bindListeners() {
        ViewClick.clicks(mBottomCl).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
            }
        });
        // Any down, up or cancel on the background closes the dialog and finishes the activity.
        // Returning false lets the event keep propagating.
        mBackGround.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_DOWN) {
                    closeDialog(true);
                }
                return false;
            }
        });
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // triggers one submit. submit also disables the button until its request ends.
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void unused) {
                // The event is posted before validation, so listeners see every tap that passes
                // the throttle, even when the text is empty.
                EventBus.getDefault().post(new Event("com.galnera.actions_click_comment_dialog_submit"));
                // Every submit path sends this trimmed copy. Whitespace-only input becomes empty
                // and is rejected with a toast.
                commentText = mEditText.getText().toString().trim();
                commentText.length();
                if (TextUtils.isEmpty(commentText)) {
                    Toasts.showShort(R.string.submit_no_str);
                    return;
                }

                submit();

            }
        }, new Action1<Throwable>() {
            // With an error handler present, an error ends the click stream silently instead of
            // raising OnErrorNotImplementedException.
            @Override
            public void call(Throwable throwable) {

            }
        });

        ViewClick.clicks(mSelectStickerIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
            }
        });

        ViewClick.clicks(mRemoveSelectStickerIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                // Clears the selection and hides the preview. The sticker stays in the grid.
                selectedSticker = null;
                showSelectedSticker(selectedSticker);
            }
        });

        // The watcher enables or disables the submit button on every edit. It is attached after
        // initViews, so restoring a draft does not trigger it.
        mEditText.addTextChangedListener(new SubmitTextWatcher());
        // 收集软键盘弹出后输入区域的屏幕位置，取最小值通知列表定位
        Observable.<Integer>create(this::waitForLayout)
                .toList()
                .map(CommentSubmitDialogFragment::minValue)
                .subscribe(this::postLocation);
    }

    /**
     * Returns 0 for a null or empty list, otherwise the smallest value: [640, 520, 580] gives 520.
     * Here the list holds every screen y that checkKeyboardVisible reported during the 500 ms
     * window.
     */
    private static Integer minValue(List<Integer> list) {
        if (list == null || list.size() == 0) return 0;
        Integer min = list.get(0);
        for (Integer item : list) {
            if (min > item) {
                min = item;
            }
        }
        return min;
    }

    /**
     * Null hides the preview frame. Otherwise the image is requested at 40 by 38 dp; when the item
     * has no sticker info, an empty uri is still passed to the loader.
     */
    private void showSelectedSticker(@Nullable UserStickerItemData data) {
        if (null == data) {
            mSelectStickerFl.setVisibility(View.GONE);
            return;
        }
        UserSticker userSticker = data.getUserSticker();
        String uri = "";
        if (null != userSticker) {
            Sticker sticker = userSticker.getStickerInfo();
            if (null != sticker) {
                uri = sticker.getImagePath(ConvertUtils.dp2px(40), ConvertUtils.dp2px(38));
            }
        }
        ImageOptions options = new ImageOptions().scaleType(ImageOptions.SCALE_FIT_CENTER);
        ImageLoader.displayImage(getContext(), mSelectStickerIv, uri, options);
        mSelectStickerFl.setVisibility(View.VISIBLE);
    }

    /**
     * Item type 9002 maps to StickerViewHolder and 9001 to AddStickerViewHolder; other types fall
     * back to the base adapter. Implementing LoadMoreModule gives the adapter the module that
     * addLoadMoreModule builds, which initViews configures.
     */
    class StickerAdapter extends BaseAdvancedAdapter<UserStickerItemData, BaseAdvancedViewHolder> implements LoadMoreModule {

        public StickerAdapter() {
            // Starts empty. loadStickers(true) replaces the list through setNewInstance.
            super(new ArrayList<>());
        }

        @NonNull
        @Override
        protected BaseAdvancedViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case 9002:
                    return new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(StickerViewHolder.layoutRes, parent, false));
                case 9001:
                    return new AddStickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(AddStickerViewHolder.layoutRes, parent, false));
                default:
                    return super.onCreateDefViewHolder(parent, viewType);
            }
        }

        @Override
        protected void convert(@NonNull BaseAdvancedViewHolder holder, UserStickerItemData data) {
            // Binding is delegated to the holder, so each view type draws its own item.
            holder.setData(data);
        }

        @NonNull
        @Override
        public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
            return new BaseLoadMoreModule(baseQuickAdapter);
        }
    }


    /**
     * Clicks go to the listener stored on the item, which every item this class adds to the
     * adapter gets from stickerClickListener. getData() is read at click time, so a recycled
     * holder reports its current item.
     */
    class StickerViewHolder extends BaseAdvancedViewHolder<UserStickerItemData> {
        @Bind(R.id.iv_image)
        ImageView mImage;

        @LayoutRes
        public static final int layoutRes = R.layout.item_sticker;

        public StickerViewHolder(View itemView) {
            super(itemView);
            ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    getData().getOnClickItemListener().onItemClick(getData());
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    getData().getOnClickItemListener().onItemLongClick(getData());
                    // Returning false leaves the long press unconsumed, so the click can still
                    // fire when the finger lifts.
                    return false;
                }
            });
        }

        @Override
        public void setData(UserStickerItemData data) {
            super.setData(data);
            String uri = "";
            if (null != data && null != data.getUserSticker()) {
                Sticker sticker = data.getUserSticker().getStickerInfo();
                if (null != sticker) {
                    // The image path is built for the size in the image view's layout params from
                    // item_sticker.
                    ViewGroup.LayoutParams layoutParams = mImage.getLayoutParams();
                    uri = sticker.getImagePath(layoutParams.width, layoutParams.height);
                }
            }
            ImageOptions options = new ImageOptions().scaleType(ImageOptions.SCALE_FIT_CENTER);
            ImageLoader.displayImage(getContext(), mImage, uri, options);
        }
    }

    /**
     * The add tile has no image to bind. A tap goes through the same listener, where type 9001
     * opens the sticker picker.
     */
    class AddStickerViewHolder extends BaseAdvancedViewHolder<UserStickerItemData> {
        @LayoutRes
        public static final int layoutRes = R.layout.item_add_sticker;

        public AddStickerViewHolder(View itemView) {
            super(itemView);
            ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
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
     * One instance is shared by every adapter item, and taps are forwarded to onStickerClicked.
     * handleDeleteAction deletes only for action id 602 and dismisses the dialog for any action.
     */
    private UserStickerItemData.StickerClickListener stickerClickListener = new UserStickerItemData.StickerClickListener() {
        private void handleDeleteAction(UserStickerItemData data, int index, HxActionData actionData, DialogInterface dialog) {
            if (actionData.id == 602) {
                deleteSticker(data);
            }
            dialog.dismiss();
        }

        @Override
        public void onItemClick(@Nullable UserStickerItemData data) {
            onStickerClicked(data);
        }

        @Override
        public void onItemLongClick(@Nullable UserStickerItemData data) {
            if (null == data || data.getUserSticker() == null) {
                return;
            }
            data.getUserSticker();
        }
    };

    private void onStickerClicked(@Nullable UserStickerItemData data) {
        if (null == data) {
            return;
        }
        // Type 9001 is the add tile. It opens the sticker picker, and once an upload returns
        // sticker info, the new sticker is inserted behind the add tile.
        if (data.getItemType() == 9001) {
            if (getContext() == null) return;
            new ImagePicker().pickSticker(getContext(), new StickerUploadListener() {
                @Override
                public void onUploaded(@Nullable AliImage file) {
                    if (file == null || file.stickerInfo == null || file.stickerInfo.getStickerInfo() == null) {
                        return;
                    }
                    UserSticker userSticker = file.stickerInfo;
                    UserStickerItemData userStickerItemData = new UserStickerItemData(9002);
                    userStickerItemData.setUserSticker(userSticker);
                    userStickerItemData.setOnClickItemListener(stickerClickListener);
                    // With fewer than two items the sticker is appended. Otherwise it goes to
                    // index 1, so the newest sticker sits right after the add tile: [add, s1, s2]
                    // becomes [add, new, s1, s2].
                    if (stickerAdapter.getData().size() < 2) {
                        stickerAdapter.addData(userStickerItemData);
                    } else {
                        stickerAdapter.addData(1, userStickerItemData);
                    }
                }

                @Override
                public void onFailed(@Nullable String errorCode, @Nullable String errorMessage) {

                }
            });
        } else if (data.getItemType() == 9002) {
            // A sticker tile replaces any earlier choice, so at most one sticker goes with a
            // comment.
            selectedSticker = data;
            showSelectedSticker(selectedSticker);
        }
    }

    private void deleteSticker(UserStickerItemData data) {
        if (null == data || null == data.getUserSticker()) {
            return;
        }
        UserSticker userSticker = data.getUserSticker();
        Observable<Response<HttpResponse<CommonEntity>>> observable = new StickerRepository().deleteSticker(userSticker.getUserStickerId());
        // Unlike the loads, this subscription is not bound to DESTROY_VIEW. A successful reply
        // removes the item from the grid.
        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
            @Override
            public void onNext(Response<HttpResponse<CommonEntity>> response) {
                if (null != response && null != response.body() && response.body().success) {
                    Toasts.showShort("删除成功了 没想到吧 哈哈哈哈哈");
                    stickerAdapter.remove(data);
                }
            }
        });
    }

    private void loadStickers(boolean isRefresh) {
        // A refresh clears the cursor so that the first page is requested. Paging calls keep the
        // last id from the previous page.
        if (isRefresh) {
            lastStickerId = "";
        }
        // The map turns each page into type 9002 items with the shared listener and skips null
        // entries. It returns null for an empty or failed page, which sends onNext into its empty
        // branch.
        new StickerRepository().getStickers(lastStickerId).map(new Func1<Response<HttpResponse<UserStickerResponse>>, List<UserStickerItemData>>() {
            @Override
            public List<UserStickerItemData> call(Response<HttpResponse<UserStickerResponse>> httpResponse) {
                if (null != httpResponse && null != httpResponse.body() && null != httpResponse.body().data && !ObjectUtils.isEmpty(httpResponse.body().data.getDataList())) {
                    // The cursor moves only on a non-empty page.
                    lastStickerId = httpResponse.body().data.getLastId();
                    List<UserSticker> dataList = httpResponse.body().data.getDataList();
                    List<UserStickerItemData> itemDataList = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        UserSticker userSticker = dataList.get(i);
                        if (null == userSticker) continue;
                        UserStickerItemData itemData = new UserStickerItemData(9002);
                        itemData.setOnClickItemListener(stickerClickListener);
                        itemData.setUserSticker(userSticker);
                        itemDataList.add(itemData);
                    }
                    return itemDataList;
                }
                return null;
            }
        }).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new ResponseSubscriber<List<UserStickerItemData>>() {
            @Override
            public void onNext(List<UserStickerItemData> list) {
                if (ObjectUtils.isNotEmpty(list)) {
                    // On refresh the add tile goes to index 0 and the whole list is replaced. A
                    // later page is appended and the load-more footer is marked complete.
                    if (isRefresh) {
                        UserStickerItemData userStickroItemData = new UserStickerItemData(9001);
                        list.add(0, userStickroItemData);
                        userStickroItemData.setOnClickItemListener(stickerClickListener);
                        stickerAdapter.setNewInstance(list);
                    } else {
                        stickerAdapter.addData(list);
                        stickerAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    // An empty first page still shows the add tile. An empty later page hands over
                    // to loadUserStickers, which appends the user's own stickers and ends
                    // load-more.
                    if (isRefresh) {
                        List<UserStickerItemData> itemDataList = new ArrayList<>();
                        UserStickerItemData userStickroItemData = new UserStickerItemData(9001);
                        userStickroItemData.setOnClickItemListener(stickerClickListener);
                        itemDataList.add(0, userStickroItemData);
                        stickerAdapter.setNewInstance(itemDataList);
                    } else {
                        loadUserStickers();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error a refresh still shows the add tile, and in both cases loadUserStickers
                // runs next, which also ends load-more.
                if (isRefresh) {
                    List<UserStickerItemData> itemDataList = new ArrayList<>();
                    UserStickerItemData userStickroItemData = new UserStickerItemData(9001);
                    itemDataList.add(0, userStickroItemData);
                    userStickroItemData.setOnClickItemListener(stickerClickListener);
                    stickerAdapter.setNewInstance(itemDataList);
                }
                loadUserStickers();
            }
        });
    }

    private void loadUserStickers() {
        // Appends the user's stickers after whatever the grid already holds. loadMoreEnd(true) is
        // called on success, on an empty reply and on error, which stops further paging and hides
        // the footer.
        new StickerRepository().getUserStickers().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new ResponseSubscriber<Response<HttpResponse<UserStickerResponse>>>() {

            @Override
            public void onNext(Response<HttpResponse<UserStickerResponse>> response) {
                if (null != response && null != response.body() && null != response.body().data && ObjectUtils.isNotEmpty(response.body().data.getDataList())) {
                    List<UserSticker> dataList = response.body().data.getDataList();
                    List<UserStickerItemData> itemDataList = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        UserSticker userSticker = dataList.get(i);
                        if (null == userSticker) continue;
                        UserStickerItemData itemData = new UserStickerItemData(9002);
                        itemData.setOnClickItemListener(stickerClickListener);
                        itemData.setUserSticker(userSticker);
                        itemDataList.add(itemData);
                    }
                    stickerAdapter.addData(itemDataList);
                }
                stickerAdapter.getLoadMoreModule().loadMoreEnd(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stickerAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        });
    }

    private void loadEmojiList() {
        Observable<Response<HttpResponse<List<String>>>> observable = new StickerRepository().getEmojiList();
        observable.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new ResponseSubscriber<Response<HttpResponse<List<String>>>>() {
            @Override
            public void onNext(Response<HttpResponse<List<String>>> response) {
                // Only a non-empty list replaces the row. An empty or failed reply leaves the row
                // as the layout defines it.
                if (null != response && null != response.body() && ObjectUtils.isNotEmpty(response.body().data)) {
                    emojiList = response.body().data;
                    showEmojiList(emojiList);
                }
            }
        });
    }

    private void showEmojiList(@Nullable List<String> list) {
        // Rebuilds the row from scratch on every call, with one text view for each non-empty emoji
        // string.
        if (ObjectUtils.isEmpty(list)) {
            mEmojiListLl.removeAllViews();
            mEmojiListLl.setVisibility(View.GONE);
            return;
        }
        mEmojiListLl.removeAllViews();
        int count = list.size();
        for (int i = 0; i < count; i++) {
            String emoji = list.get(i);
            if (ObjectUtils.isEmpty(emoji)) continue;
            BaseTextView emojiView = new BaseTextView(mEmojiListLl.getContext());
            emojiView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Inserts the emoji at the selection start without replacing any selected
                        // text. A selection start of -1 (no cursor) makes insert throw, which is
                        // reported here.
                        CharSequence mCharSequence = emojiView.getText();
                        int index = mEditText.getSelectionStart();
                        mEditText.getText().insert(index, mCharSequence);
                    } catch (Exception e) {
                        ErrorReporter.report(e);
                    }
                }
            });
            emojiView.setText(emoji);

            // Each emoji is 18 dp wide. Every item except the last by list index gets a 14 dp end
            // margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(18), ViewGroup.LayoutParams.WRAP_CONTENT);
            if (count - 1 != i) {
                layoutParams.setMarginEnd(ConvertUtils.dp2px(14));
            }
            emojiView.setLayoutParams(layoutParams);
            mEmojiListLl.addView(emojiView);
        }
        mEmojiListLl.setVisibility(View.VISIBLE);
    }

    private void switchPanel(boolean show) {
        // Showing a panel reveals the sticker switch view and uses the sticker icon; hiding does
        // the reverse with the keyboard icon. Both icons are resolved through the theme.
        if (show) {
            stickerSwitchView.setVisibility(View.VISIBLE);
        } else {
            stickerSwitchView.setVisibility(View.GONE);
        }

        if (show) {
            mSwitchIv.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.ic_submit_comment_sticker));
        } else {
            mSwitchIv.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.ic_submit_comment_keyboard));
        }
    }

    private void submit() {
        // Routes by origin in a fixed order: 6028 to the reward guide, a listed set of origins to
        // submitComment, 8022 to the live path, and every other origin, including null, to
        // submitCommonComment.
        if (!checkCanSubmit()) {
            return;
        }
        // Disabled before any request so that a second click cannot send twice. The request
        // callbacks turn it back on after an error or a failed reply.
        mBtnSubmit.setEnabled(false);

        KeyboardUtils.hideSoftInput(mEditText);
        if (String.valueOf(6028).equals(origin)) {
            submitGiveMeMoneyComment();
            return;
        }

        if (String.valueOf(6001).equals(origin) || String.valueOf(6017).equals(origin)
                || String.valueOf(6019).equals(origin) || String.valueOf(6103).equals(origin)
                || String.valueOf(6102).equals(origin) || String.valueOf(6016).equals(origin)
                || String.valueOf(8000).equals(origin) || String.valueOf(6007).equals(origin)
                || String.valueOf(8504).equals(origin) || String.valueOf(8603).equals(origin)
                || String.valueOf(8510).equals(origin)) {
            submitComment();
            return;
        }


        if (String.valueOf(8022).equals(origin)) {
            submitVideoLiveComment();
            return;
        }

        if (String.valueOf(6022).equals(origin)) {
            BaseUMTracker.track("event_detail", "在号外-发布评论，点击发表评论的次数");
        }
        submitCommonComment();
    }

    private boolean checkCanSubmit() {
        // No network gives a toast and blocks the submit. Otherwise the check passes whenever
        // commentText is non-empty, which the click handler has already ensured.
        if (!NetworkUtils.isConnected()) {
            Toasts.showShort(getString(R.string.no_net_not_say));
            return false;
        }
        return !TextUtils.isEmpty(commentText);
    }

    /**
     * 帖子提交评论
     */
    private void submitComment() {
        // Passing true means that a parent id of "0" also clears toUid before the parent id is
        // replaced by toCommentId.
        fixParentIds(true);
        String stickerIds = getStickerId2();
        HttpParams params = new HttpParams();
        String url = "";
        // commentType 1 posts a new top-level comment and announces it. Any other value, including
        // the default -1, sends a reply carrying the parent comment id, target comment id and user
        // id.
        if (commentType == 1) {
            url = NetworkConstants.getMomentAddCommentUrl();
            EventBus.getDefault().post(new Event("com.galnera.actions_submit_comment"));
        } else {
            url = NetworkConstants.getMomentReplyUrl();
            params.put("parent_comment_id", parentCommentId);
            params.put("to_comment_id", toCommentId);
            params.put("to_uid", toUid);
        }
        params.put("sticker_ids", stickerIds);
        // A missing object type is sent as "8".
        params.put("object_type", TextUtils.isEmpty(objectType) ? String.valueOf(8) : objectType);
        params.put("object_id", objectId);
        params.put("content", commentText);
        Observable<Response<HttpResponse<CommentInfo>>> observable = CommentModel.newInstance().submitMomentComment(params, url);
        // Bound to DESTROY rather than DESTROY_VIEW, so the reply is still handled after the view
        // is torn down while the fragment lives. The map passes the response through unchanged.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .map(new Func1<Response<HttpResponse<CommentInfo>>, Response<HttpResponse<CommentInfo>>>() {
                    @Override
                    public Response<HttpResponse<CommentInfo>> call(Response<HttpResponse<CommentInfo>> httpResponseResponse) {
                        return httpResponseResponse;
                    }
                })
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommentInfo>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        enableSubmitButton();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommentInfo>> result) {
                        // Expects a body to be present. A missing data object counts as a busy
                        // server and re-enables the button.
                        CommentInfo commentInfo = result.body().data;
                        if (null == commentInfo) {
                            Toasts.showShort(R.string.server_busy);
                            enableSubmitButton();
                            return;
                        }
                        CommentItem commentItem = commentInfo.comment;
                        showCommentResult(result);
                        // The success event is posted only when the server echoed content. It
                        // carries the reply ids, the new comment id, show_to_uid and origin, plus
                        // the sticker when one was sent.
                        if (ObjectUtils.isNotEmpty(commentItem.content)) {
                            Event actionEvent;
                            Bundle bundle = new Bundle();
                            // The Event keeps this bundle reference, so the puts that follow still
                            // reach subscribers.
                            actionEvent = new Event("com.galnera.actions_moment_comment_success", bundle);
                            bundle.putString("com.galnera.arg_content", commentItem.content);
                            bundle.putString("com.galnera.parent_comment_id", parentCommentId);
                            bundle.putString("com.galnera.to_comment_id", toCommentId);
                            bundle.putString("com.galnera.objectId", objectId);
                            bundle.putString("com.galnera.object_type", objectType);
                            bundle.putString("com.galnera.to_uid", toUid);
                            bundle.putString("com.galnera.to_username", toUsername);
                            bundle.putString("com.galnera.arg_comment_id", String.valueOf(commentItem.comment_id));
                            bundle.putString("com.galnera.arg_comment_show_to_uid", commentItem.show_to_uid);
                            bundle.putString("com.galnera.arg_from", origin);
                            if (ObjectUtils.isNotEmpty(stickerIds) && selectedSticker.getUserSticker() != null && selectedSticker.getUserSticker().getStickerInfo() != null) {
                                bundle.putSerializable("com.galnera.arg_sticker", selectedSticker.getUserSticker().getStickerInfo());
                            }
                            EventBus.getDefault().post(actionEvent);
                        }
                        // Runs even when no event was posted. It clears the input and then either
                        // shows the push prompt or closes the dialog.
                        onSubmitSuccess();

                    }

                });
    }

    private void showCommentResult(Response<HttpResponse<CommentInfo>> result) {
        // Without data a default success toast appears. Otherwise the custom toast shows the
        // server's message and funny_message.
        if (null == result || null == result.body() || null == result.body().data) {
            Toasts.showShort(R.string.submit_comment_success);
            return;
        }
        showCommentToast(result.body().data.message, result.body().data.funny_message);
    }

    private void showCommentToast(String mainTitle, String subTitle) {
        View mView = View.inflate(App.getAppContext(), R.layout.layout_comment_toast_custom, null);
        TextView mTitleTv = mView.findViewById(R.id.tv_title);
        TextView mSubTitleTv = mView.findViewById(R.id.tv_sub_title);
        // Each line is hidden when its text is empty.
        mTitleTv.setVisibility(ObjectUtils.isEmpty(mainTitle) ? View.GONE : View.VISIBLE);
        mSubTitleTv.setVisibility(ObjectUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
        mTitleTv.setText(mainTitle);
        mSubTitleTv.setText(subTitle);
        Toasts.showView(mView);
    }

    private void fixParentIds(boolean isBtnSibmitClick) {
        // With the click flag set and a parent id of "0", toUid is cleared. Then an empty or "0"
        // parent takes toCommentId: parent "0" with target "55" gives parent "55".
        if (isBtnSibmitClick) {
            if ("0".equals(parentCommentId)) {
                toUid = "";
            }
        }

        if (TextUtils.isEmpty(parentCommentId) || "0".equals(parentCommentId)) {
            parentCommentId = toCommentId;
        }
    }

    private String getSubmitContent() {
        String content = "";
        // Only origin 6022 prefixes the reply target. Every other origin sends commentText as
        // typed.
        if (String.valueOf(6022).equals(origin)) {
            content = getReplyText();
        } else {
            content = commentText;
        }
        return content;
    }

    private String getReplyText() {
        // With toUsername "user1" and text "hi" this returns "@user1 hi". Without a name the text
        // comes back unchanged.
        String content = commentText;
        if (TextUtils.isEmpty(toUsername)) {
            return content;
        }

        content = ("@" + toUsername + " ") + commentText;
        return content;
    }

    private void hideKeyboard() {
        if (getActivity() == null) return;
        KeyboardUtils.isSoftInputVisible(getActivity());
    }

    private void submitCommonComment() {
        // Passing false keeps toUid even when the parent is "0". replyType picks the request: 0
        // adds a top-level comment with fmAudioNode and announces it, 2 replies to a comment, 1
        // replies to a reply with toUid, and any other value sends nothing.
        fixParentIds(false);
        String content = getSubmitContent();
        String stickerId = getStickerId2();
        int type = replyType;
        Observable<Response<HttpResponse<CommentInfo>>> observable;
        if (type == 0) {
            // A top-level comment keeps any earlier groupId and falls back to selectGroupId only
            // when it is empty. Replies always take selectGroupId.
            if (TextUtils.isEmpty(groupId)) {
                groupId = selectGroupId;
            }
            observable = CommentModel.newInstance().reqAddComment(objectType, objectId, content, fmAudioNode, groupId, stickerId, "");
            EventBus.getDefault().post(new Event("com.galnera.actions_submit_comment"));
        } else if (type == 2) {
            groupId = selectGroupId;
            observable = CommentModel.newInstance().reqAddReply(parentCommentId, toCommentId, content, groupId, stickerId, "");
        } else if (type == 1) {
            groupId = selectGroupId;
            observable = CommentModel.newInstance().reqAddReplyToReply(parentCommentId, toCommentId, content, toUid, groupId, stickerId, "");
        } else {
            observable = null;
        }
        if (observable == null) {
            return;
        }
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .map(new Func1<Response<HttpResponse<CommentInfo>>, Response<HttpResponse<CommentInfo>>>() {
                    @Override
                    public Response<HttpResponse<CommentInfo>> call(Response<HttpResponse<CommentInfo>> httpResponseResponse) {
                        return httpResponseResponse;
                    }
                })
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommentInfo>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        enableSubmitButton();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommentInfo>> response) {
                        // The button is re-enabled before the result is examined, whether the
                        // submit succeeded or failed.
                        if (null != mBtnSubmit) mBtnSubmit.setEnabled(true);
                        // This path does not check body().success: any reply that carries data
                        // counts as success.
                        boolean isCommentSuccess = null != response && null != response.body() && null != response.body().data;
                        if (isCommentSuccess) {
                            CommentItem commentItem = response.body().data.comment;
                            showCommentResult(response);
                            if (ObjectUtils.isNotEmpty(commentItem.content)) {
                                CommentEventBusInfo info = new CommentEventBusInfo();
                                info.mContent = commentItem.content;
                                info.mType = replyType;
                                info.mObjectId = objectId;
                                info.mObjectType = objectType;
                                info.mParentCommentId = parentCommentId;
                                info.mToUid = toUid;
                                info.username = toUsername;
                                info.commentId = ParseUtils.parseInt(commentItem.comment_id);
                                info.isAllowAction = commentItem.isAllowAction;
                                info.groupId = groupId;
                                info.from = origin;
                                // stickerId is non-empty only when selectedSticker had sticker
                                // info at submit time, so the chain that follows reads that same
                                // sticker.
                                if (ObjectUtils.isNotEmpty(stickerId) && selectedSticker.getUserSticker() != null && selectedSticker.getUserSticker().getStickerInfo() != null) {
                                    Sticker sticker = selectedSticker.getUserSticker().getStickerInfo();
                                    info.stickerList = new ArrayList<>();
                                    info.stickerList.add(sticker);
                                }
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("com.galnera.arg_data", info);
                                // The CommentEventBusInfo travels as a Serializable under
                                // arg_data.
                                EventBus.getDefault().post(new Event("com.galnera.actions_add_comment_success", bundle));
                            }
                            onSubmitSuccess();
                        } else {
                            Toasts.showShort(R.string.server_busy);
                            enableSubmitButton();
                        }
                    }
                });
    }


    /**
     * 视频直播评论
     */
    private void submitVideoLiveComment() {
        String content = getSubmitContent();
        // An empty toUid marks a top-level live comment, which is announced before the request.
        // The reply ids are sent either way.
        if (ObjectUtils.isEmpty(toUid)) {
            EventBus.getDefault().post(new Event("com.galnera.actions_submit_comment"));
        }
        Observable<Response<HttpResponse<CommentInfo>>> observable = CommentModel.newInstance().reqLiveComment(objectType, objectId, content, toCommentId, parentCommentId, toUid);
        // Unlike the other comment paths, this request is not bound to the fragment lifecycle.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Func1<Response<HttpResponse<CommentInfo>>, Response<HttpResponse<CommentInfo>>>() {
            @Override
            public Response<HttpResponse<CommentInfo>> call(Response<HttpResponse<CommentInfo>> httpResponseResponse) {
                return httpResponseResponse;
            }
        }).subscribe(new ResponseSubscriber<Response<HttpResponse<CommentInfo>>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                enableSubmitButton();
            }

            @Override
            public void onNext(Response<HttpResponse<CommentInfo>> response) {
                if (null != mBtnSubmit) mBtnSubmit.setEnabled(true);
                // Success here requires both data and body().success.
                boolean isCommentSuccess = null != response && null != response.body() && null != response.body().data && response.body().success;
                if (isCommentSuccess) {
                    CommentItem commentItem = response.body().data.comment;
                    hideKeyboard();
                    if (ObjectUtils.isNotEmpty(commentItem.content)) {
                        Event actionEvent;
                        Bundle bundle = new Bundle();
                        bundle.putString("com.galnera.arg_content", commentItem.content);
                        bundle.putString("com.galnera.arg_comment_id", String.valueOf(commentItem.comment_id));
                        bundle.putString("com.galnera.to_uid", toUid);
                        bundle.putString("com.galnera.to_username", toUsername);
                        actionEvent = new Event("com.galnera.actions_video_live_add_comment_success", bundle);
                        EventBus.getDefault().post(actionEvent);
                    }
                    // On success the input is cleared and the host activity finishes directly,
                    // bypassing onSubmitSuccess and the push prompt. Any exception, such as a
                    // missing activity, is printed and ignored.
                    try {
                        mEditText.setText("");
                        commentText = "";
                        getActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toasts.showShort(R.string.server_busy);
                    enableSubmitButton();
                }

            }

        });
    }

    /**
     * 赞赏评论
     */
    private void submitGiveMeMoneyComment() {
        // Sends the trimmed text as the reward guide for the object. Success requires
        // body().success, and then the object id, type and text are posted.
        Observable<Response<HttpResponse<BaseModel>>> observable = CommentModel.newInstance().reqSetRewardGuide(objectId, objectType, commentText);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber<Response<HttpResponse<BaseModel>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                enableSubmitButton();
            }

            @Override
            public void onNext(Response<HttpResponse<BaseModel>> response) {
                if (null == response || null == response.body() || !response.body().success) {
                    Toasts.showShort(R.string.server_busy);
                    enableSubmitButton();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("com.galnera.arg_id", objectId);
                bundle.putString("com.galnera.arg_type", objectType);
                bundle.putString("com.galnera.arg_string", commentText);
                EventBus.getDefault().post(new Event("com.galnera.action.actions_author_update_reward_guide", bundle));
                onSubmitSuccess();
            }
        });
    }

    private void enableSubmitButton() {
        if (null != mBtnSubmit) mBtnSubmit.setEnabled(true);
    }

    /**
     * Clears the text, commentText and sticker first, so the draft that onDestroyView saves later
     * is empty. If the push prompt appears, the content is hidden and the root turned transparent
     * so only the prompt remains; otherwise the dialog closes and the activity finishes.
     */
    private void onSubmitSuccess() {
        try {
            mEditText.setText("");
            commentText = "";
            selectedSticker = null;
            if (maybeShowPrompt()) {
                mContent.setVisibility(View.GONE);
                mRootLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.dn_transparent));
            } else {
                closeDialog(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private boolean maybeShowPrompt() {
        // Shows at most one push prompt and reports whether it did. With notifications off, a due
        // prompt uses the CC style when the activity is not in the foreground and the BB style
        // when it is. With notifications on, only the background CC case shows. Each shown prompt
        // stores the current time, which restarts the wait.
        boolean isSendDirectChecked = Settings.isAllNotificationEnable();
        boolean isShow = false;
        if (!isSendDirectChecked) {
            if (isPromptDue()) {

                if (!ActivityStateUtils.isInForeground(getActivity())) {
                    SubscribeManage notifier = new SubscribeManage(getActivity());
                    notifier.showPushSetDialogCcStyle(true);
                    PersistenceUtils.setPushNotifyDialogTime(System.currentTimeMillis());
                    isShow = true;
                } else {
                    SubscribeManage notifier = new SubscribeManage(getActivity());
                    notifier.showPushSetDialogBbStyle();
                    PersistenceUtils.setPushNotifyDialogTime(System.currentTimeMillis());
                    isShow = true;
                }
            }
        } else {
            if (isPromptDue()) {

                if (!ActivityStateUtils.isInForeground(getActivity())) {
                    SubscribeManage notifier = new SubscribeManage(getActivity());
                    notifier.showPushSetDialogCcStyle(false);
                    PersistenceUtils.setPushNotifyDialogTime(System.currentTimeMillis());
                    isShow = true;
                }
            }
        }
        return isShow;
    }

    private boolean isPromptDue() {
        // Whole days since the last prompt must exceed 30, and integer division truncates, so 30
        // days and 23 hours is still not due. A stored time of 0 makes the prompt due at once.
        long sendtime = PersistenceUtils.getPushNotifyDialogTime();
        long currentTime = System.currentTimeMillis();
        long diffDay = (currentTime - sendtime) / 1000 / 60 / 60 / 24;
        long PROMPT_GAP_DAY = 30;
        return diffDay > PROMPT_GAP_DAY;
    }

    private void parseDraftType() {
        // Maps origin to a draft type: 6001, 6016 and 6017 to 1, 6009 to 0, 6014 to 2, 6020 to 4,
        // 6022 to 3 and 6048 to 5. Other or empty origins leave draftType at 0. A non-numeric
        // origin throws NumberFormatException, which is printed, and the value stays unchanged.
        try {
            if (TextUtils.isEmpty(this.origin)) {
                return;
            }
            int origin = Integer.valueOf(this.origin);
            switch (origin) {
                case 6001:
                case 6016:
                case 6017:
                    draftType = 1;
                    break;
                case 6009:
                    draftType = 0;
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
                default:
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private HXCommentDraft loadDraft() {
        // Drafts are keyed by target id, parent id and draftType. Origin 6022 keys by toUid,
        // falling back to objectId, with no parent; other origins key by objectId plus
        // parentCommentId when there is one. saveDraft uses the same keys, so a draft can
        // round-trip.
        if (null == getActivity()) return null;

        if (draftManager == null) {
            draftManager = new CommentDraftManager(getActivity());
        }
        if (String.valueOf(6022).equals(origin)) {
            return draftManager.query(TextUtils.isEmpty(toUid) ? objectId : toUid, null, draftType);
        }
        if (TextUtils.isEmpty(parentCommentId)) {
            return draftManager.query(objectId, null, draftType);
        }
        return draftManager.query(objectId, parentCommentId, draftType);
    }

    private void saveDraft() {
        try {
            // Reads the live text rather than the last submitted copy, and overwrites commentText
            // with it.
            commentText = mEditText.getText().toString().trim();
            String stickerJson = "";
            if (null != selectedSticker && null != selectedSticker.getUserSticker()) {
                stickerJson = Utils.toJson(selectedSticker.getUserSticker());
            }
            if (String.valueOf(6022).equals(origin)) {
                // The 6022 path stores only the text, so a sticker chosen there is not restored
                // with the draft.
                draftManager.saveDraft(TextUtils.isEmpty(toUid) ? objectId : toUid, null, draftType, commentText);
            } else if (TextUtils.isEmpty(parentCommentId)) {
                draftManager.saveDraft(objectId, null, draftType, commentText, stickerJson, "");
            } else {
                draftManager.saveDraft(objectId, parentCommentId, draftType, commentText, stickerJson, "");
            }
            LogUtil.d(logTag, "saveDraft=mParentCommentId=" + parentCommentId + "， mObjectId=" + objectId + "，mDraftType=" + draftType + "，mEditStr=" + commentText);
        } catch (Exception e) {
            // Any failure is printed and ignored, so onDestroyView still completes.
            e.printStackTrace();
        }
    }

    @Override
    public void hideBackground() {
        // Does nothing once the activity is gone or before the background view is bound. Otherwise
        // it hides the dim background.
        if (!ActivityUtils.isActivityAlive(getActivity())) return;
        if (mBackGround == null) {
            return;
        }
        hideKeyboard();
        mBackGround.setVisibility(View.GONE);
    }

    private String getStickerId2() {
        String stickerId = null;
        // Returns null when no sticker is selected or the selection lacks sticker info. The submit
        // paths then send null as the sticker id.
        if (ObjectUtils.isEmpty(selectedSticker) || selectedSticker.getUserSticker() == null || selectedSticker.getUserSticker().getStickerInfo() == null) {
            return stickerId;
        }
        return selectedSticker.getUserSticker().getStickerInfo().getStickerId();
    }


    public class SubmitTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty text enables submit, including text made only of spaces, which the
            // click handler rejects after trimming.
            String editText = s.toString();
            if (TextUtils.isEmpty(editText) || editText.length() < 1) {
                mBtnSubmit.setEnabled(false);
            } else {
                mBtnSubmit.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    public interface EditTextReadyListener {

        public void onEditTextReady(EditText editText);
    }

    private void waitForLayout(Subscriber<? super Integer> subscriber) {
        // Emits the content's screen y on each global layout while the keyboard seems open. After
        // 500 ms it completes and removes the listener, and bindListeners keeps the smallest value
        // it received.
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> checkKeyboardVisible(subscriber);
        mContent.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        mContent.postDelayed(() -> removeLayoutListener(subscriber, listener), 500);
    }

    private void checkKeyboardVisible(Subscriber subscriber) {
        // Compares the root view height with the bottom of the visible window frame and treats any
        // positive gap as an open keyboard. For a 2000 px root and a frame bottom of 1200, the gap
        // is 800 and the content's y is emitted.
        Rect r = new Rect();
        if (null == getActivity() || null == getActivity().getWindow()) {
            return;
        }
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = getActivity().getWindow().getDecorView().getRootView().getHeight();
        int heightDiff = screenHeight - (r.bottom);

        if (heightDiff > 0) {
            int[] location = new int[2];
            mContent.getLocationOnScreen(location);
            subscriber.onNext(location[1]);
        }
    }

    private void removeLayoutListener(Subscriber subscriber, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Completing the subscriber lets toList hand the collected positions to minValue and then
        // postLocation.
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.onCompleted();
            if (mContent != null && mContent.getViewTreeObserver() != null) {
                mContent.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        }
    }

    private void postLocation(Integer e) {
        int[] loc = new int[2];
        loc[1] = e;
        // Posts only when offset is positive, so the default -1 and 0 send nothing. The y goes
        // into slot 1 of a two-int array whose slot 0 stays 0. If no keyboard was seen during the
        // 500 ms window, the posted y is 0.
        if (offset > 0) {
            Event actionEvent = new Event("com.galnera.action.loction_position");
            Bundle bundle = new Bundle();
            bundle.putInt("com.galnera.arg_id", offset);
            bundle.putIntArray("com.galnera.arg_data", loc);
            bundle.putString("com.galnera.arg_origin", origin);
            actionEvent.setBundle(bundle);
            EventBus.getDefault().post(actionEvent);
        }
    }

}
