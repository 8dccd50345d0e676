/*
 * Renders one live-room interactive message as coloured, partly clickable text and routes taps on
 * it to a reply callback, a user page or a report dialog. The constructor resolves the hosting
 * activity, subscribes to the event bus and wires throttled clicks to triggerReply and long clicks
 * to handleLongClick. setData builds the name, mention and message text and its spans; a tap on
 * the name span sets suppressClick so that the next triggerReply call is skipped. The caller must
 * supply liveInfo and barrageListener through their setters, or triggerReply sends nothing.
 * replyUpdated arrives through onMessageEvent.
 */
package com.galnera.module.live.liveroom.holder;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.user.report.ReportDialogController;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.module.live.liveroom.bean.InteractiveZone;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.utils.Utils;
import com.galnera.utils.UserManager;
import com.galnera.widget.LiveInteractiveView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;
import com.galnera.component.event.Event;

public class InteractiveZoneHolder extends AbstractViewHolder<InteractiveZone> {
    @LayoutRes
    public static final int layoutRes = R.layout.list_item_live_interactive_zone;
    @Bind(R.id.tv_interactive_zone)
    TextView mCommentTv;
    /**
     * Taken from the item view; when it is null, setData keeps data but draws nothing.
     */
    private Activity activity;
    /**
     * Set by the name span's onClick and cleared by the next triggerReply call, which then returns
     * without replying.
     */
    private boolean suppressClick;
    /**
     * Last reply-permission flag received in onMessageEvent; when true, triggerReply lets replies
     * through even if liveInfo disallows them.
     */
    private boolean replyUpdated;
    private LiveInfo liveInfo;
    private LiveInteractiveView.OnClickMessageListener barrageListener;

