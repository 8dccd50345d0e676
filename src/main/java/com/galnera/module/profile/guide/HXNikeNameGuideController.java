/*
 * Decides whether to show a guide dialog to a logged-in user whose profile still has a default
 * username or a default avatar, and shows it. check reads the stored open records for each dialog
 * flag and turns them into day and month counts with getDialogOpenData or getMineOpenData. It then
 * checks those counts against the caps and the every-fifth-time rule before it calls showDialog.
 * showDialog builds the dialog, adds it to mActivity and then inserts a record under the flag, so
 * the next check counts this showing. check must set mActivity before showDialog and
 * createViewBinder read it.
 */
package com.galnera.module.profile.guide;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.component.guidev2.HXGuideBuilder;
import com.galnera.component.guidev2.HXGuideDialogFragment;
import com.galnera.component.guidev2.HXGuideLifecycleEventObserver;
import com.galnera.component.guidev2.IGuideDialogCloseListener;
import com.galnera.component.net.model.User;
import com.galnera.component.trackhandle.HXTrackHandlePageName;
import com.galnera.db.number.HXTrackNumber;
import com.galnera.db.number.HXTrackNumberManger;
import com.galnera.db.pageopennum.HXTrackHandle;
import com.galnera.db.pageopennum.HXTrackHandleManger;
import com.galnera.utils.LogUtil;
import com.galnera.utils.TimeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ThemeUtils;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HXNikeNameGuideController {
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Cap on records for a dialog's flag today; a dialog is shown only while the count is strictly
     * below it, so 0, 1 or 2 records allow a show and 3 blocks it.
     */
    private final int DAY_OPEN_MAX_NUM = 3;
    /**
     * Cap on records created this month for a dialog's flag, compared in the same strict way as
     * the daily cap.
     */
    private final int MONTH_OPEN_MAX_NUM = 10;
    /**
     * Modulus for thinning repeat triggers: beyond the first trigger, a dialog is shown only when
     * the count is a multiple of 5.
     */
    private final int SINGLE_TRACK = 5;
    private final boolean TEST_MODE = true;

    /**
     * Set by check only after the login and default-profile tests pass, so it stays null when
     * check returns early.
     */
    private FragmentActivity mActivity;

    // 是否是评论点赞收藏底部触发
    private boolean mCommentType;

    public static HXNikeNameGuideController newInstance() {
        return new HXNikeNameGuideController();
    }

    public boolean isCommentType() {
        return mCommentType;
    }

    public HXNikeNameGuideController setCommentType(boolean commentType) {
        mCommentType = commentType;
        return this;
    }

    /**
     * Returns without showing anything unless a user is logged in and has a default username or
     * avatar. Comment-type calls follow their own branch. Otherwise the branch depends on whether
     * the name, the avatar or both are still default.
     */
    public void check(FragmentActivity activity) {
        if (!UserManager.get().isLogin()) {
            return;
        }

        final User currentUser = UserManager.get().getCurrentUser();
        if (currentUser == null) {
            return;
        }

        boolean defaultUsername = currentUser.isDefaultUsername();
        boolean defaultAvatar = currentUser.isDefaultAvatar();

        if (!defaultUsername && !defaultAvatar) {
            return;
        }
        mActivity = activity;

        // 获取弹窗打开数据
        final List<HXTrackNumber> galneraTracks = HXTrackNumberManger.newInstance(mActivity)
                                                                   .query("flag_profile_open_nike_name", 3);
        final OpenNumber galneraData = getDialogOpenData(galneraTracks);

        // 如果是评论、点赞、收藏行为进行打开的弹窗
        if (isCommentType()) {
            if (!defaultUsername) {
                return;
            }

            // The comment counter is incremented before it is read below, so the count includes
            // this trigger.
            HXTrackNumberManger.newInstance(mActivity).insert("flag_comment_number");

            final int dayNum = galneraData.dayCount;
            final int monthNum = galneraData.monthCount;

            if (dayNum < DAY_OPEN_MAX_NUM && monthNum < MONTH_OPEN_MAX_NUM) {
                final long commentCount = HXTrackNumberManger.newInstance(mActivity).count("flag_comment_number");

                // Trace: count 1 shows; 2, 3 and 4 return; 5 shows; 6 to 9 return; 10 shows. The
                // day and month caps above still apply.
                if (commentCount > 1 && !(commentCount % SINGLE_TRACK == 0)) {
                    return;
                }

                showDialog(9001, "flag_profile_open_nike_name");
            }
            return;
        }

        // 获取个人中心弹窗打开数据
        final List<HXTrackNumber> mineTracks = HXTrackNumberManger.newInstance(mActivity).query("flag_profile_update_info", -1);
        final OpenNumber mineData = getDialogOpenData(mineTracks);

        // 获取编辑头像弹窗打开数据
        final List<HXTrackNumber> userAvatarTracks = HXTrackNumberManger.newInstance(mActivity)
                                                                        .query("flag_profile_open_avatar", 3);
        final OpenNumber userAvatarData = getDialogOpenData(userAvatarTracks);

        // Counts today's profile-page opens. The three profile branches below share this value for
        // their every-fifth-time rule, while each branch checks the caps of its own flag.
        final List<HXTrackHandle> mineOpenData = HXTrackHandleManger.newInstance(mActivity)
                                                                    .query(HXTrackHandlePageName.PROFILE, "flag_profile_open_update_user_info", 110);
        final OpenNumber mineOpenNumber = getMineOpenData(mineOpenData);

        // 即弹修改昵称头像弹窗
        if (defaultUsername && defaultAvatar) {
            final int dayNum = mineData.dayCount;
            final int monthNum = mineData.monthCount;

            if (dayNum < DAY_OPEN_MAX_NUM && monthNum < MONTH_OPEN_MAX_NUM) {
                final int openMineNum = mineOpenNumber.dayCount;
                // 0 % 5 is 0, so a count of zero also passes. Only counts of 2 to 4, 6 to 9 and so
                // on suppress the dialog.
                final boolean show = (openMineNum % SINGLE_TRACK) == 0;
                LogUtil.d(TAG, "openMineNum = " + openMineNum + " show=" + show, false);
                if (openMineNum > 1 && !show) {
                    return;
                }
                showDialog(9003, "flag_profile_update_info");
            }
            return;
        }

        // 修改昵称
        if (defaultUsername) {
            // A user with only a default name is capped by the nickname flag's records, the same
            // flag the comment path uses, so both paths share one daily and monthly budget.
            final int dayNum = galneraData.dayCount;
            final int monthNum = galneraData.monthCount;
            if (dayNum < DAY_OPEN_MAX_NUM && monthNum < MONTH_OPEN_MAX_NUM) {
                final int openMineNum = mineOpenNumber.dayCount;
                final boolean show = (openMineNum % SINGLE_TRACK) == 0;
                LogUtil.d(TAG, "openMineNum = " + openMineNum + " show=" + show, false);
                if (openMineNum > 1 && !show) {
                    return;
                }
                showDialog(9001, "flag_profile_open_nike_name");
            }
            return;
        }

        // 修改头像
        if (defaultAvatar) {
            final int dayNum = userAvatarData.dayCount;
            final int monthNum = userAvatarData.monthCount;
            if (dayNum < DAY_OPEN_MAX_NUM && monthNum < MONTH_OPEN_MAX_NUM) {
                final int openMineNum = mineOpenNumber.dayCount;
                final boolean show = (openMineNum % SINGLE_TRACK) == 0;
                LogUtil.d(TAG, "openMineNum = " + openMineNum + " show=" + show, false);
                // Same rule as the branches above, written as the condition for showing rather
                // than for returning.
                if (openMineNum <= 1 || show) {
                    showDialog(9002, "flag_profile_open_avatar");
                }
            }
        }
    }

    /**
     * Only the day count is filled in; monthCount stays 0. Null list entries are skipped, and a
     * null or empty list gives zero counts.
     */
    private OpenNumber getMineOpenData(List<HXTrackHandle> galneraTracks) {
        OpenNumber openNumber = new OpenNumber();
        if (ObjectUtils.isEmpty(galneraTracks)) {
            return openNumber;
        }
        for (int i = 0; i < galneraTracks.size(); i++) {
            final HXTrackHandle trackHandle = galneraTracks.get(i);
            if (trackHandle == null) {
                continue;
            }
            if (isToday(trackHandle.getCreateTime())) {
                openNumber.dayCount += 1;
            }
        }
        return openNumber;
    }

    /**
     * Each record is tested on its own against today and against the current month, so one record
     * can raise both counts. A null or empty list returns both counts as 0.
     */
    private OpenNumber getDialogOpenData(List<HXTrackNumber> galneraTracks) {
        OpenNumber openNumber = new OpenNumber();
        if (ObjectUtils.isEmpty(galneraTracks)) {
            return openNumber;
        }
        for (int i = 0; i < galneraTracks.size(); i++) {
            final HXTrackNumber trackHandle = galneraTracks.get(i);
            if (trackHandle == null) {
                continue;
            }

            final long time = trackHandle.getCreateTime();

            if (isToday(time)) {
                openNumber.dayCount += 1;
            }

            if (isCurrentMonth(time)) {
                openNumber.monthCount += 1;
            }

        }
        return openNumber;
    }

    /**
     * 弹窗
     *
     * @param type 弹窗类型
     * @param flag 记录命名
     */
    private void showDialog(int type, String flag) {
        // 记录subview数据
        final Bundle bundle = new Bundle();
        // The binder is created before the dialog and returns null when the activity is no longer
        // alive, which ends the call before anything is recorded.
        final HXGuideUpdateInfoViewBinder viewBinder = createViewBinder();
        if (viewBinder == null) {
            return;
        }
        // In comment mode the type is forced to 9001, whatever type was passed in.
        bundle.putInt("com.galnera.arg_type", isCommentType() ? 9001 : type);
        viewBinder.setData(bundle);
        // The dialog cannot be cancelled by the user and has no dim. On each ON_START the observer
        // recolours the status bar for the dialog's window with the theme colour.
        final HXGuideDialogFragment dialogFragment = HXGuideBuilder.newInstance()
                                                                   .setCancelable(false)
                                                                   .setDimAmount(0.0f)
                                                                   .setViewBinder(viewBinder)
                                                                   .setEventObserver(new HXGuideLifecycleEventObserver() {
                                                                       @Override
                                                                       public void onEvent(HXGuideDialogFragment source, LifecycleOwner dialog,
                                                                                                  Lifecycle.Event event) {
                                                                           if (event == Lifecycle.Event.ON_START && source != null
                                                                               && source.getActivity() != null && source.getDialog() != null) {
                                                                               ImmersionBar.with(source.getActivity(), source.getDialog())
                                                                                           .statusBarColor(ThemeUtils.getStatusBarColor())
                                                                                           .init();
                                                                           }
                                                                       }
                                                                   })
                                                                   .build();
        // Set after build because the listener closes the built fragment. Dismissing allowing
        // state loss avoids a crash when the close comes after the activity has saved its state.
        viewBinder.setCloseListener(new IGuideDialogCloseListener() {
            @Override
            public void close() {
                if (dialogFragment != null) {
                    dialogFragment.dismissAllowingStateLoss();
                }
            }
        });
        // Re-checked because the activity can finish between the check and this point. Returning
        // here also skips the tracking inserts below.
        if (!ActivityUtils.isActivityAlive(mActivity)) {
            return;
        }
        // Committing while allowing state loss lets the dialog be added even after the activity
        // has saved its state, at the cost of the transaction being lost if state is restored.
        mActivity.getSupportFragmentManager().beginTransaction()
                 .add(dialogFragment, dialogFragment.getClass().getSimpleName())
                 .commitAllowingStateLoss();

        // The inserts run only after the commit, so the day and month counts read by check reflect
        // dialogs that were actually added.
        if (isCommentType()) {
            HXTrackNumberManger.newInstance(mActivity).insert("flag_comment_action_show_dialog");
        }
        // Inserting under the dialog's own flag is what makes the daily and monthly caps in check
        // go up.
        HXTrackNumberManger.newInstance(mActivity).insert(flag);
    }

    private HXGuideUpdateInfoViewBinder createViewBinder() {
        if (ActivityUtils.isActivityAlive(mActivity)) {
            return HXGuideUpdateInfoViewBinder.create(mActivity);
        }
        return null;
    }

    private boolean isToday(long createTime) {
        return TimeUtils.isToday(createTime);
    }

    private boolean isCurrentMonth(long createTime) {
        return TimeUtils.isToMonth(createTime);
    }

    /**
     * True when the time and now print as the same minute, which gives a day-like test on a
     * one-minute window.
     */
    private boolean isTestToday(long time) {
        final Date date = new Date(time);
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (format.format(date).equals(format.format(new Date()))) {
            return true;
        }
        return false;
    }

    /**
     * True when the time and now fall in the same clock hour, which gives a month-like test on a
     * one-hour window.
     */
    private boolean isTestCurrentMonth(long time) {
        final Date date = new Date(time);
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
        if (format.format(date).equals(format.format(new Date()))) {
            return true;
        }
        return false;
    }

    /**
     * Entry point for comment, like and favourite actions. It filters out users with a custom name
     * up front and then runs check in comment mode, where the login test is also applied.
     */
    public static void checkNikeNameGuideUpdate(FragmentActivity activity) {
        final User user = UserManager.get().getCurrentUser();
        if (user == null) {
            return;
        }

        // 仅对未填写昵称用户开启
        if (!user.isDefaultUsername()) {
            return;
        }
        HXNikeNameGuideController.newInstance().setCommentType(true).check(activity);
    }

    /**
     * Counts produced by getDialogOpenData and getMineOpenData. A fresh instance starts at zero,
     * which is the result for an empty list.
     */
    static class OpenNumber {
        public int dayCount;
        public int monthCount;
    }

}
