/*
 * Decides whether to show the guide dialog that asks a logged-in user with a default nickname or
 * avatar to update it, and records each showing. show reads past showings from the track-number
 * store, counts those made today and this month, and stops once a cap is reached. Otherwise it
 * shows the dialog on the first or a periodic occasion, counted by comments in the comment flow
 * and by page opens elsewhere. showGuideDialog builds the binder and dialog, ties the close
 * listener to dismissal, adds the dialog to the activity and inserts the flag keys that later
 * calls count.
 */
package com.galnera.module.profile.guide;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.component.guidev2.HXGuideBuilder;
import com.galnera.component.guidev2.HXGuideLifecycleEventObserver;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.galnera.db.number.HXTrackNumber;
import com.galnera.db.number.HXTrackNumberManager;
import com.galnera.db.pageopennum.HXTrackHandle;
import com.galnera.db.pageopennum.HXTrackHandleManger;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.TimeUtils;
import com.galnera.utils.UserManager;

import java.io.Serializable;
import java.util.List;

import com.galnera.component.guidev2.IGuideDialogCloseListener;
import com.galnera.component.guidev2.HXGuideDialogFragment;

import com.galnera.db.pageopennum.PrefKeys;

public class HXNiceNameGuideController implements Serializable {
    /**
     * Caps on past showings per flag key: fewer than 3 today and fewer than 10 this month are
     * needed before a dialog appears.
     */
    private final int maxPrimaryOpenNum = 3;
    private final int maxSecondaryOpenNum = 10;
    /**
     * Period of the comment rule: after the first comments, the dialog comes back on every fifth
     * comment.
     */
    private final int showInterval = 5;

    private final boolean enabled = true;

    private final String tag = getClass().getSimpleName();
    /**
     * Set in show, so createBinder and showGuideDialog can check that it is alive and add the
     * dialog to it.
     */
    private FragmentActivity fragmentActivity;
    private boolean commentFlow;

    /**
     * Entry point for the comment flow. Only a user with a default username gets a controller in
     * comment mode, whose show then offers only the nickname prompt.
     */
    public static void showNiceNameGuide(FragmentActivity activity) {
        User user = UserManager.get().getCurrentUser();
        if (user == null) {
            return;
        }

        if (!user.isDefaultUsername()) {
            return;
        }

        newInstance().setCommentFlow(true).show(activity);
    }

    @Nullable
    private HXGuideUpdateInfoViewBinder createBinder() {
        // Returns null when the activity is gone, which makes showGuideDialog stop before building
        // any dialog.
        if (ActivityUtils.isActivityAlive(fragmentActivity)) {
            return HXGuideUpdateInfoViewBinder.create(fragmentActivity);
        }
        return null;
    }

    @NonNull
    private OpenNumber countOpenNumbers(List<HXTrackNumber> list) {
        final OpenNumber openNumber = new OpenNumber();
        if (ObjectUtils.isEmpty(list)) return openNumber;

        for (int i = 0; i < list.size(); i++) {
            HXTrackNumber number = list.get(i);
            if (number == null) continue;
            long nikeNameOpenTime = number.getCreateTime();
            if (isPrimaryOpen(nikeNameOpenTime)) {
                openNumber.number1++;
            }

            if (isSecondaryOpen(nikeNameOpenTime)) {
                openNumber.number2++;
            }
        }
        return openNumber;
    }

    @NonNull
    private OpenNumber countPageOpenNumbers(List<HXTrackHandle> list) {
        final OpenNumber openNumber = new OpenNumber();
        if (ObjectUtils.isEmpty(list)) return openNumber;

        for (int i = 0; i < list.size(); i++) {
            HXTrackHandle handle = list.get(i);
            if (handle == null) continue;
            long nikeNameOpenTime = handle.getCreateTime();
            if (isPrimaryOpen(nikeNameOpenTime)) {
                openNumber.number1++;
            }
        }
        return openNumber;
    }