    public InteractiveZoneHolder(View itemView) {
        super(itemView);
        activity = ContextUtils.getActivity(itemView);
        // The guard avoids a second registration if the same instance is constructed through a
        // path that already registered it. It is registered for its activity, which unregisters
        // it when destroyed.
        if (!EventBus.getDefault().isRegistered(this)) {
            HXEventBusAutoManager.get().register(activity, this);
        }
        // throttleFirst passes only the first click in each one-second window, so rapid taps
        // produce at most one triggerReply per second.
        RxView.clicks(mCommentTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        triggerReply();
                    }
                });
        mCommentTv.setOnLongClickListener(v -> handleLongClick(v));
    }

    private boolean handleLongClick(View view) {
        InteractiveZone data = this.data;
        // Only messages that are live (not recorded) and of type 1 or 2 open the report dialog,
        // with type_object_id as the reported content id.
        if (data != null && !data.mIsRecord && (data.type == 1 || data.type == 2)) {
            showReportDialog(String.valueOf(data.type_object_id));
            // Returning true consumes the long click, so the view's normal click handling does
            // not run afterwards.
            return true;
        }

        // When the long press is not consumed, it is passed to triggerReply and false is returned.
        triggerReply();
        return false;
    }

    private void onReportSelected(String commentId, int selectedItem, HxActionData hxActionData, DialogInterface dialog) {
        // Only the action id given to the single entry built in showReportDialog leads to a
        // report; the dialog is dismissed whatever was chosen.
        switch (hxActionData.id) {
            case 603:
                reportComment(commentId);
                break;
        }
        dialog.dismiss();
    }

    /**
     * Builds a one-entry action dialog; the lambda carries the comment id through to
     * onReportSelected.
     */
    private void showReportDialog(String id) {
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        if (fragmentActivity == null) {
            return;
        }
        ArrayList<HxActionData> actionData = new ArrayList<>();
        HxActionData homePageActionData = new HxActionData(603, fragmentActivity.getString(R.string.report_string));
        actionData.add(homePageActionData);
        ActionDialog actionDialog = ActionDialog.newInstance(actionData);
        actionDialog.setOnItemClickListener((selectedItem, hxActionData, dialog) -> onReportSelected(id, selectedItem, hxActionData, dialog));
        actionDialog.show(fragmentActivity);
    }

    /**
     * Opens the report controller for this comment id, with content type 4.
     */
    private void reportComment(String id) {
        ReportDialogController c = new ReportDialogController(activity)
                .setContentId(id);
        c.setType(4);
        c.show();
    }

    /**
     * Runs its guards in a fixed order: no data, recorded message, pending suppressClick, missing
     * liveInfo, status_int 2, replies disallowed, and a type other than 1 or 2. It reaches the
     * listener only if all of them pass. For example, with is_allow_reply_barrage false but
     * replyUpdated true, a live type-1 message is still sent.
     */
    private void triggerReply() {
        InteractiveZone data = this.data;
        if (data == null) {
            return;
        }

        if (data.mIsRecord) {
            return;
        }

        // The flag is consumed here, before the liveInfo checks, so one name tap cancels exactly
        // one later reply attempt.
        if (suppressClick) {
            suppressClick = false;
            return;
        }

        if (liveInfo == null) {
            return;
        }
        if (liveInfo.status_int == 2) {
            return;
        }
        // A reply is allowed if either liveInfo permits replies or the last update event reported
        // true.
        if (!liveInfo.is_allow_reply_barrage && !replyUpdated) {
            return;
        }
        InteractiveZone interactiveZone = data;

        if (interactiveZone.type != 1
                && interactiveZone.type != 2) {
            return;
        }
        // The listener receives the object id as a string plus the sender's uid, username and
        // message.
        if (barrageListener != null) {
            barrageListener.onClickMessage(String.valueOf(interactiveZone.type_object_id), interactiveZone.uid
                    , interactiveZone.username, interactiveZone.message);
        }
    }

    @Override
    public void setData(InteractiveZone data) {
        super.setData(data);

        // super.setData runs first so data is set even when rendering is skipped.
        if (data == null || activity == null) {
            return;
        }

        // The item's bottom margin is 3dp in landscape and 8dp otherwise; the cast expects
        // RecyclerView layout params.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mCommentTv.getLayoutParams();
        if (data.mIsLandscape) {
            layoutParams.bottomMargin = Utils.dip2px(3);
        } else {
            layoutParams.bottomMargin = Utils.dip2px(8);
        }
        mCommentTv.setLayoutParams(layoutParams);

        final int type = data.type;
        // Example: username "Ann", type 1, to_username "Bob", message "hi" gives "Ann：@Bob hi".
        // With type 6 it gives "Ann  @Bob hi". With no username the name part is empty.
        final String username = TextUtils.isEmpty(data.username) ? "" : data.username + ((type == 2
                || type == 1) ? "：" : "  ");
        final String reply = TextUtils.isEmpty(data.to_username) ? "" : "@" + data.to_username + " ";
        final String message = TextUtils.isEmpty(data.message) ? "" : data.message;
        final String text = username + reply + message;
        // With all three parts empty, the method returns before setText, so the view keeps its
        // earlier text.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Falls back to an empty id when no user is signed in or the uid is null, so the equals
        // calls below never run on null.
        String currentUserId = UserManager.get().getCurrentUser() == null ? "" : UserManager.get().getCurrentUser().getUid();
        currentUserId = currentUserId == null ? "" : currentUserId;

        // The result is written back into data, so once a message is marked as the user's own it
        // stays marked on later binds.
        if (!data.isAboutMe) {
            // 判断是不是关于我的信息
            data.isAboutMe = currentUserId.equals(data.uid);
        }

        final SpannableString spannableString = new SpannableString(text);
        if (!TextUtils.isEmpty(username)) {
            // The name is coloured from index 0 to the end of username, which includes its
            // trailing separator.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.dn_assist_text_1)), 0, username.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // INCLUSIVE_EXCLUSIVE lets the clickable range grow if text is inserted at its start.
            spannableString.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    // Recorded messages ignore taps on the name.
                    if (data.mIsRecord) {
                        return;
                    }
                    // Set before the uid checks, so a name tap suppresses the next reply attempt
                    // even when it only shows a toast.
                    suppressClick = true;
                    // An empty uid or "0" is treated as a user who is not signed in.
                    if (!TextUtils.isEmpty(data.uid) && !"0".equals(data.uid)) {
                        if (UserManager.get().getCurrentUser() != null && data.uid.equals(UserManager.get().getCurrentUser().getUid())) {
                            Toasts.showShort(R.string.live_click_user_name_me);
                        } else {
                            UserCenterActivity.launchActivity(activity, data.uid);
                        }
                    } else {
                        Toasts.showShort(R.string.live_click_user_name_no_login);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Overriding without calling super drops the underline and the link colour, so
                    // the ForegroundColorSpan colour shows instead.
                    ds.setUnderlineText(false);
                }

            }, 0, username.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.dn_white)), username.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (currentUserId.equals(data.to_uid)) {
                // The "@name " part is highlighted only when the message is addressed to the
                // current user.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_2fffff)), username.length(), username.length() + reply.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.dn_white)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 关于我的信息
        if (data.isAboutMe) {
            // Spans added later over the whole text take precedence over the earlier ones; type 6
            // is applied last, so its colour wins over the "about me" colour.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_2fffff)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (type == 6) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_66f0cf)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        mCommentTv.setMovementMethod(LinkMovementMethod.getInstance());
        mCommentTv.setText(spannableString);
    }

    /**
     * Delivered on the main thread, so replyUpdated is read and written on the same thread as
     * triggerReply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event == null) {
            return;
        }

        // The bundle is read without a null check, so this action must carry a bundle.
        if ("com.galnera.actions_video_live_update_reply".equals(event.getAction())) {
            // 是否可回复, true 表示可回复，否则不可回复
            replyUpdated = event.getBundle().getBoolean("com.galnera.arg_boolean");
        }
    }

    /**
     * Until this is called, triggerReply returns before reaching the listener.
     */
    public void setLiveInfo(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    public void setBarrageListener(LiveInteractiveView.OnClickMessageListener barrageListener) {
        this.barrageListener = barrageListener;
    }
}
