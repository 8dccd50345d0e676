/*
 * Shows a button that toggles whether an article allows comments. Binding labels it with the
 * action it will perform, and a tap by a logged-in user with a token disables it and asks for
 * confirmation in a dialog. Confirming sends the opposite of the current allow flag to the server;
 * on a successful reply the flag is flipped locally, the view refreshed, an event with the article
 * id posted on the EventBus and a toast shown. The button is enabled again when the dialog is
 * cancelled or dismissed.
 */
package com.galnera.module.article;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.galnera.R;
import com.galnera.common.Toasts;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.comment.CommentInfo;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.utils.UserManager;
import com.galnera.widget.CommonAlertDialog;
import com.lzy.okgo.model.Response;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

public class CommentSwitchHeadViewBinder extends BaseViewBinder<ArticleContent> {


    private Context context;
    /**
     * Set by each onDataBinding and changed in place when a switch succeeds; onClick relies on it
     * having been bound.
     */
    private ArticleContent article;

    @Bind(R.id.tv_comment_switch)
    TextView mCommentSwitch;

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        this.context = rootView.getContext();
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void onDataBinding(@NonNull View rootView, ArticleContent data) {
        this.article = data;
        // The label names the action, not the state: with comments allowed the button offers to
        // close them.
        if (article.isAllowComment()) {
            mCommentSwitch.setText(R.string.close_comment);
        } else {
            mCommentSwitch.setText(R.string.open_comment);
        }
    }


    @OnClick({R.id.tv_comment_switch})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comment_switch:
                // Without login or a token the tap is ignored silently and the button stays
                // enabled.
                if (!UserManager.get().isLogin()) {
                    return;
                }
                String token = UserManager.get().getToken();
                if (TextUtils.isEmpty(token)) {
                    return;
                }
                // Disabled while the dialog is up so a second tap cannot open another one; cancel
                // and the dismiss listener enable it again.
                mCommentSwitch.setEnabled(false);
                // The message matches the action: the closing text by default, the opening text
                // when comments are currently off.
                String message = context.getString(R.string.close_comment_message);
                if (!article.isAllowComment()) {
                    message = context.getString(R.string.open_comment_message);
                }
                final CommonAlertDialog dialog = new CommonAlertDialog(context);
                dialog.withContent(message, null, null)
                        .withButtonTexts(context.getString(R.string.cancel),
                                context.getString(R.string.hx_ok))
                        .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                            @Override
                            public void onButtonClick(AlertDialog alertDialog, int which) {
                                switch (which) {
                                    // Going by the order given to withButtonTexts, 1 is the
                                    // confirm button and 0 the cancel button.
                                    case 1:
                                        // The request carries the negated flag: with comments
                                        // allowed it asks for false, that is, to close them.
                                        CommentModel.newInstance()
                                                .reqCommentSwitch(token, article.aid, !article.isAllowComment())
                                                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommentInfo>>>() {
                                                    @Override
                                                    public void onNext(Response<HttpResponse<CommentInfo>> response) {
                                                        // Only a non-null body with success set changes
                                                        // anything; any other reply leaves the article and
                                                        // label as they were.
                                                        if (response != null && response.body() != null
                                                                && response.body().success) {
                                                            // The flag is flipped locally rather than read from
                                                            // the reply, then notifyDataSetChanged is called to
                                                            // refresh this binder's view.
                                                            article.changeAllowCommentStatus();
                                                            CommentSwitchHeadViewBinder.this.notifyDataSetChanged();
                                                            Bundle bundle = new Bundle();
                                                            if (article != null) {
                                                                bundle.putString("com.galnera.arg_object_id", article.aid);
                                                            }
                                                            // Receivers of the switch-change action find the
                                                            // article id in the bundle under the object-id key.
                                                            EventBus.getDefault().post(new Event("com.galnera.actions_comment_switch_change", bundle));
                                                            // Checked after the flip, so the toast reports the
                                                            // new state.
                                                            if (article.isAllowComment()) {
                                                                Toasts.showShort(context.getString(R.string.article_comment_open));
                                                            } else {
                                                                Toasts.showShort(context.getString(R.string.article_comment_close));
                                                            }
                                                        }
                                                    }
                                                });
                                        break;

                                    case 0:
                                        mCommentSwitch.setEnabled(true);
                                        break;

                                }
                            }
                        });
                // Whenever the dialog is dismissed the button is enabled again; a failed request
                // changes nothing else.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        mCommentSwitch.setEnabled(true);
                    }
                });
                dialog.show();
                break;
        }
    }
}
