/*
 * Hosts a comment or reply input panel in a translucent activity. The static launchers pack the
 * target object, the reply target, a source code and an optional CommentSubmitLaunchParameter into
 * the intent. onCreate then either reuses a panel the fragment manager restored or picks one of
 * four panel types from that parameter. It adds the panel into fl_container or as a tagged dialog
 * fragment. Dialog panels finish the activity when input ends, and the back key asks the panel to
 * close first. On open, audio playback is paused unless an audio player activity is on top of the
 * stack, and on destroy an Event is posted on the default EventBus.
 */
package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.audio.ui.HXAudioPlayActivity;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.comment.CommentSubmitLaunchParameter;
import com.galnera.component.comment.ui.BaseInputDialogFragment;
import com.galnera.component.comment.ui.CommentInputDialogFragment;
import com.galnera.component.comment.ui.CommentPanelCallback;
import com.galnera.component.comment.ui.CommentSubmitDialogFragment;
import com.galnera.component.comment.ui.CommentSubmitFragment;
import com.galnera.component.audioplayer.helper.AudioPlayerHelper;
import com.galnera.component.podcast.PodcastPlayActivity;
import com.galnera.module.extrav3.bean.DiscussTab;
import com.galnera.module.search.ChatGptFragment;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.component.ActivityManager;
import com.galnera.component.event.Event;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Translucent host for the comment input UI; all launch helpers build its intent from
 * "com.galnera.*" extras, and initInputFragment picks which panel reads them.
 */
public class SubmitCommentActivity extends BaseActivity {

    /**
     * The panel now shown, set by initInputFragment during onCreate; it is null before that, which
     * is why onKeyDown and pauseCommentInput check it.
     */
    private CommentPanelCallback commentFragment;
    /**
     * Devices to exclude
     */
    private final ArrayList<String> excludedDevices = new ArrayList<String>() {{
        // Matched exactly against the value of Utils.getModel() in finish; for a listed model the
        // fade-out exit transition is skipped and the platform default stays.
        add("MI CC 9");
    }};

    /**
     * Checked in onCreate by class name: while the top activity of ActivityManager's stack is one
     * of these, playing audio keeps playing instead of being paused.
     */
    private final ArrayList<Class<?>> audioPlayerActivities = new ArrayList<Class<?>>() {{
        add(PodcastPlayActivity.class);
        add(HXAudioPlayActivity.class);
    }};

