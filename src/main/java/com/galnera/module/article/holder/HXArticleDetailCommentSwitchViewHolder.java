/*
 * Shows a button that turns comments on an article on or off. A tap opens a confirmation dialog
 * whose message depends on the current state. Confirming calls switchCommentStatus, which asks the
 * server to set the opposite state for the current user and article. Only after a successful
 * response does it flip the local flag and post an EventBus event with the article id and new
 * value. It then rebinds to refresh the label and shows a toast that matches the new state.
 */
package com.galnera.module.article.holder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.common.Toasts;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.comment.CommentInfo;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.CommonAlertDialog;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.event.Event;

public class HXArticleDetailCommentSwitchViewHolder extends BaseAdvancedViewHolder<HXArticleMultiItemEntity> {

    public static final int layoutRes = R.layout.item_article_detail_comment_switch;

    @Bind(R.id.tv_comment_switch)
    TextView mCommentSwitchTv;

    public HXArticleDetailCommentSwitchViewHolder(View itemView) {
        super(itemView);

        ViewClick.clicks(mCommentSwitchTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                showConfirmDialog();
            }
        });
    }

    @Override
    public void setData(HXArticleMultiItemEntity item) {
        super.setData(item);
        if (item == null || item.articleContent == null) {
            return;
        }
        ArticleContent articleContent = item.articleContent;
        // The label names the action a tap would take: close when comments are allowed, open when
        // they are not.
        mCommentSwitchTv.setText(articleContent.isAllowComment()
                ? R.string.close_comment : R.string.open_comment);
    }

    private void switchCommentStatus() {
        // Reads the item that is bound when the dialog is confirmed; without an article there is
        // nothing to switch.
        if (getData() == null || getData().articleContent == null) {
            return;
        }
        ArticleContent articleContent = getData().articleContent;
        CommentModel.newInstance()
                .reqCommentSwitch(UserManager.get().getUid(), articleContent.aid, !articleContent.isAllowComment())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommentInfo>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommentInfo>> response) {
                        if (response == null
                                || response.body() == null
                                || !response.body().success) {
                            return;
                        }
                        // The flag is toggled before the event is built, so the posted
                        // allowcomment string and the toast both carry the new value.
                        articleContent.changeAllowCommentStatus();
                        Bundle options = new Bundle();
                        options.putString("com.galnera.arg_object_id", articleContent.aid);
                        options.putString("com.galnera.arg_string", articleContent.allowcomment);
                        EventBus.getDefault().post(new Event("com.galnera.actions_comment_switch_change", options));
                        // 更新内容
                        rebind();
                        // Example: comments were allowed and the request asked for false, so the
                        // flag flips to not allowed and the close toast is shown.
                        if (articleContent.isAllowComment()) {
                            Toasts.showShort(getContext().getString(R.string.article_comment_open));
                        } else {
                            Toasts.showShort(getContext().getString(R.string.article_comment_close));
                        }
                    }
                });
    }

    private void showConfirmDialog() {
        // The close message is the default and is also used when no article is bound; only an
        // article whose comments are disallowed switches to the open message.
        String message = getContext().getString(R.string.close_comment_message);
        HXArticleMultiItemEntity itemEntity = getData();
        if (itemEntity != null && itemEntity.articleContent != null
                && !itemEntity.articleContent.isAllowComment()) {
            message = getContext().getString(R.string.open_comment_message);
        }
        CommonAlertDialog dialog = new CommonAlertDialog(getContext());
        dialog.withContent(message, null, null)
                .withButtonTexts(getContext().getString(R.string.cancel), getContext().getString(R.string.hx_ok))
                .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(AlertDialog alertDialog, int which) {
                        // Only case 1 sends the request; case 0 and the dismiss listener both
                        // re-enable the switch text, so it is usable again however the dialog
                        // closes.
                        switch (which) {
                            case 0:
                                mCommentSwitchTv.setEnabled(true);
                                break;
                            case 1:
                                switchCommentStatus();
                                break;
                            default:
                                break;
                        }
                    }
                });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mCommentSwitchTv.setEnabled(true);
            }
        });
        dialog.show();
    }

    /**
     * Refreshes the label from the same item after its flag was changed in place.
     */
    private void rebind() {
        setData(getData());
    }
}
