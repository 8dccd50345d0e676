/*
 * Shows a list of Moment items as a panel at the top of the screen that slides down on open and
 * slides back up before it is dismissed. newInstance puts the list into the arguments, and
 * initView reads it back, fills the adapter and waits until layout is done to measure the list. It
 * then caps the list height and starts the slide-in. closeDialog stops the rotation on the live
 * holders it has collected, clears the background and runs the slide-out, and dismisses the dialog
 * when that animation ends. mRvHeight is set in the runnable posted after layout and is read by
 * closeDialog, so a close that runs before that runnable slides the list by only 20dp.
 */
package com.galnera.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.module.moment.holder.MomentLiveHolder;
import com.galnera.module.moment.holder.MomentVideoLiveHolder;
import com.galnera.module.moment.info.Moment;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Check;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Utils;
import com.galnera.utils.helper.AnimHelper;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveReserveDialog extends AbstractDialogFragment {

    private RecyclerView          mRvLiveReserve;
    private LinearLayout          mLlLayout;
    /**
     * Set at the end of initView and given to every bound MomentLiveHolder; when a holder fires
     * it, the dialog closes after an 800 ms delay.
     */
    private MomentLiveHolder.ActionListener mLiveCollapseListener;
    private List<Moment>        mLiveInfoList;
    private static final String   KEY = "LIVE_LIST";
    /**
     * Holds the type-2 holders that have been bound, so closeDialog can cancel their rotation; the
     * contains check keeps each recycled holder instance in the list only once.
     */
    private List<MomentLiveHolder>           mMomentLiveHolders = new ArrayList<>();
    /**
     * The list's laid-out height, capped at maxRvHeight. It is the distance used by both the
     * slide-in and the slide-out, and it stays 0 until the posted runnable in initView runs.
     */
    private int                     mRvHeight;
    /**
     * Set to 92% of the screen height minus 65dp and minus the navigation bar height. For example,
     * a 2000px screen at density 3 with a 120px bar gives 1840 - 195 - 120 = 1525.
     */
    private int                     maxRvHeight;

    public static LiveReserveDialog newInstance(List<Moment> list) {
        Bundle bundle = new Bundle();
        LiveReserveDialog liveDialog = new LiveReserveDialog();
        // The list must implement Serializable for this cast to work, and initView reads the value
        // back as an ArrayList<Moment>.
        bundle.putSerializable(KEY, (Serializable) list);
        liveDialog.setArguments(bundle);
        return liveDialog;
    }

    /**
     * Adds the passed instance under this class's simple name as the tag. commitAllowingStateLoss
     * lets the add go ahead after the activity state is saved, and activities that are not a
     * FragmentActivity get nothing.
     */
    public void showDialog(Activity activity, LiveReserveDialog liveReserveDialog) {
        if (Utils.isActivityDestroyed(activity)) {
            return;
        }
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(liveReserveDialog, getClass().getSimpleName()).commitAllowingStateLoss();
        }
    }

    public void closeDialog() {
        if (getActivity() == null){
            return;
        }
        // Returns here when initView has not yet found the views, so no animation is run on null
        // targets.
        if(Check.isNull(mLlLayout,mRvLiveReserve)){
            return;
        }
        if (Check.isNotEmpty(mMomentLiveHolders)){
            for (MomentLiveHolder momentLiveHolder : mMomentLiveHolders) {
                momentLiveHolder.cancelRotation();
            }
        }
        // Clearing the dimmed background first leaves only the list moving during the slide-out.
        mLlLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.tranparnt));
        // Moves the list up by its height plus 20dp so it ends fully above the top edge. For
        // example, with mRvHeight at 600px and density 3, the end value is -660px.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mRvLiveReserve, "translationY", 0,
               -mRvHeight-Utils.dip2px(20));
        translationY.setDuration(300);
        translationY.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The listener runs 300 ms after the start, and the activity may be gone by then.
                if (Utils.isActivityDestroyed(getActivity())) {
                    return;
                }
                dismissAllowingStateLoss();
            }
        });
        translationY.start();
    }

    @Override
    protected void initView(View view) {
        View rootView = view.findViewById(R.id.top_holder_view);
        View cfl_container_root_layout = view.findViewById(R.id.gray_bg_holder);
        mLlLayout = (LinearLayout) view.findViewById(R.id.ll_layout);
        mRvLiveReserve = (RecyclerView) view.findViewById(R.id.rv_live_reserve);
        // Taps on the top strip and on the grey area go through the animated close instead of
        // dismissing at once.
        rootView.setOnClickListener(v -> closeDialog());
        cfl_container_root_layout.setOnClickListener(v -> closeDialog());

        // Any exception from reading or setting the params is printed and skipped, and the strip
        // then keeps the height from its layout.
        try {
            ViewGroup.LayoutParams params = rootView.getLayoutParams();
            params.height = ConvertUtils.dp2px(50);
            rootView.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getArguments() != null) {
            mLiveInfoList=(ArrayList<Moment>) getArguments().getSerializable(KEY);
        }
        if (getActivity() == null){
            return;
        }
        if (mLiveInfoList==null){
            mLiveInfoList=new ArrayList<>();
        }
        LiveReserveAdapter adapter = new LiveReserveAdapter();
        // The adapter gets its own copy of the list, so adding or removing entries in
        // mLiveInfoList later does not change the adapter's data.
        adapter.setNewData(new ArrayList<>(mLiveInfoList));
        mRvLiveReserve.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvLiveReserve.setAdapter(adapter);
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getActivity()).setStyle(RecyclerViewDivider3.STYLE_BETWEEN).setColor(R.color.tranparnt).setSize(14).build();
        mRvLiveReserve.addItemDecoration(divider);
        // The cap is computed before measuring so that the posted runnable can compare against it.
        maxRvHeight = (int) (ScreenUtils.getScreenHeight() * 0.92F-Utils.dip2px(65));
        int navigationBarHeight = AppUtils.getNavigationBarHeight(getActivity());
        maxRvHeight = maxRvHeight-navigationBarHeight;
        LogUtil.i("LiveDialog","maxRvHeight-->>"+maxRvHeight);
        // Posting the runnable lets it run after layout, when getHeight returns the wrap_content
        // height. The list is made visible only then, and it starts from the same offset that
        // closeDialog ends at.
        mRvLiveReserve.post(()->{
            mRvHeight = mRvLiveReserve.getHeight();
            LogUtil.i("LiveDialog","mRvHeight-->>"+mRvHeight);
            if (mRvHeight>maxRvHeight){
                // These new params replace the ones from the layout XML, so any margins set there
                // are not carried over.
                LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                linearParams.height=maxRvHeight;
                mRvLiveReserve.setLayoutParams(linearParams);
                mRvHeight = maxRvHeight;
            }
            mRvLiveReserve.setVisibility(View.VISIBLE);
            AnimHelper.translationY(mRvLiveReserve, 400, -mRvHeight-Utils.dip2px(20), 0);
        });

        // new Handler() binds to the looper of the thread that runs initView, so closeDialog runs
        // on that thread.
        mLiveCollapseListener = () -> new Handler().postDelayed(this::closeDialog, 800);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Only ACTION_DOWN of the back key is consumed; it starts the animated close instead
            // of letting the dialog's default back handling dismiss it at once.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    closeDialog();
                    return true;
                }
                return false;
            });
        }
    }

    //是否触屏外dismiss
    @Override
    protected boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getAnimations() {
        return R.style.LiveReserveDialogAnimation;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_reserve_layout;
    }

    @Override
    protected int getThemeResId() {
        return R.style.LiveReserveDialogTheme;
    }


    /**
     * The library uses each Moment's item type as the view type. Type 2 gets a MomentLiveHolder
     * and type 3 a MomentVideoLiveHolder, while any other type gets a default layout that convert
     * leaves unbound.
     */
    class LiveReserveAdapter extends BaseMultiItemQuickAdapter<Moment, BaseViewHolder> {

        LiveReserveAdapter() {
            // Starts empty; initView supplies the data through setNewData.
            super(new ArrayList<>());
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case 2:
                    View justLiveView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moment_live, parent,
                            false);
                    return new MomentLiveHolder(justLiveView);
                case 3:
                    View juestVideoLiveView = LayoutInflater.from(parent.getContext()).inflate(MomentVideoLiveHolder.layoutId, parent,
                            false);
                    return new MomentVideoLiveHolder(juestVideoLiveView);
                default:
                    return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));
            }
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Moment data) {
            // The switch has to match the cases in onCreateViewHolder, and the instanceof checks
            // guard against a holder of another kind.
            int itemType = data.getItemType();
            switch (itemType) {
                case 2:
                    if (holder instanceof MomentLiveHolder) {
                        MomentLiveHolder momentLiveHolder=(MomentLiveHolder) holder;
                        momentLiveHolder.setData(data);
                        // Both holder kinds get the same value 6101, passed as an int here and as
                        // a string for the video holder.
                        momentLiveHolder.setPageType(6101);
                        momentLiveHolder.setActionListener(mLiveCollapseListener);
                        momentLiveHolder.setData(data);
                        if (!mMomentLiveHolders.contains(holder)){
                            mMomentLiveHolders.add(momentLiveHolder) ;
                        }
                    }
                    break;
                case 3:
                    if (holder instanceof MomentVideoLiveHolder) {
                        MomentVideoLiveHolder momentVideoLiveHolder=(MomentVideoLiveHolder) holder;
                        momentVideoLiveHolder.setType(String.valueOf(6101));
                        momentVideoLiveHolder.setData(data);
                    }
                    break;
                default:
                    break;
            }
        }
    }


}