    private void showGuideDialog(int type, String flagKey) {
        Bundle bundle = new Bundle();
        HXGuideUpdateInfoViewBinder viewBinder = createBinder();
        if (viewBinder == null) return;
        // In the comment flow the nickname prompt is forced, whatever type the caller passed.
        if (isCommentFlow()) {
            bundle.putInt("com.galnera.arg_type", HXGuideUpdateInfoViewBinder.TYPE_NICK_NAME);
        } else {
            bundle.putInt("com.galnera.arg_type", type);
        }
        viewBinder.setData(bundle);
        // Not cancelable and not dimmed, so the dialog is meant to close through the binder's
        // close listener rather than by back press or an outside touch.
        HXGuideDialogFragment guide = HXGuideBuilder.newInstance()
                .setCancelable(false)
                .setDimAmount(0f)
                .setViewBinder(viewBinder)
                .setEventObserver(new HXGuideLifecycleEventObserver() {

                    @Override
                    public void onEvent(@Nullable HXGuideDialogFragment guideDialog, @NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // The status bar colour is applied only on ON_START, and only once the
                        // dialog's host activity and window exist.
                        if (event != Lifecycle.Event.ON_START) {
                            return;
                        }

                        if (guideDialog == null) {
                            return;
                        }

                        if (guideDialog.getActivity() == null) {
                            return;
                        }

                        if (guideDialog.getDialog() == null) {
                            return;
                        }

                        ImmersionBar.with(guideDialog.getActivity(), guideDialog.getDialog())
                                .statusBarColor(ThemeUtils.getStatusBarColor())
                                .init();
                    }
                })
                .build();

        // Set after build so the listener can refer to the built dialog. Allowing state loss keeps
        // dismissal from failing after the activity has saved its state.
        viewBinder.setCloseListener(new IGuideDialogCloseListener() {
            @Override
            public void close() {
                if (guide != null) {
                    guide.dismissAllowingStateLoss();
                }
            }
        });

        if (ActivityUtils.isActivityAlive(fragmentActivity)) {
            // The showing is recorded only when the dialog is actually added. The flagKey record
            // is what countOpenNumbers later counts against the daily and monthly caps, and the
            // comment flow also logs its own dialog key.
            fragmentActivity.getSupportFragmentManager().beginTransaction().add(guide, guide.getClass().getSimpleName()).commitAllowingStateLoss();
            if (isCommentFlow()) {
                HXTrackNumberManager.newInstance(fragmentActivity).insert("flag_comment_action_show_dialog");
            }
            HXTrackNumberManager.newInstance(fragmentActivity).insert(flagKey);
        }
    }

