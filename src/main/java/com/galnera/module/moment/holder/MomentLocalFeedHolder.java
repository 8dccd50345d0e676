/*
 * Shows a moment that exists only as a local draft in the feed. It marks the row as hot and, when
 * publishing failed, shows a tappable warning icon. Tapping the icon checks login and then opens a
 * dialog offering republish or delete, and the chosen item is dispatched by its numeric id.
 * Republish restarts the posting service, saves the draft as publishing and posts a list-refresh
 * event. Delete posts a removal event and drops the failed draft row. setData must run before any
 * action, since the actions work on the moment it stores.
 */
package com.galnera.module.moment.holder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.Toasts;
import com.galnera.component.net.model.LocalMoment;
import com.galnera.db.DraftDao;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.module.moment.info.Moment;
import com.galnera.service.postmoment.PostMomentService;
import com.galnera.utils.UserManager;
import com.galnera.utils.LoginManager;
import com.galnera.utils.UMEvent;
import com.galnera.component.event.Event;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MomentLocalFeedHolder extends BaseMomentFeedHolder<Moment> implements View.OnClickListener{

    @Bind(R.id.iv_talent)
    ImageView ivTalent;
    @Bind(R.id.recommend)
    FrameLayout recommend;
    @Bind(R.id.item24_hot)
    ImageView mHotIv;
    private DraftDao localMomentDb;

    private Dialog actionDialog;

    private Moment moment2;


    public MomentLocalFeedHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Moment item) {
        // The local draft fields are converted before the base class renders the item, so the
        // shared binding sees network-style values.
        item.convertLocalToNet();
        super.setData(item);
        moment2 = item;
        if (item.is_hot) {
            recommend.setVisibility(View.VISIBLE);
            mHotIv.setVisibility(View.VISIBLE);
        } else {
            recommend.setVisibility(View.GONE);
            mHotIv.setVisibility(View.GONE);
        }
        // The icon is hidden first so that a reused row does not keep the icon from an earlier
        // failed item.
        ivTalent.setVisibility(View.GONE);
        // 3: publishing failed
        if (item.getPublishStatus() == 3) {
            ivTalent.setVisibility(View.VISIBLE);
            ivTalent.setClickable(true);
        }
    }

    //删除或者点击重发的弹窗
    public void showActionDialog() {
        // The cast assumes the holder's context is a FragmentActivity and throws if it is not.
        FragmentActivity activity = (FragmentActivity) context;
        if (activity == null) return;
        ArrayList<HxActionData> listForReport = new ArrayList<>();
        // The ids 605 and 602 must match the cases in onActionSelected, or a choice does nothing.
        listForReport.add(new HxActionData(605, activity.getString(R.string.republish)));
        listForReport.add(new HxActionData(602, activity.getString(R.string.delet_sure)));
        ActionDialog actionDialog = ActionDialog.newInstance(listForReport);
        actionDialog.setOnItemClickListener((position, data, dialog) -> onActionSelected(position, data, dialog));
        actionDialog.show(activity);
    }

    private void onActionSelected(int position, HxActionData data, DialogInterface dialog) {
        // An unmatched id performs no action, but the dialog is still dismissed below.
        switch (data.id) {
            case 602:
                deleteLocalMoment();
                break;
            case 605:
                republishMoment();
                break;
        }
        dialog.dismiss();
    }

    //后台重新发
    private void republishMoment() {
        if (actionDialog != null) {
            actionDialog.dismiss();
        }
        // When offline, the only effect is a toast, and the draft and icon stay as they were.
        if (NetworkUtils.isConnected()) {
            Intent intent = new Intent(context, PostMomentService.class);
            intent.putExtra("com.galnera.arg_data", moment2);
            PostMomentService.start(context, intent);
            // The icon is hidden and made unclickable while the retry runs, so it cannot start a
            // second republish.
            ivTalent.setVisibility(View.INVISIBLE);
            ivTalent.setClickable(false);
            UMEvent.eventMap(App.getInstance(), "app_24hours", "点击异常标识-重新发布的数量");
            moment2.publishStatus=1;
            //更改草稿的状态
            if (localMomentDb == null) {
                localMomentDb = new DraftDao(context);
            }
            moment2.publishStatus = 1;
            // Without a uid the draft row is not rewritten, yet the service has already started
            // and the refresh event is still posted.
            if (UserManager.get().getUid() != null) {
                // The row keyed by localId is overwritten with the moment's full JSON, so the
                // stored status becomes 1.
                LocalMoment localMoment = new LocalMoment(moment2.localId, UserManager.get().getUid(), new Gson().toJson(moment2));
                localMomentDb.update(localMoment);
            }
            //跟新动态列表
            EventBus.getDefault().post(new Event("com.galnera.actions_notify_24_list"));
        } else {
            Toasts.showShort(R.string.audio_palyer_net_error_tips_string);
        }
    }

    //删除拉取列表数据，删除本地数据库
    private void deleteLocalMoment() {
        if (actionDialog != null) {
            actionDialog.dismiss();
        }
        Event actionEvent = new Event("com.galnera.action.remove_local_item");
        Bundle bundle = new Bundle();
        // With a null localId the bundle stays empty, and receivers get the event with no id.
        if (moment2.localId != null) bundle.putLong("com.galnera.arg_id", moment2.localId);
        actionEvent.setBundle(bundle);
        EventBus.getDefault().post(actionEvent);

        if (localMomentDb == null) localMomentDb = new DraftDao(context);
        // Only a failed draft with a real id is removed from the table and confirmed by a toast.
        // The removal event above and the analytics call below fire in every case.
        if (moment2.getPublishStatus() == 3 && moment2.localId != null && moment2.localId != 0) {
            localMomentDb.delete(moment2.localId);
            Toasts.showShort(R.string.del_success);
        }

        UMEvent.eventMap(App.getInstance(), "app_24hours", "点击异常标识-删除的数量");

    }


    @Override
    @OnClick(R.id.iv_talent)
    public void onClick(View v) {
        if (v.getId() == R.id.iv_talent) {
            // If checkLogin returns false, no dialog is shown.
            if (!LoginManager.checkLogin(context)) return;
            showActionDialog();
        }
    }
}
