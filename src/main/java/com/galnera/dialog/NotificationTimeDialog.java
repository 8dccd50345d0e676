/*
 * Shows two wheels, one for the hour (00–23) and one with the two values 00 and 30, and reports
 * the chosen time to a listener as "HH:MM". Each wheel's listener writes its current choice into
 * mHour or mSecond. The confirm button joins those two fields, passes the result to the listener
 * if one is set, and closes the dialog.
 */
package com.galnera.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galnera.R;
import com.galnera.utils.Utils;
import com.galnera.widget.loopview_lib.LoopView;

import java.util.ArrayList;

public class NotificationTimeDialog extends AbstractDialogFragment {

    /**
     * Both fields start at "00" to match setInitPosition(0), so confirming without scrolling gives
     * "00:00".
     */
    private String mHour   = "00";
    private String mSecond = "00";

    /**
     * May be null; in that case confirm just closes the dialog without a callback.
     */
    public SelectTimeListener mSelectTimeListener;

    public void setSelectTimeListener(SelectTimeListener selectTimeListener) {
        mSelectTimeListener = selectTimeListener;
    }

    public static NotificationTimeDialog newInstance() {
        Bundle               bundle         = new Bundle();
        NotificationTimeDialog shareDialog = new NotificationTimeDialog();
        shareDialog.setArguments(bundle);
        return shareDialog;
    }


    /**
     * Adds the passed instance under this class's simple name as the tag; activities that are not
     * a FragmentActivity get nothing.
     */
    public void showDialog(Activity activity, NotificationTimeDialog dialogFragment) {
        if (Utils.isActivityDestroyed(activity)) {
            return;
        }
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(dialogFragment, getClass().getSimpleName()).commitAllowingStateLoss();
        }
    }

    public void closeDialog() {
        if (Utils.isActivityDestroyed(getActivity())) {
            return;
        }
        // dismissAllowingStateLoss lets the dialog close even after the activity's state has been
        // saved.
        dismissAllowingStateLoss();
    }

    @Override
    protected void initView(View view) {
        FrameLayout     container_layout = view.findViewById(R.id.content_layout);
        TextView        sureBtn          = (TextView) view.findViewById(R.id.tv_confirm);
        RelativeLayout  minuteLv         = (RelativeLayout) view.findViewById(R.id.loop_view_left);
        RelativeLayout  secondLv         = (RelativeLayout) view.findViewById(R.id.loop_view_right);

        // The wheels are built with the activity as their context, so setup stops here without
        // one.
        if (getActivity() == null){
            return;
        }
        initLeftLoopView(minuteLv);
        initRightLoopView(secondLv);
        sureBtn.setOnClickListener(v -> {
            if (mSelectTimeListener != null) {
                // For example, the left wheel at index 9 and the right at index 1 give "09:30".
                mSelectTimeListener.selectTime(mHour + ":" + mSecond);
            }
            closeDialog();
        });
    }

    private void initLeftLoopView(RelativeLayout loopViewLayout) {
        if (loopViewLayout==null){
           return;
        }
        final ArrayList<String>   list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Pads single-digit hours with a leading zero (7 becomes "07", 13 stays "13"), so each
            // index equals its hour.
            list.add((String.valueOf(i).length() == 1 ? "0" + i : i) + "");
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule((RelativeLayout.ALIGN_PARENT_END));

        LoopView loopView = new LoopView(getActivity());
        loopView.disableLoop();
        // The callback gets the selected index. An index outside the list is printed and ignored,
        // and the previous value is kept.
        loopView.setListener(integer -> {
            try {
                mHour = list.get(integer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        loopView.setExtraPadding(Utils.dip2px(5), Utils.dip2px(5));
        loopView.setDrawSelectLine(false);
        loopView.setItems(list);
        loopView.setInitPosition(0);
        loopView.setTextSize(20);
        loopViewLayout.addView(loopView, params);
    }

    private void initRightLoopView(RelativeLayout loopViewLayout) {
        if (loopViewLayout==null){
            return;
        }
        final ArrayList<String>   list = new ArrayList<>();
        // Only these two values are offered, so the time the listener receives is always on the
        // hour or the half hour.
        list.add("00");
        list.add("30");

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule((RelativeLayout.ALIGN_PARENT_START));

        LoopView loopView = new LoopView(getActivity());
        loopView.disableLoop();
        loopView.setListener(integer -> {
            try {
                mSecond = list.get(integer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        loopView.setExtraPadding(Utils.dip2px(5), Utils.dip2px(5));
        loopView.setDrawSelectLine(false);
        loopView.setItems(list);
        loopView.setInitPosition(0);
        loopView.setTextSize(20);
        loopViewLayout.addView(loopView, params);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    //是否触屏外dismiss
    @Override
    protected boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notification_time_layout;
    }

    /**
     * Receives the time joined as mHour + ":" + mSecond.
     */
    public interface SelectTimeListener {
        void selectTime(String time);
    }
}
