package com.galnera.module.live.record.create;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.live.record.bean.RecordInfo;
import com.galnera.module.live.record.datarepo.RecordRepository;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Global;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.rxextension.SubscriberExtension;

/**
 * Second step of creating a live room: the user picks orientation and resolution for the room in
 * recordInfo, and the room is then created.
 */
public class LiveConfigFragment extends BaseFragment {

    @Bind(R.id.tv_room_name)
    TextView mRoomNameTv;
    @Bind(R.id.rg_orientation)
    RadioGroup mOrientationRg;
    @Bind(R.id.rg_resolution)
    RadioGroup mResolutionRg;
    @Bind(R.id.rb_landscape)
    RadioButton mLandscapeRb;
    @Bind(R.id.btn_next)
    DnButton mNextBtn;

    private RecordInfo recordInfo;
    private HXProgressDialog progressDialog;

    /**
     * Does nothing when no RecordInfo was passed, so no listeners are attached and the next button
     * never reacts.
     */
    private void initViews() {
        if (recordInfo == null) {
            return;
        }
        mRoomNameTv.setText(recordInfo.live_room_name);
        updateNextButtonState();
        // canvas type 2 forces portrait orientation
        if (this.recordInfo.live_room_canvas_type == 2) {
            mOrientationRg.check(R.id.rb_portrait);
        }
        // An RTC room allows portrait only, so the landscape choice is hidden and portrait is
        // preselected, overriding any earlier check.
        if (this.recordInfo.isRtc()) {
            mLandscapeRb.setVisibility(View.GONE);
            mOrientationRg.check(R.id.rb_portrait);
        }
        // Listeners are set after the preselection above, so those programmatic checks do not
        // toast.
        mOrientationRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateNextButtonState();
                // Re-checking portrait fires this listener again; the second pass finds portrait
                // already checked, so the recursion stops after one extra call and toast.
                if (recordInfo.live_room_canvas_type == 2) {
                    mOrientationRg.check(R.id.rb_portrait);
                    Toasts.showShort(R.string.live_create_force_orientation_portrait);
                }
            }
        });
        mResolutionRg.setOnCheckedChangeListener(this::onResolutionChanged);
        ViewClick.clicks(mNextBtn).subscribe(new SubscriberExtension<Void>() {

            @Override
            public void onCall(Void aVoid) {
                if (getActivity() == null) {
                    return;
                }
                // An id of -1 means nothing is checked in the group.
                if (mOrientationRg.getCheckedRadioButtonId() == -1) {
                    Toasts.showShort(R.string.live_create_msg_input_orientation);
                    return;
                }
                if (mResolutionRg.getCheckedRadioButtonId() == -1) {
                    Toasts.showShort(R.string.live_create_msg_input_resolution);
                    return;
                }
                // The button stays clickable even when it looks disabled; these checks are what
                // actually block an incomplete form.
                createRoom(recordInfo.live_room_id, getResolutionValue(), getOrientationValue());
            }
        });
    }

    /**
     * Only restyles the button (enabled or disabled look); it never calls setEnabled.
     */
    private void updateNextButtonState() {
        boolean isCompleted = !TextUtils.isEmpty(mRoomNameTv.getText().toString().trim())
                && mOrientationRg.getCheckedRadioButtonId() != -1
                && mResolutionRg.getCheckedRadioButtonId() != -1;
        mNextBtn.setBackgroundResourceSupport(isCompleted ? R.drawable.shape_create_live_next_btn_enable : R.drawable.shape_create_live_next_btn_disable);
        mNextBtn.setTextColorSupport(isCompleted ? R.color.dn_content_6 : R.color.dn_content_7);
    }

    /**
     * Hands the new record to the host only when it is a CreateLiveActivity; any other host
     * silently drops it.
     */
    private void onRecordCreated(@NonNull RecordInfo info) {
        Activity activity = getActivity();
        if (activity instanceof CreateLiveActivity) {
            ((CreateLiveActivity) activity).routeRecordInfo(info);
        }
    }

    private void showProgressDialog() {
        // The dialog is created lazily on first request and reused after that.
        if (progressDialog == null) {
            progressDialog = new HXProgressDialog(getActivity()).setDimAmount(0.5f);
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Errors only close the dialog; no message is shown and the form stays as it was.
     */
    private void onRequestError(Throwable e) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static LiveConfigFragment newInstance(RecordInfo info) {
        Bundle bundle = new Bundle();
        // Same key is read back in readArguments.
        bundle.putSerializable("com.galnera.arg_data", info);
        LiveConfigFragment fragment = new LiveConfigFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_config;
    }

    private void readArguments() {
        if (getArguments() != null) {
            recordInfo = (RecordInfo) getArguments().getSerializable("com.galnera.arg_data");
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Exceptions from the immersion bar setup are printed and ignored, so a failure leaves the
        // default bars.
        try {
            if (isImmersionBarEnabled()) {
                immersionBar = ImmersionBar.with(this);
                immersionBar.navigationBarColor(ThemeUtils.getNavigationBarColor())
                        .navigationBarDarkIcon(Global.DAY_MODE)
                        .fitsSystemWindows(true)
                        .fullScreen(false)
                        .statusBarColor(ThemeUtils.getStatusBarColor())
                        .statusBarDarkFont(Global.DAY_MODE, 0.2f)
                        .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createRoom(int roomId, int resolution, int orientation) {
        if (getActivity() == null) {
            return;
        }
        // The room id is sent as a string. Binding until DESTROY_VIEW drops the response once the
        // view is gone, so the callbacks never touch unbound views.
        RecordRepository.getInstance().createRoom(String.valueOf(roomId), resolution, orientation)
                .doOnSubscribe(this::showProgressDialog)
                .doOnCompleted(this::dismissProgressDialog)
                .doOnError(this::onRequestError)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<RecordInfo>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<RecordInfo>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        RecordInfo record = response.body().data;
                        // Blank name or live id in the server reply falls back to the values
                        // passed in, so the next step always has them when the input had them.
                        if (TextUtils.isEmpty(record.live_room_name)) {
                            record.live_room_name = recordInfo.live_room_name;
                        }
                        if (TextUtils.isEmpty(record.moment_live_id)) {
                            record.moment_live_id = recordInfo.moment_live_id;
                        }
                        onRecordCreated(record);
                    }
                });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be read before initViews, which returns early on a null recordInfo.
        readArguments();
        initViews();
    }

    // 1 = landscape, 2 = portrait
    private int getOrientationValue() {
        return mOrientationRg.getCheckedRadioButtonId() == R.id.rb_landscape
                ? 1
                : 2;
    }

    // 1 = high, 2 = standard, 3 = low
    private int getResolutionValue() {
        switch (mResolutionRg.getCheckedRadioButtonId()) {
            case R.id.rb_resolution_low:
                return 3;
            case R.id.rb_resolution_high:
                return 1;
            default:
                return 2;
        }
    }

    private void onResolutionChanged(RadioGroup group, int checkedId) {
        updateNextButtonState();
    }
}
