/*
 * Feed row for a moment stored locally as a draft: it converts the item to its network form before
 * the base binding, shows hot markers, and reveals a warning icon when the publish status is 3.
 * Tapping that icon, after a login check, opens an action dialog whose choice either removes the
 * item or republishes it. Removal posts an event so the list drops the row and deletes the draft
 * from the database; republishing starts the posting service, marks the draft status 1 in the
 * database and asks the list to refresh.
 */
package com.galnera.module.moment2.viewholder;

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
import com.galnera.module.moment2.model.Moment;
import com.galnera.service.postmoment.PostMomentService;
import com.galnera.utils.UserManager;
import com.galnera.utils.LoginManager;
import com.galnera.utils.UMEvent;
import com.galnera.component.event.Event;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MomentLocalFeedHolder extends BaseMomentFeedHolder<Moment> implements View.OnClickListener {

    @Bind(R.id.iv_talent)
    ImageView ivTalent;
    @Bind(R.id.recommend)
    FrameLayout recommend;
    @Bind(R.id.item24_hot)
    ImageView mHotIv;
    private Dialog actionDialog;

    /**
     * Item from the last setData; both dialog actions read its localId and status, so they need a
     * prior bind.
     */
    private Moment localMoment;
    /**
     * Created lazily on the first delete or republish.
     */
    private DraftDao localMomentDao;

    public MomentLocalFeedHolder(View itemView) {
        super(itemView);
    }

    private void removeLocalItem() {
        if (actionDialog != null) {
            actionDialog.dismiss();
        }
        // 将本地item从列表中移除
        Event actionEvent = new Event("com.galnera.action.remove_local_item");
        Bundle bundle = new Bundle();
        bundle.putLong("com.galnera.arg_id", localMoment.localId);
        actionEvent.setBundle(bundle);
        EventBus.getDefault().post(actionEvent);
        // 从数据库删除
        if (localMomentDao == null) {
            localMomentDao = new DraftDao(context);
        }
        int status = localMoment.getPublishStatus();
        // Only a draft still in status 3 with a non-zero id is deleted, so a removal in any other
        // status only takes the row out of the list.
        if (status == 3) {
            if (localMoment.localId != null && localMoment.localId != 0) {
                localMomentDao.delete(localMoment.localId);
                Toasts.showShort(R.string.del_success);
            }
        }

        // 埋点
        UMEvent.eventMap(App.getContext(), "app_24hours", "点击异常标识-删除的数量");
    }

    /**
     * Ids match those added in showActionDialog: 605 republishes, 602 removes, anything else only
     * closes the dialog.
     */
    private void onActionSelected(int position, HxActionData item, DialogInterface dialog) {
        switch (item.id) {
            case 602:
                removeLocalItem();
                break;

            case 605:
                republish();
                break;

            default:
                break;
        }
        dialog.dismiss();
    }

    private void republish() {
        if (actionDialog != null) {
            actionDialog.dismiss();
        }
        // Without a connection nothing changes: the icon stays and the status is kept.
        if (!NetworkUtils.isConnected()) {
            Toasts.showShort(R.string.audio_palyer_net_error_tips_string);
            return;
        }
        Intent intent = new Intent(context, PostMomentService.class);
        intent.putExtra("com.galnera.arg_data", localMoment.getOldMoment());
        PostMomentService.start(context, intent);
        // Hiding and disabling the icon stops a second republish tap from this row.
        ivTalent.setVisibility(View.INVISIBLE);
        ivTalent.setClickable(false);

        // 埋点
        UMEvent.eventMap(App.getContext(), "app_24hours", "点击异常标识-重新发布的数量");

        //修改mPublishStatus
        localMoment.publishStatus = 1;
        if (localMomentDao == null) {
            localMomentDao = new DraftDao(context);
        }
        localMoment.publishStatus = 1;
        // The stored draft is rewritten as JSON of the updated moment only when a user id is
        // available.
        if (UserManager.get().getUid() != null) {
            LocalMoment draft = new LocalMoment(localMoment.localId, UserManager.get().getUid(), new Gson().toJson(localMoment));
            localMomentDao.update(draft);
        }
        EventBus.getDefault().post(new Event("com.galnera.actions_notify_24_list"));
    }

    @Override
    public void setData(Moment item) {
        // Converted before super.setData so every base binder sees the network form of the local
        // item.
        item.convertLocalToNet();

        super.setData(item);
        localMoment = item;
        if (item.is_hot) {
            recommend.setVisibility(View.VISIBLE);
            mHotIv.setVisibility(View.VISIBLE);
        } else {
            recommend.setVisibility(View.GONE);
            mHotIv.setVisibility(View.GONE);
        }

        // Hidden by default because holders are reused; only status 3 makes it visible and
        // clickable again.
        ivTalent.setVisibility(View.GONE);
        int status = item.getPublishStatus();

        // 状态为3时显示异常标识
        if (status == 3) {
            ivTalent.setVisibility(View.VISIBLE);
            ivTalent.setClickable(true);
        }
    }

    public void showActionDialog() {
        // The cast expects the context resolved in the base constructor to be a FragmentActivity;
        // a null context just returns.
        FragmentActivity activity = (FragmentActivity) this.context;
        if (activity == null) {
            return;
        }

        ArrayList<HxActionData> data = new ArrayList<>();
        data.add(new HxActionData(605, activity.getString(R.string.republish)));
        data.add(new HxActionData(602, activity.getString(R.string.delet_sure)));

        ActionDialog actionDialog = ActionDialog.newInstance(data);
        actionDialog.setOnItemClickListener((position, item, dialogInterface) -> onActionSelected(position, item, dialogInterface));
        actionDialog.show(activity);
    }

    @OnClick(R.id.iv_talent)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_talent) {
            if (!LoginManager.checkLogin(context)) {
                return;
            }

            showActionDialog();
        }
    }
}
