/*
 * Sends the delete request once the user confirms removing a comment. It closes the holder's
 * confirmation dialog, asks the server to remove the item's comment on the io scheduler, and takes
 * the reply on the main thread. A DeleteResponseSubscriber built from this listener handles that
 * reply, reading the holder, item and source kept here.
 */
package com.galnera.component.comment;

import android.content.DialogInterface;

import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommunalEntity;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final MyCommentViewHolder holder;
    final CommentItem item;
    final int source;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.dialog.dismiss();
        Observable<Response<HttpResponse<CommunalEntity>>> observable = CommentModel.newInstance()
                .reqRemoveComment(item.comment_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Only a BaseActivity supplies the lifecycle binding. There the subscription ends when the
        // activity is destroyed, so a late reply cannot reach the holder. Any other context
        // subscribes with no such binding.
        if (holder.mContext instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) holder.mContext).<Response<HttpResponse<CommunalEntity>>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new DeleteResponseSubscriber(this));
    }

    DeleteConfirmListener(MyCommentViewHolder holder, CommentItem item, int source) {
        this.holder = holder;
        this.item = item;
        this.source = source;
    }
}
