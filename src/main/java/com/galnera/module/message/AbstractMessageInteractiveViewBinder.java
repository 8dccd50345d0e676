/*
 * Binds one row of the interactive message list to its views and turns taps on it into replies and
 * navigation. onViewCreated binds the view fields and the see-more click once per view.
 * onDataBinding re-registers the row's listeners for each message and leaves the rest of the UI to
 * subclasses through handleUI. A reply tap opens a reply screen chosen by the message's type
 * string, a long press offers copy and report, and taps on the name or content open a user page or
 * the referenced content. Context and list position are kept in fields for these click paths to
 * read later.
 */
package com.galnera.module.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.comment.CommentSubmitLaunchParameter;
import com.galnera.component.navigator.Router;
import com.galnera.component.user.report.ReportDialogController;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.module.article.ui.TimelineDetailActivity;
import com.galnera.module.extra.bean.ExtraTitle;
import com.galnera.module.extrav3.ExtraActivity;
import com.galnera.module.messagebox.bean.Message;
import com.galnera.module.moment.ui.MomentDetailLaunchParameter;
import com.galnera.ui.activity.MomentDetailActivity;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.UserManager;
import com.galnera.utils.UMEvent;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.event.Event;

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractMessageInteractiveViewBinder extends BaseViewBinder<Message> {

    /**
     * These values are compared exactly, and case-sensitively, against Message.type to pick the
     * reply screen and the content page.
     */
    private static final String TYPE_ARTICLE = "article";
    private static final String TYPE_MOMENT = "moment";
    private static final String TYPE_EVENT = "event";
    private static final String TYPE_TIMELINE = "timeline";
    private static final String TYPE_COLLECTION = "collection";
    private static final String TYPE_COMPANY_MOMENT = "company_moment";
    private static final String TYPE_AUDIO = "audio";
    private static final String TYPE_BRIEF = "brief";
    private static final String TYPE_TALK = "talk";
    private static final String TYPE_PODCAST = "podcast";
    private static final String TYPE_VIEW = "view";

    @Bind(R.id.tv_username)
    TextView mTvUserName;
    @Bind(R.id.tv_options)
    TextView mTvOptions;
    @Bind(R.id.tv_reply_content)
    TextView mTvReplyContent;
    @Bind(R.id.tv_my_name)
    TextView mTvMyName;
    @Bind(R.id.tv_comment_content)
    TextView mTvCommentContent;
    @Bind(R.id.horizontal_divider)
    View mViewDivider;
    @Bind(R.id.tv_from_24hours)
    TextView mTvFrom24Hours;
    @Bind(R.id.tv_24hours_content)
    TextView mTv24HoursContent;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.layout_tolook)
    LinearLayout mToSeeLl;

    /**
     * This is taken from the root view in onViewCreated. Every launch below uses it, so these
     * paths need onViewCreated to have run first.
     */
    protected Context context;
    protected String source;
    /**
     * It stays -1 until setPosition is called, and replyComment posts whatever value it holds.
     */
    private int position = -1;
    /**
     * Screen y of the reply text's container, recorded on each reply tap and handed to the reply
     * screen launch.
     */
    private int replyContentY;
    // Content types whose reply box supports stickers
    private ArrayList<String> stickerTypes = new ArrayList<String>() {{
        add(TYPE_ARTICLE);
        add(TYPE_MOMENT);
        add(TYPE_AUDIO);
        add(TYPE_BRIEF);
        add(TYPE_TALK);
        add(TYPE_PODCAST);
        add(TYPE_VIEW);
    }};

    private void replyComment(Message item) {
        // A reply needs a target user, so a to_uid of 0 returns before any event is posted or any
        // screen is opened.
        if (item.to_uid == 0) {
            return;
        }

        // Announces this row's list position on the event bus before any screen is launched; the
        // value is -1 if setPosition was never called.
        Bundle args = new Bundle();
        args.putInt("com.galnera.arg_position", position);
        EventBus.getDefault().post(new Event("com.galnera.action_person_item_location", args));

        // The y value must be read before the submit helpers run, because several of them pass
        // replyContentY to the launch. It is measured on the reply text's parent, so the
        // container's top is used.
        int[] location = new int[2];
        ((View) mTvReplyContent.getParent()).getLocationOnScreen(location);
        replyContentY = location[1];

        CommentSubmitLaunchParameter param = new CommentSubmitLaunchParameter();
        // Stickers are switched on only for types in stickerTypes. For example, a moment gets
        // them, while company_moment goes through submitViewComment with them off.
        if (stickerTypes.contains(item.type)) {
            param.setSupportSticker(true);
        }

        // Article, brief and talk return here, so only they skip the tracking call at the end.
        // Every other type reaches it, including a type that matches none of the branches.
        if (TYPE_ARTICLE.equals(item.type) || TYPE_BRIEF.equals(item.type) || TYPE_TALK.equals(item.type)) {
            // 文章
            submitArticleComment(item, param);
            return;
        }
        // The remaining checks are separate ifs without returns, so a type is tested against each
        // one. Because the strings differ, at most one of them fires.
        if (TYPE_MOMENT.equals(item.type)) {
            // 快讯
            submitMomentComment(item, param);
        }
        if (TYPE_EVENT.equals(item.type)) {
            // 活动
            submitEventComment(item);
        }
        if (TYPE_TIMELINE.equals(item.type)) {
            // 时间轴时间快讯
            submitTimelineComment(item);
        }
        if (TYPE_COLLECTION.equals(item.type)) {
            // 专题
            submitCollectionComment(item);
        }
        if (TYPE_COMPANY_MOMENT.equals(item.type) || TYPE_VIEW.equals(item.type)) {
            // 公司
            submitViewComment(item, param);
        }
        if (TYPE_AUDIO.equals(item.type) || TYPE_PODCAST.equals(item.type)) {
            // 音频播客
            submitAudioComment(item, param);
        }

        UMEvent.eventMap(App.getInstance(), "app_usercenter", "点击评论内容，进行回复的数量");
    }

    private void showActionDialog(Message message) {
        // The context must resolve to a FragmentActivity. A failed cast, or any other exception
        // inside, is caught and only printed, so the menu simply does not appear.
        try {
            FragmentActivity activity = (FragmentActivity) ContextUtils.getActivity(context);
            if (activity != null) {
                ArrayList<HxActionData> mMenuItems = new ArrayList<>();
                mMenuItems.add(new HxActionData(601, activity.getString(R.string.copy_string)));
                mMenuItems.add(new HxActionData(603, activity.getString(R.string.report_string)));
                ActionDialog actionDialog = ActionDialog.newInstance(mMenuItems);
                // The lambda's position parameter shadows the field of the same name and is not
                // used. The choice is made on the item id alone.
                actionDialog.setOnItemClickListener((position, item, dialog) -> {
                    switch (item.id) {
                        case 601: {
                            Utils.doCopy(message.content);
                            Toasts.showShort(R.string.copy_success);
                            UMEvent.eventMap(App.getInstance(), "app_usercenter", "长按-点击举报评论的数量");
                            break;
                        }
                        case 603: {
                            // The report dialog receives the message's comment id together with a
                            // fixed type value.
                            new ReportDialogController(activity)
                                    .setType(4)
                                    .setContentId(message.cid)
                                    .show();
                            break;
                        }
                    }
                    // This runs after either choice, and also for an id that matches neither case,
                    // so every tap closes the dialog.
                    dialog.dismiss();
                });
                actionDialog.show(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by the see-more layout and by article content taps. When the message has no url, one is
     * built from aid and written back into the message, so later taps reuse it.
     */
    private void openMessageUrl(@Nullable Message item) {
        if (item == null) {
            return;
        }
        if (ObjectUtils.isEmpty(item.url)) {
            item.url = UrlBuilder.buildArticleUrl(item.aid);
        }
        openRouterUrl(item);
    }

    /**
     * Adds page=detail to the message url, tags the visit with a fixed source label in the bundle,
     * and opens it through the router. A null message or an empty url does nothing.
     */
    private void openRouterUrl(@Nullable Message item) {
        if (item == null || ObjectUtils.isEmpty(item.url)) {
            return;
        }

        String rawUrl = item.url;
        UrlParams param = UrlParams.create();
        param.page = "detail";
        Router.Args args = new Router.Args();
        args.url = UrlBuilder.appendParams(rawUrl, param);
        args.getBundle().putString("visit_source", "评论原文引用");
        Router.openWithArgs(context, args);
    }

    /**
     * Collection replies go straight to SubmitCommentActivity by intent. to_uid is sent as a
     * string, so 42 becomes "42". The fade-in transition is applied only when the context is a
     * BaseActivity.
     */
    private void submitCollectionComment(Message message) {
        Intent intent = new Intent(context, SubmitCommentActivity.class);
        intent.putExtra("object_type", "1");
        intent.putExtra("object_id", message.collection_id);
        intent.putExtra("Offset", 0);
        intent.putExtra("from", 3);
        intent.putExtra("submit_type", 2);
        intent.putExtra("comment_type", 2);
        intent.putExtra("parent_comment_id", message.cid);
        intent.putExtra("tousername", message.top);
        intent.putExtra("to_uid", "" + message.to_uid);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(R.anim.anim_enter_alpha, 0);
        }
    }

    /**
     * Replies on article, brief and talk content use aid as the object id, and the numeric codes
     * are passed as strings.
     */
    private void submitArticleComment(Message message, CommentSubmitLaunchParameter param) {
        SubmitCommentActivity.launchReply(context, String.valueOf(6009), String.valueOf(message.to_uid), message.cid,
                message.to_comment_id, message.top, String.valueOf(1), replyContentY, message.aid, 1, param);
    }

    private void submitAudioComment(Message message, CommentSubmitLaunchParameter param) {
        SubmitCommentActivity.launchComment(context, null, String.valueOf(message.moment_id), message.cid,
                message.to_comment_id, message.top, replyContentY, String.valueOf(6017), String.valueOf(message.to_uid), param);
    }

    private void submitViewComment(Message message, CommentSubmitLaunchParameter param) {
        SubmitCommentActivity.launchComment(context, null, String.valueOf(message.moment_id), message.cid,
                message.to_comment_id, message.top, replyContentY, String.valueOf(6017), String.valueOf(message.to_uid), param);
    }

    /**
     * Event and timeline replies build a fresh parameter, so the sticker setting chosen in
     * replyComment never reaches them.
     */
    private void submitEventComment(Message message) {
        SubmitCommentActivity.launchReply(context, String.valueOf(6022), String.valueOf(message.to_uid), message.cid,
                message.to_comment_id, message.top, String.valueOf(16), replyContentY, message.event_id, 1,
                new CommentSubmitLaunchParameter());
    }

    private void submitMomentComment(Message message, CommentSubmitLaunchParameter param) {
        SubmitCommentActivity.launchComment(context, null, String.valueOf(message.moment_id), message.cid,
                message.to_comment_id, message.top, replyContentY, String.valueOf(6001), String.valueOf(message.to_uid), param);
    }

    private void submitTimelineComment(Message message) {
        SubmitCommentActivity.launchReply(context, String.valueOf(6014), String.valueOf(message.to_uid), message.cid,
                message.to_comment_id, message.top, String.valueOf(17), replyContentY, message.timeline_id, 1,
                new CommentSubmitLaunchParameter());
    }

    /**
     * An explicit url wins over the type. An article with a url goes through openRouterUrl
     * directly, while one without a url gets one built from aid. Without a url, only the article,
     * moment, event and timeline types open a page; any other type does nothing.
     */
    private void onContentClick(Message item) {
        if (item == null) {
            return;
        }

        if (ObjectUtils.isNotEmpty(item.url)) {
            openRouterUrl(item);
        } else if (TYPE_ARTICLE.equals(item.type)) {
            openMessageUrl(item);
        } else if (TYPE_MOMENT.equals(item.type)) {
            MomentDetailLaunchParameter param = new MomentDetailLaunchParameter();
            param.objectId = String.valueOf(item.moment_id);
            MomentDetailActivity.start(context, param);
        } else if (TYPE_EVENT.equals(item.type)) {
            ExtraTitle title = new ExtraTitle();
            title.event_id = item.event_id;
            ExtraActivity.start(context, title);
        } else if (TYPE_TIMELINE.equals(item.type)) {
            TimelineDetailActivity.startWithId(context, item.timeline_id);
        }
    }

    private void onUserClick(Message item) {
        // An ip_url, when present, replaces the user page entirely and skips the tracking below.
        if (ObjectUtils.isNotEmpty(item.ip_url)) {
            Router.openUrl(context, item.ip_url);
            return;
        }

        // uid is preferred when it is valid; otherwise to_uid is used as text, so to_uid 42 opens
        // user "42". If neither is valid, nothing opens and nothing is tracked.
        if (UserManager.get().isValidUser(item.uid) || UserManager.get().isValidUser(item.to_uid)) {
            String uid = UserManager.get().isValidUser(item.uid) ? item.uid : String.valueOf(item.to_uid);
            UserCenterActivity.startWithIdAndOrigin(getContext(), uid, 6047);

            // 埋点统计
            if ("49".equals(item.template_id)) {
                // XX订阅了我-点击去看看的数量
                UMEvent.eventMap(App.getInstance(), "app_usercenter", "XX订阅了我-点击去看看的数量");
            }
        }
    }

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        // The fields must be bound before the click subscription below, or any data binding,
        // touches them.
        ButterKnife.bind(this, rootView);
        context = rootView.getContext();
        // This is subscribed once per view rather than once per message. It therefore reads the
        // current message through getData at tap time instead of capturing one.
        ViewClick.clicks(mToSeeLl).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                openMessageUrl(getData());
            }
        });
    }

    @Override
    protected void onDataBinding(@NonNull View view, Message message) {
        // Subclasses fill their part of the row first. setOnClickListener then replaces the
        // listeners of whichever message was bound to these views before.
        handleUI(message);
        mTvUserName.setOnClickListener(v -> onUserNameClick(message, v));
        mTvReplyContent.setOnClickListener(v -> onReplyClick(message, v));
        // Returning true from onReplyLongClick consumes the long press, so the same press is not
        // also treated as a click.
        mTvReplyContent.setOnLongClickListener(v -> onReplyLongClick(message, v));
        // Both content views send this message to the same handler.
        ViewClick.clicks(mTvCommentContent, 1000L).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                onContentClick(message);
            }
        });
        ViewClick.clicks(mTv24HoursContent, 1000L).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                onContentClick(message);
            }
        });

        mTvTime.setText(Utils.getDateString(message.date));
        // The see-more layout shows only for template "66". Any other template hides it with GONE,
        // so it takes no space.
        mToSeeLl.setVisibility("66".equals(message.template_id) ? View.VISIBLE : View.GONE);
    }

    /**
     * Called at the start of each data binding with the new message. Implementations fill the
     * views this class leaves to them.
     */
    protected abstract void handleUI(Message message);

    private void onUserNameClick(Message message, View v) {
        onUserClick(message);
    }

    private void onReplyClick(Message message, View v) {
        replyComment(message);
    }

    private boolean onReplyLongClick(Message message, View v) {
        showActionDialog(message);
        return true;
    }

    /**
     * MessageInteractiveViewHolder calls this before attaching each message, so a later reply tap
     * posts this row's position.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The value is only stored here; the field is protected so subclasses can read it.
     */
    void setSource(String source) {
        this.source = source;
    }
}
