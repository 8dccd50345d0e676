package com.galnera.component.comment;

import android.os.Bundle;

import com.galnera.R;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.lzy.okgo.model.Response;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the server reply to a delete. It reaches the holder through the listener, and takes the
 * comment ids from the listener's item, the one that was confirmed and deleted.
 */
class DeleteResponseSubscriber extends ResponseSubscriber<Response<HttpResponse<CommunalEntity>>> {

    private final DeleteConfirmListener listener;

    @Override
    public void onNext(Response<HttpResponse<CommunalEntity>> res) {
        // Only a non-null body with success set counts as deleted; any other reply shows the
        // server-busy message and changes nothing.
        if (res != null && res.body() != null && res.body().success) {
            // Runs first so the local delete event is posted before the removal event below.
            listener.holder.deleteComment(listener.source);
            Toasts.showShort(listener.holder.mContext.getString(R.string.del_success));

            // 发送事件通知评论已删除
            Bundle args = new Bundle();
            // Takes ids from the confirmed item, so a rebound row does not change them.
            args.putString("com.galnera.arg_id", listener.item.comment_id);
            args.putString("com.galnera.arg_origin", listener.holder.mOrigin);
            args.putString("com.galnera.arg_object_id", listener.item.object_id);
            Event event = new Event("com.galnera.actions_remove_comment", args);
            EventBus.getDefault().post(event);
        } else {
            Toasts.showShort(listener.holder.mContext.getString(R.string.server_busy));
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any request error shows the delete-failed toast; the list is left unchanged.
        super.onError(e);
        Toasts.showShort(listener.holder.mContext.getString(R.string.del_error));
    }

    DeleteResponseSubscriber(DeleteConfirmListener listener) {
        this.listener = listener;
    }
}