    public void show(FragmentActivity activity) {
        if (!enabled) {
            return;
        }
        if (!UserManager.get().isLogin()) {
            return;
        }

        User user = UserManager.get().getCurrentUser();
        if (user == null) {
            return;
        }

        // There is nothing to prompt for when both the name and the avatar are customized.
        final boolean isDefaultNickName = user.isDefaultUsername();
        final boolean isDefaultAvatar = user.isDefaultAvatar();
        if (!isDefaultNickName && !isDefaultAvatar) {
            return;
        }

        this.fragmentActivity = activity;

        // Nickname showing history is read up front because both the comment flow and the
        // nickname-only branch check it.
        final List<HXTrackNumber> nikeNameNumberList = HXTrackNumberManager.newInstance(fragmentActivity).query("flag_profile_open_nike_name", -1);
        final OpenNumber nikeNameOpenNumber = countOpenNumbers(nikeNameNumberList);
        if (isCommentFlow()) {
            if (!isDefaultNickName) {
                return;
            }
            // 评论流程只提示设置昵称，并记录评论次数
            HXTrackNumberManager.newInstance(fragmentActivity).insert("flag_comment_number");
            final int openNum1 = nikeNameOpenNumber.number1;
            final int openNum2 = nikeNameOpenNumber.number2;
            if (openNum1 >= maxPrimaryOpenNum || openNum2 >= maxSecondaryOpenNum) {
                return;
            }
            long commentNum = HXTrackNumberManager.newInstance(fragmentActivity).count("flag_comment_number");
            // Counts 0 and 1 show the dialog, then 5, 10, 15 and so on; commentNum 7 gives 7 % 5 =
            // 2, so nothing shows.
            if (commentNum <= 1 || (commentNum % showInterval == 0)) {
                // 首次评论或每第五次评论时显示弹窗
                showGuideDialog(HXGuideUpdateInfoViewBinder.TYPE_NICK_NAME, "flag_profile_open_nike_name");
            }
            return;
        }
        // 修改资料弹窗的展示记录
        final List<HXTrackNumber> updateInfoNumberList = HXTrackNumberManager.newInstance(fragmentActivity).query("flag_profile_update_info", -1);
        final OpenNumber updateInfoOpenNumber = countOpenNumbers(updateInfoNumberList);
        // 头像弹窗的展示记录
        final List<HXTrackNumber> openAvatarNumberList = HXTrackNumberManager.newInstance(fragmentActivity).query("flag_profile_open_avatar", -1);
        final OpenNumber avatarOpenNumber = countOpenNumbers(openAvatarNumberList);
        final int type;

        // Counts today's opens of the update-user-info page from the page-open store; only number1
        // is read.
        final OpenNumber number = countPageOpenNumbers(HXTrackHandleManger.newInstance(fragmentActivity).query(PrefKeys.PAGE_OPEN_NUM, "flag_profile_open_update_user_info", 110));
        final int openMineNum = number.number1;
        // 页面首次打开或每第五次打开时才显示弹窗
        boolean show = openMineNum % 5 == 0;

        // The branches are exclusive. When both are defaults, the combined prompt is capped by its
        // own history; otherwise the one default item is prompted and recorded under its own key.
        if (isDefaultNickName && isDefaultAvatar) {
            final int num1 = updateInfoOpenNumber.number1;
            final int num2 = updateInfoOpenNumber.number2;
            if (num1 >= maxPrimaryOpenNum || num2 >= maxSecondaryOpenNum) {
                return;
            }
            LogUtil.d(tag, "openMineNum = " + openMineNum + " show=" + show, false);
            // Combined with show, opens 0 and 1 always pass and after that only multiples of 5 do:
            // openMineNum 3 returns here, while 5 and 10 go on.
            if (openMineNum > 1 && !show) {
                return;
            }
            type = HXGuideUpdateInfoViewBinder.TYPE_UPDATE_INFO;
            showGuideDialog(type, "flag_profile_update_info");
        } else if (isDefaultNickName) {
            final int num1 = nikeNameOpenNumber.number1;
            final int num2 = nikeNameOpenNumber.number2;
            if (num1 >= maxPrimaryOpenNum || num2 >= maxSecondaryOpenNum) {
                return;
            }
            LogUtil.d(tag, "openMineNum = " + openMineNum + " show=" + show, false);
            if (openMineNum > 1 && !show) {
                return;
            }
            type = HXGuideUpdateInfoViewBinder.TYPE_NICK_NAME;
            showGuideDialog(type, "flag_profile_open_nike_name");
        } else if (isDefaultAvatar) {
            final int num1 = avatarOpenNumber.number1;
            final int num2 = avatarOpenNumber.number2;
            if (num1 >= maxPrimaryOpenNum || num2 >= maxSecondaryOpenNum) {
                return;
            }
            LogUtil.d(tag, "openMineNum = " + openMineNum + " show=" + show, false);
            if (openMineNum > 1 && !show) {
                return;
            }
            type = HXGuideUpdateInfoViewBinder.TYPE_AVATAR;
            showGuideDialog(type, "flag_profile_open_avatar");
        }
    }

    /**
     * Records from this month feed number2 and the monthly cap.
     */
    private boolean isSecondaryOpen(long nikeNameOpenTime) {
        return TimeUtils.isToMonth(nikeNameOpenTime);
    }

    /**
     * Records from today feed number1 and the daily cap.
     */
    private boolean isPrimaryOpen(long nikeNameOpenTime) {
        return TimeUtils.isToday(nikeNameOpenTime);
    }

    public static HXNiceNameGuideController newInstance() {
        return new HXNiceNameGuideController();
    }

    public boolean isCommentFlow() {
        return commentFlow;
    }

    public HXNiceNameGuideController setCommentFlow(boolean commentFlow) {
        this.commentFlow = commentFlow;
        return this;
    }

    /**
     * Pair of counters filled by the count methods: number1 for today and number2 for this month.
     */
    static class OpenNumber extends BaseModel {
        public int number1;
        public int number2;
    }
}