    /**
     * 播客关联的评论
     */
    public static void launchForFmAudio(Context context,
                                        String fromCode,
                                        String objectType,
                                        String objectId,
                                        String node,
                                        int offset,
                                        CommentSubmitLaunchParameter dataParameter) {
        // Reply type 0 and the audio node are fixed here, and dataParameter later decides which
        // panel initInputFragment builds.
        Intent intent = new Intent(context, SubmitCommentActivity.class);
        intent.putExtra("com.galnera.arg_from", fromCode);
        intent.putExtra("com.galnera.object_type", objectType);
        intent.putExtra("com.galnera.objectId", objectId);
        intent.putExtra("com.galnera.offset", offset);
        intent.putExtra("com.galnera.arg_fm_audio_node", node);
        intent.putExtra("com.galnera.arg_reply_type", 0);
        intent.putExtra("com.galnera.arg_data", dataParameter);
        context.startActivity(intent);
        // The fade transition is applied only when the caller is a BaseActivity; any other context
        // gets the default animation. Every launcher here ends the same way.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(R.anim.anim_enter_alpha, R.anim.anim_exit_alpha);
        }
    }

    /**
     * @param toUid         回复人ID
     * @param parentId      父评论ID
     * @param commentId     回复对应的评论ID
     * @param toUserName    回复人用户名
     */
    public static void launchReply(Context context,
                                   String fromCode,
                                   String toUid,
                                   String parentId,
                                   String commentId,
                                   String toUserName,
                                   String objectType,
                                   int offset,
                                   String contentId,
                                   int commentType,
                                   CommentSubmitLaunchParameter dataParameter) {
        // commentType is written to arg_reply_type here, not to arg_comment_type;
        // launchSecondaryReply passes 2.
        Intent intent = new Intent(context, SubmitCommentActivity.class);
        intent.putExtra("com.galnera.arg_from", fromCode);
        intent.putExtra("com.galnera.to_uid", toUid);
        intent.putExtra("com.galnera.parent_comment_id", parentId);
        intent.putExtra("com.galnera.to_comment_id", commentId);
        intent.putExtra("com.galnera.offset", offset);
        intent.putExtra("com.galnera.object_type", objectType);
        intent.putExtra("com.galnera.to_username", toUserName);
        intent.putExtra("com.galnera.objectId", contentId);
        intent.putExtra("com.galnera.arg_reply_type", commentType);
        intent.putExtra("com.galnera.arg_data", dataParameter);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(R.anim.anim_enter_alpha, R.anim.anim_exit_alpha);
        }
    }

    /**
     * Same extras as launchReply minus arg_data, plus the selected group id; with no arg_data,
     * initInputFragment builds a CommentInputDialogFragment unless a panel was restored.
     */
    public static void launchReplyWithGroup(Context context,
                                            String fromCode,
                                            String toUid,
                                            String parentId,
                                            String commentId,
                                            String toUserName,
                                            String objectType,
                                            int offset,
                                            String contentId,
                                            int commentType,
                                            String selectGroupId) {
        Intent intent = new Intent(context, SubmitCommentActivity.class);
        intent.putExtra("com.galnera.arg_from", fromCode);
        intent.putExtra("com.galnera.to_uid", toUid);
        intent.putExtra("com.galnera.parent_comment_id", parentId);
        intent.putExtra("com.galnera.to_comment_id", commentId);
        intent.putExtra("com.galnera.offset", offset);
        intent.putExtra("com.galnera.object_type", objectType);
        intent.putExtra("com.galnera.to_username", toUserName);
        intent.putExtra("com.galnera.objectId", contentId);
        intent.putExtra("com.galnera.arg_reply_type", commentType);
        intent.putExtra("com.galnera.arg_extra_select_group_id", selectGroupId);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(R.anim.anim_enter_alpha, R.anim.anim_exit_alpha);
        }
    }

    public static void launchWithTalkTabs(Context context,
                                          String fromCode,
                                          String objectType,
                                          String contentId,
                                          ArrayList<DiscussTab> tabs,
                                          String selectGroupId) {
        Intent intent = new Intent(context, SubmitCommentActivity.class);
        intent.putExtra("com.galnera.arg_from", fromCode);
        intent.putExtra("com.galnera.object_type", objectType);
        intent.putExtra("com.galnera.objectId", contentId);
        // Offset and reply type are fixed at 0 and the talk flag is set, so the panel opens on the
        // object itself with the discussion tabs.
        intent.putExtra("com.galnera.offset", 0);
        intent.putExtra("com.galnera.arg_reply_type", 0);
        intent.putExtra("com.galnera.arg_extra_talk", true);
        // The tab list goes in through the Serializable overload of putExtra, so its DiscussTab
        // elements must be serializable when the intent is parceled.
        intent.putExtra("com.galnera.arg_extra_tab", tabs);
        intent.putExtra("com.galnera.arg_extra_select_group_id", selectGroupId);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(R.anim.anim_enter_alpha, R.anim.anim_exit_alpha);
        }
    }

    @Deprecated
    public static void launchLegacyComment(Context context, String from, String objectType, String contentId,
                                           int formType, int offset) {
        Intent intent = new Intent(context, SubmitCommentActivity.class);
        intent.putExtra("com.galnera.arg_from", from);
        intent.putExtra("com.galnera.object_type", objectType);
        intent.putExtra("com.galnera.objectId", contentId);
        intent.putExtra("com.galnera.offset", offset);
        // formType lands in arg_reply_type while arg_comment_type is fixed at 1; no arg_data is
        // passed, so the plain input dialog is chosen.
        intent.putExtra("com.galnera.arg_reply_type", formType);
        intent.putExtra("com.galnera.arg_comment_type", 1);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(R.anim.anim_enter_alpha, R.anim.anim_exit_alpha);
        }
    }

    public static void launchReplyToUser(Context context, @NonNull String contentId, String commentId,
                                         String toUserName, String toUserId) {
        Intent intent = new Intent(context, SubmitCommentActivity.class);
        intent.putExtra("com.galnera.arg_from", String.valueOf(8022));
        intent.putExtra("com.galnera.object_type", String.valueOf(30));
        intent.putExtra("com.galnera.objectId", contentId);
        intent.putExtra("com.galnera.parent_comment_id", commentId);
        // The same commentId is stored as both the parent and the replied-to comment, and the
        // source and object type codes are fixed; no arg_data or reply type is set.
        intent.putExtra("com.galnera.to_comment_id", commentId);
        intent.putExtra("com.galnera.to_username", toUserName);
        intent.putExtra("com.galnera.to_uid", toUserId);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(R.anim.anim_enter_alpha, R.anim.anim_exit_alpha);
        }
    }

    public static void launchComment(Context context, String objectType, @NonNull String contentId,
                                     @NonNull String parentId, @NonNull String commentId,
                                     @NonNull String toUserName, int offset, @NonNull String fromCode,
                                     String toUid, CommentSubmitLaunchParameter dataParameter) {
        Intent intent = new Intent(context, SubmitCommentActivity.class);
        intent.putExtra("com.galnera.objectId", contentId);
        intent.putExtra("com.galnera.parent_comment_id", parentId);
        intent.putExtra("com.galnera.to_comment_id", commentId);
        intent.putExtra("com.galnera.to_username", toUserName);
        intent.putExtra("com.galnera.offset", offset);
        // A null objectType falls back to the string "8", so this extra is never null.
        intent.putExtra("com.galnera.object_type", (objectType == null ? String.valueOf(8) : objectType));
        intent.putExtra("com.galnera.arg_from", fromCode);
        // dataParameter must not be null, since its comment type is read here. Reply type follows
        // it: comment type 1 gives reply type 1, and any other value, for example 3, gives reply
        // type 2, while arg_comment_type keeps the raw 3.
        int commentType = dataParameter.getCommentType();
        if (commentType != 1) {
            intent.putExtra("com.galnera.arg_reply_type", 2);
        } else {
            intent.putExtra("com.galnera.arg_reply_type", 1);
        }
        intent.putExtra("com.galnera.arg_comment_type", commentType);
        intent.putExtra("com.galnera.to_uid", toUid);
        intent.putExtra("com.galnera.arg_data", dataParameter);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(R.anim.anim_enter_alpha, R.anim.anim_exit_alpha);
        }
    }

    public static void launchCommentOnObject(Context context, @NonNull String objectId, int objectType,
                                             int offset, @NonNull String from, CommentSubmitLaunchParameter dataParameter) {
        Intent intent = new Intent(context, SubmitCommentActivity.class);
        intent.putExtra("com.galnera.objectId", objectId);
        // The object id doubles as parent_comment_id, and the int objectType is stored as a string
        // like the object types of the other launchers.
        intent.putExtra("com.galnera.parent_comment_id", objectId);
        intent.putExtra("com.galnera.offset", offset);
        intent.putExtra("com.galnera.object_type", String.valueOf(objectType));
        intent.putExtra("com.galnera.arg_from", from);
        intent.putExtra("com.galnera.arg_comment_type", 1);
        intent.putExtra("com.galnera.arg_data", dataParameter);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(R.anim.anim_enter_alpha, R.anim.anim_exit_alpha);
        }
    }

    public static void launchCommentOnObjectId(Context context, @NonNull String objectId, int offset,
                                               @NonNull String from) {
        Intent intent = new Intent(context, SubmitCommentActivity.class);
        intent.putExtra("com.galnera.objectId", objectId);
        intent.putExtra("com.galnera.parent_comment_id", objectId);
        intent.putExtra("com.galnera.offset", offset);
        // Like launchCommentOnObject but with object type fixed to "8" and no arg_data, so the
        // plain input dialog is chosen.
        intent.putExtra("com.galnera.object_type", String.valueOf(8));
        intent.putExtra("com.galnera.arg_from", from);
        intent.putExtra("com.galnera.arg_comment_type", 1);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(R.anim.anim_enter_alpha, R.anim.anim_exit_alpha);
        }
    }

    /**
     * Sets commentFragment once per activity instance. A panel left by the fragment manager after
     * recreation is looked up first, by the dialog tag and then by the container, so a second
     * panel is not stacked on top of it.
     */
    private void initInputFragment() {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("CommentInputDialogFragment");
        if (restored == null) {
            restored = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        if (restored instanceof CommentPanelCallback) {
            commentFragment = (CommentPanelCallback) restored;
            commentFragment.initImmersionBar(mImmersionBar);
            // Only the two dialog panel types get the input-finish listener. A restored panel is a
            // new object, so the listener is set again so that ending input still finishes this
            // activity.
            if (restored instanceof CommentSubmitDialogFragment || restored instanceof CommentInputDialogFragment) {
                ((BaseInputDialogFragment) restored).setOnInputFinishListener(etContent -> finishAfterCallback(etContent));
            }
            return;
        }
        CommentSubmitLaunchParameter dataParameter = null;
        // The extra is used only when it really is a CommentSubmitLaunchParameter; a missing or
        // other value leaves dataParameter null, which leads to CommentInputDialogFragment.
        Object serializableExtra = getIntent().getSerializableExtra("com.galnera.arg_data");
        if (serializableExtra instanceof CommentSubmitLaunchParameter) {
            dataParameter = (CommentSubmitLaunchParameter) getIntent().getSerializableExtra("com.galnera.arg_data");
        }
        // Sticker support is checked before getUseChatGPT, so with both true a submit panel is
        // built.
        if (dataParameter != null && dataParameter.getSupportSticker()) {
            // A comment type other than -1 overwrites arg_comment_type in this activity's intent
            // before the panel is built from it, replacing whatever a launcher stored there.
            if (dataParameter.getCommentType() != -1) {
                getIntent().putExtra("com.galnera.arg_comment_type", dataParameter.getCommentType());
            }
            // Fragment mode embeds the panel in fl_container; otherwise it runs as a dialog
            // fragment.
            if (dataParameter.getUseFragmentMode()) {
                commentFragment = CommentSubmitFragment.newInstance(getIntent());
            } else {
                commentFragment = CommentSubmitDialogFragment.newInstance(getIntent());
            }
        } else {
            if (dataParameter != null && dataParameter.getUseChatGPT()) {
                ChatGptFragment chatGPTFragment = new ChatGptFragment();
                // This panel gets only arg_data in its arguments; the other launch extras stay on
                // the activity's intent.
                Bundle bundle = new Bundle();
                bundle.putSerializable("com.galnera.arg_data", dataParameter);
                chatGPTFragment.setArguments(bundle);
                commentFragment = chatGPTFragment;
            } else {
                commentFragment = CommentInputDialogFragment.newInstance(getIntent());
            }
        }

        commentFragment.initImmersionBar(mImmersionBar);

        Object fragment = commentFragment;
        // Embedded panels go into fl_container, and dialog panels are added without a view under
        // the tag searched at the top of this method; changing either breaks reuse after
        // recreation. commitAllowingStateLoss avoids the exception a plain commit throws once
        // state is saved, at the cost that the add may be lost.
        if (fragment instanceof CommentSubmitFragment || fragment instanceof ChatGptFragment) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_container, (Fragment) fragment)
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add((Fragment) fragment, "CommentInputDialogFragment")
                    .commitAllowingStateLoss();
        }

        // Wires the listener for newly built dialog panels, matching the restored case above.
        if (commentFragment instanceof CommentSubmitDialogFragment || commentFragment instanceof CommentInputDialogFragment) {
            ((BaseInputDialogFragment) commentFragment).setOnInputFinishListener(etContent -> finishAfterCallback(etContent));
        }
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initImmersionBar() {
        // The keyboard listener is built into the bar so the navigation bar colour is restored
        // whenever the keyboard closes.
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .navigationBarColor(ThemeUtils.getNavigationBarColor())
                .transparentStatusBar()
                .fullScreen(false)
                .setOnKeyboardListener((isPopup, height) -> {
                    applyNavigationBarColor(isPopup, height);
                });
        mImmersionBar.init();
    }

    private void applyNavigationBarColor(boolean isKeyboardVisible, int height) {
        // Only the keyboard-hidden case reapplies the theme's navigation bar colour; while the
        // keyboard shows, the bar is left as it is.
        if (!isKeyboardVisible) {
            mImmersionBar.navigationBarColor(ThemeUtils.getNavigationBarColor()).init();
        }
    }

    @Override
    public void finish() {
        // super.finish runs first, then only the exit side is overridden, with 0 meaning no enter
        // animation; a model in excludedDevices returns early and keeps the default.
        super.finish();
        String manufacturer = Utils.getModel();
        if (excludedDevices.contains(manufacturer)) {
            return;
        }
        this.overridePendingTransition(0, R.anim.anim_exit_alpha);
    }

    private void finishAfterCallback(EditText etContent) {
        try {
            // Called by dialog panels when input ends; an exception from finish is printed and
            // swallowed so it does not escape into the panel's callback.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // Rebuilds the immersion bar, including its keyboard listener, after the window mode
        // changes.
        initImmersionBar();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is created before audio checks; the top activity read next is taken from
        // ActivityManager, not this intent.
        initInputFragment();
        BaseActivity currentActivity = ActivityManager.getInstance().getStackTopActivity();
        // With no activity on the stack, nothing is paused.
        if (currentActivity != null) {
            boolean flag = true;

            for (Class<?> activityClass : audioPlayerActivities) {
                // Compared by class name, not instance: with PodcastPlayActivity on top, flag
                // turns false and playback continues. The loop does not stop at a match, which
                // changes nothing since flag only ever goes false.
                if (activityClass.getName().equals(currentActivity.getClass().getName())) {
                    flag = false;
                }
            }

            // The playing state is read from AudioPlayerManager while the pause goes through
            // AudioPlayerHelper.
            if (flag && AudioPlayerManager.getInstance().isPlaying()) {
                AudioPlayerHelper.getInstance().pause();
            }
        }
    }

    public static void launchWithParameter(Context context, CommentSubmitLaunchParameter parameter) {
        Intent intent = new Intent(context, SubmitCommentActivity.class);
        // Only arg_data is stored; no object, source or reply extras are set.
        intent.putExtra("com.galnera.arg_data", parameter);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(R.anim.anim_enter_alpha, R.anim.anim_exit_alpha);
        }
    }

    public static void launchForObject(Context context, @NonNull String objectId) {
        Intent intent = new Intent(context, SubmitCommentActivity.class);
        // Source and object type codes are fixed and no arg_data is passed, so the plain input
        // dialog is chosen.
        intent.putExtra("com.galnera.arg_from", String.valueOf(6048));
        intent.putExtra("com.galnera.object_type", String.valueOf(18));
        intent.putExtra("com.galnera.objectId", objectId);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(R.anim.anim_enter_alpha, R.anim.anim_exit_alpha);
        }
    }

    public static void launchWithFromCode(Context context, @NonNull String objectId, @NonNull String objectType, int from) {
        Intent intent = new Intent(context, SubmitCommentActivity.class);
        intent.putExtra("com.galnera.objectId", objectId);
        intent.putExtra("com.galnera.object_type", objectType);
        // The int source code is stored as a string, the type every other launcher uses for
        // arg_from.
        intent.putExtra("com.galnera.arg_from", String.valueOf(from));
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(R.anim.anim_enter_alpha, R.anim.anim_exit_alpha);
        }
    }

    public static void launchReplyWithParameter(Context context,
                                                String fromCode,
                                                String objectType,
                                                String contentId,
                                                int offset,
                                                CommentSubmitLaunchParameter dataParameter) {
        // Same extras as launchForFmAudio without the audio node.
        Intent intent = new Intent(context, SubmitCommentActivity.class);
        intent.putExtra("com.galnera.arg_from", fromCode);
        intent.putExtra("com.galnera.object_type", objectType);
        intent.putExtra("com.galnera.objectId", contentId);
        intent.putExtra("com.galnera.offset", offset);
        intent.putExtra("com.galnera.arg_reply_type", 0);
        intent.putExtra("com.galnera.arg_reply_type", 0);
        intent.putExtra("com.galnera.arg_data", dataParameter);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(R.anim.anim_enter_alpha, R.anim.anim_exit_alpha);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy, so subscribers hear of it each time this activity is
        // destroyed, recreation included.
        EventBus.getDefault().post(new Event("com.galnera.actions_clsoe_comment_dialog"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed. The panel is told to finish with true and then the activity finishes;
        // without a panel it just finishes. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (commentFragment == null) {
                finish();
            } else {
                commentFragment.finishPage(true);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void pauseCommentInput() {
        // Hides the panel without finishing; before onCreate sets a panel this does nothing.
        if (commentFragment != null) {
            commentFragment.hidePage();
        }
    }

    public static void launchSecondaryReply(Context context, String fromCode, String toUid, String parentId, String commentId, String toUserName, String objectType, int offset, String contentId, CommentSubmitLaunchParameter dataParameter) {
        // The fixed comment type 2 reaches arg_reply_type through launchReply.
        SubmitCommentActivity.launchReply(context, fromCode, toUid, parentId, commentId, toUserName, objectType, offset, contentId,
                2, dataParameter);
    }
}
