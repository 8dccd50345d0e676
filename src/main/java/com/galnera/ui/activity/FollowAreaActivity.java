/*
 * Shows a screen where the user picks up to five interest labels from a server-supplied list and
 * can add or delete their own labels. onCreate reads the caller's from code and initial labels.
 * loadVipLabels then fetches both lists, updateSelectedLabels marks the choices and rebuilds
 * selectedLabels, and the render methods draw the labels into two flex layouts. selectedLabels is
 * the state shared by tapping, adding, deleting and submitting. When from is 6201 the selection is
 * handed back through a sticky EventBus event; otherwise submitSelection sends the focus ids to
 * the server and the screen closes, passing a result to an optional Callback.
 */
package com.galnera.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.facebook.react.bridge.Callback;
import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.Label;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.responses.BiaoQiaoResponse;
import com.galnera.component.net.responses.VipBiaoQianDataResponse;
import com.galnera.module.profile.datarepo.ProfileDataRepo;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Global;
import com.blankj.utilcode.util.ThreadUtils;
import com.galnera.utils.UserManager;
import com.lzy.okgo.model.Response;
import com.galnera.utils.eventbus.ListMessageEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowAreaActivity extends BaseActivity {

    /**
     * Cap on selectedLabels. That list holds both the tapped server labels and every user label,
     * so user labels count toward the cap too.
     */
    private static final int MAX_CATEGORY_COUNT = 5;

    @Bind(R.id.flex_box_follow_area)
    FlexboxLayout mFollowAreaLayout;
    @Bind(R.id.flex_box_add_area)
    FlexboxLayout mUserAreaLayout;
    @Bind(R.id.edit_add)
    EditText mEditAdd;
    @Bind(R.id.iv_label)
    ImageView mLabelIv;
    @Bind(R.id.text_over)
    TextView mDoneTv;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    /**
     * Labels from the server's list. The is_selected value on each one is the checked state that
     * toggleLabel and updateSelectedLabels write and that the rendered chips mirror.
     */
    public List<Label> vipLabels = new ArrayList<>();
    /**
     * The user's own labels. Each one present is counted as selected, and tapping one deletes it
     * on the server instead of toggling it.
     */
    public List<Label> userLabels = new ArrayList<>();
    /**
     * Holds the same Label objects found in vipLabels and userLabels, and remove is always given
     * those same objects when a label is deselected or deleted.
     */
    public List<Label> selectedLabels = new ArrayList<>();

    /**
     * Caller code read from the intent, -1 when absent; only the value 6201 changes behavior in
     * this class.
     */
    private int from;
    /**
     * Labels passed in by the caller. It is null when the screen is launched through
     * launchWithFrom, and then no preselection is applied.
     */
    private ArrayList<Label> initLabels;
    private Callback callback;

    /**
     * initLabels travels as a Serializable extra and from as an int. The slide-up enter animation
     * is applied only when the caller is an Activity, because overridePendingTransition is an
     * Activity method.
     */
    public static void launch(@NonNull Context context, ArrayList<Label> initLabels, int from) {
        Intent intent = new Intent(context, FollowAreaActivity.class);
        intent.putExtra("com.galnera.arg_from", from);
        intent.putExtra("com.galnera.arg_data", initLabels);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.base_slide_down_to_up, R.anim.anim_exit_alpha);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_area;
    }

    /**
     * Swaps the add icon between gray and active depending on whether the field is empty, so
     * clearing the text after a successful add returns it to gray.
     */
    @OnTextChanged(value = R.id.edit_add, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        if (mLabelIv == null) {
            return;
        }
        mLabelIv.setImageResource(TextUtils.isEmpty(s) ? R.drawable.activity_plus_gray : R.drawable.add_biaoqian);
    }

    @Override
    public void finish() {
        // Pairs with the slide-up entry in launch: on closing, the screen slides down and the
        // screen beneath gets no enter animation.
        super.finish();
        overridePendingTransition(0, R.anim.base_slide_up_to_down);
    }

    @OnClick({R.id.iv_label, R.id.text_over, R.id.text_quit})
    public void mOnClick(View view) {
        switch (view.getId()) {
            // With from 6201, quitting still posts the current selection, so the caller receives
            // whatever was picked even without pressing done.
            case R.id.text_quit: {
                if (6201 == from) {
                    EventBus.getDefault().postSticky(new ListMessageEvent(selectedLabels, 3));
                }
                finish();
                break;
            }
            case R.id.text_over: {
                // Done needs at least one selected label, and user labels count.
                if (selectedLabels.size() > 0) {
                    submitSelection();
                } else {
                    Toasts.showShort(R.string.choose_attention_category);
                }
                break;
            }
            case R.id.iv_label: {
                // Empty text does nothing. The cap is checked before the request is sent, and the
                // request carries the text exactly as typed.
                if (mEditAdd != null && !TextUtils.isEmpty(mEditAdd.getText().toString())) {
                    if (selectedLabels.size() == MAX_CATEGORY_COUNT) {
                        Toasts.showShort(R.string.max_attention_category);
                        return;
                    }
                    addUserLabel(mEditAdd.getText().toString());
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Applies the same closing animation as finish when the user navigates back.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.base_slide_up_to_down);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 when the extra is absent, and that matches none of the from checks.
        this.from = getIntent().getIntExtra("com.galnera.arg_from", -1);
        this.initLabels = (ArrayList<Label>) getIntent().getSerializableExtra("com.galnera.arg_data");
        // The retry listener is registered before loading starts, so an error view created by the
        // first load is already clickable.
        bindStateListener();
        loadLabelsIfOnline();
    }

    private void updateSelectedLabels() {
        // Preselection happens only when from is 6201 and both lists have items. Each server label
        // is reset to unselected, then marked selected if any caller label whose uid is null or
        // "0" has the same focus_id. With server labels A, B, C and caller labels A (uid "0") and
        // C (uid set), only A ends up selected; C is skipped because its uid is neither null nor
        // "0".
        if (6201 == from && ObjectUtils.isNotEmpty(initLabels) && ObjectUtils.isNotEmpty(vipLabels)) {
            for (int i = 0; i < vipLabels.size(); i++) {
                Label label = vipLabels.get(i);
                if (label != null) {
                    label.is_selected = 0;
                    for (int j = 0; j < initLabels.size(); j++) {
                        Label initLabel = initLabels.get(j);
                        if (initLabel != null && (initLabel.uid == null || "0".equals(initLabel.uid)) && initLabel.focus_id.equals(label.focus_id)) {
                            label.is_selected = 1;
                        }
                    }
                }
            }
        }
        // Chips are redrawn from is_selected before selectedLabels is rebuilt. The rendering reads
        // only the label lists, so this order does not change what is drawn.
        refreshLabelViews();
        if (this.selectedLabels == null) {
            this.selectedLabels = new ArrayList<>();
        }
        // Rebuilt from scratch: the selected server labels in list order, then every non-null user
        // label.
        this.selectedLabels.clear();
        if (ObjectUtils.isNotEmpty(vipLabels)) {
            for (int i = 0; i < vipLabels.size(); i++) {
                Label label = vipLabels.get(i);
                if (label != null && label.is_selected == 1) {
                    selectedLabels.add(label);
                }
            }
        }
        if (ObjectUtils.isNotEmpty(userLabels)) {
            for (int i = 0; i < userLabels.size(); i++) {
                Label label = userLabels.get(i);
                if (label != null) {
                    selectedLabels.add(label);
                }
            }
        }
    }

    private void refreshLabelViews() {
        renderVipLabels();
        renderUserLabels();
    }

    /**
     * Deselecting always succeeds. Selecting is refused with a toast once five labels are
     * selected, and the label and chip are left unchanged. For example, with five selected,
     * tapping an unselected chip only shows the toast, while tapping a selected chip drops the
     * count to four. The v parameter is not used.
     */
    private void toggleLabel(Label label, TextView view, View v) {
        if (label.is_selected == 1) {
            label.is_selected = 0;
            view.setSelected(false);
            selectedLabels.remove(label);
        } else {
            if (selectedLabels.size() == MAX_CATEGORY_COUNT) {
                Toasts.showShort(R.string.max_attention_category);
                return;
            }
            label.is_selected = 1;
            view.setSelected(true);
            selectedLabels.add(label);
        }
    }

    private void loadLabelsIfOnline() {
        // When offline, no request is made and the network error view is shown; tapping that view
        // calls this method again through onRetry.
        if (NetworkUtils3.isConnected()) {
            if (mMultiStateLayout != null) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            }
            loadVipLabels();
        } else {
            if (mMultiStateLayout != null) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            }
        }
    }

    private void renderVipLabels() {
        if (mFollowAreaLayout == null) {
            return;
        }
        // Clearing the layout first means each call rebuilds every chip from vipLabels, so the
        // method can be called repeatedly.
        mFollowAreaLayout.removeAllViews();
        if (ObjectUtils.isEmpty(vipLabels)) {
            return;
        }
        for (int i = 0; i < vipLabels.size(); i++) {
            Label label = vipLabels.get(i);
            // Null labels and labels with an empty title get no chip, but they stay in vipLabels.
            if (label != null && !TextUtils.isEmpty(label.title)) {
                TextView textView = new TextView(this);
                textView.setText(label.title);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                textView.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_4));
                textView.setBackgroundResource(ThemeUtils.getResId(this, R.drawable.tag_bg));
                textView.setPadding(Utils.dip2px(12), Utils.dip2px(4), Utils.dip2px(12), Utils.dip2px(4));
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setSelected(label.is_selected == 1);
                // The lambda captures this label and its chip, so a tap toggles the label's
                // is_selected and the chip's selected state together.
                textView.setOnClickListener(v -> toggleLabel(label, textView, v));
                mFollowAreaLayout.addView(textView);

                // Layout params are read only after addView, because FlexboxLayout attaches its
                // own LayoutParams type when a view is added without params; that is what makes
                // this cast valid.
                FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) textView.getLayoutParams();
                params.rightMargin = Utils.dip2px(15);
                params.bottomMargin = Utils.dip2px(15);
                textView.setLayoutParams(params);
            }
        }
    }

    @SuppressLint("InflateParams")
    private void renderUserLabels() {
        if (mUserAreaLayout == null) {
            return;
        }
        mUserAreaLayout.removeAllViews();
        if (ObjectUtils.isEmpty(userLabels)) {
            return;
        }
        for (int i = 0; i < userLabels.size(); i++) {
            Label label = userLabels.get(i);
            if (label != null && !TextUtils.isEmpty(label.title)) {
                // Inflated without a parent, so the layout's root params are dropped and addView
                // below supplies FlexboxLayout params. The lint warning about this is suppressed
                // above.
                View userLabelView = LayoutInflater.from(this).inflate(R.layout.tv1, null);
                if (userLabelView != null) {
                    TextView textView = (TextView) userLabelView.findViewById(R.id.textview);
                    textView.setText(label.title);
                    // Tapping a user label deletes it on the server instead of toggling its
                    // selection.
                    userLabelView.setOnClickListener(v -> onUserLabelClick(label, userLabelView, v));
                    mUserAreaLayout.addView(userLabelView);

                    FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) userLabelView.getLayoutParams();
                    params.rightMargin = Utils.dip2px(15);
                    params.bottomMargin = Utils.dip2px(15);
                    userLabelView.setLayoutParams(params);
                }
            }
        }
    }

    public void submitSelection() {
        // With from 6201 nothing is saved. The selection is posted as a sticky event, so a
        // receiver that registers later still gets it, and then the screen closes.
        if (6201 == from) {
            EventBus.getDefault().postSticky(new ListMessageEvent(selectedLabels, 3));
            finish();
            return;
        }
        // Joins focus ids with commas, adding a comma after each non-null label except the one at
        // the last index. For labels with ids 7, 9 and 12 the result is "7,9,12".
        StringBuilder selectedIds = new StringBuilder();
        if (selectedLabels.size() > 0) {
            for (int i = 0; i < selectedLabels.size(); i++) {
                Label label = selectedLabels.get(i);
                if (label != null) {
                    selectedIds.append(label.focus_id);
                    if (i != selectedLabels.size() - 1) {
                        selectedIds.append(",");
                    }
                }
            }
            // The screen stays open here and closes only after the save succeeds.
            saveFocusIds(selectedIds.toString());
        }
    }

    public void deleteUserLabel(Label label, View view) {
        if (label == null) {
            return;
        }
        if (view != null) {
            // The chip is disabled while the request runs so repeated taps cannot send the same
            // delete twice. It is re-enabled on an error or an unsuccessful response.
            view.setEnabled(false);
        }
        String focusId = label.focus_id;
        new ProfileDataRepo().reqVipDeleteFocus(focusId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BiaoQiaoResponse>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if(view != null) {
                            view.setEnabled(true);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<BiaoQiaoResponse>> response) {
                        if (response == null || response.body() == null || !response.body().success) {
                            if (view != null) {
                                view.setEnabled(true);
                            }
                            return;
                        }
                        // Local state changes only after the server reports success. The chip is
                        // removed directly instead of re-rendering the area, and the label leaves
                        // both userLabels and selectedLabels.
                        if (mUserAreaLayout != null && view != null) {
                            mUserAreaLayout.removeView(view);
                        }
                        if (userLabels != null) {
                            userLabels.remove(label);
                        }
                        if (selectedLabels != null) {
                            selectedLabels.remove(label);
                        }
                    }
                });
    }

    /**
     * Fetches the server and user labels in one request. A missing body or data shows the error
     * view; otherwise the content view is shown, the lists are refilled, and updateSelectedLabels
     * runs.
     */
    public void loadVipLabels() {
        // bindUntilEvent ties the request to the activity's DESTROY event, so its callbacks stop
        // once the screen is destroyed; the other three requests do the same.
        new ProfileDataRepo()
                .reqLabelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<VipBiaoQianDataResponse>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (mMultiStateLayout != null) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<VipBiaoQianDataResponse>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            if (mMultiStateLayout != null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                            return;
                        }
                        if (mMultiStateLayout != null) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        }
                        VipBiaoQianDataResponse data = response.body().data;
                        // A list is replaced only when the response array has items. An empty or
                        // missing array leaves the previous contents in place.
                        if (data.list != null && data.list.length > 0) {
                            if (vipLabels == null) {
                                vipLabels = new ArrayList<>();
                            }
                            if (vipLabels.size() > 0) {
                                vipLabels.clear();
                            }
                            Collections.addAll(vipLabels, data.list);
                        }
                        if (data.user_list != null && data.user_list.length > 0) {
                            if (userLabels == null) {
                                userLabels = new ArrayList<>();
                            }
                            if (userLabels.size() > 0) {
                                userLabels.clear();
                            }
                            Collections.addAll(userLabels, data.user_list);
                        }
                        // Runs even when both arrays are empty, so selectedLabels is rebuilt from
                        // whatever the lists still hold.
                        updateSelectedLabels();
                    }
                });
    }

    /**
     * Sends the typed text to the server. Only on a successful response with data does it build a
     * Label from the returned focus_id and name, stamped with the current user's uid. There is no
     * onError override, so on failure nothing is added and the text stays in the field.
     */
    public void addUserLabel(String content) {
        new ProfileDataRepo().reqVipAddFocus(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BiaoQiaoResponse>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<BiaoQiaoResponse>> response) {
                        if (response != null && response.body() != null && response.body().data != null && response.body().success) {
                            BiaoQiaoResponse data = response.body().data;

                            if (userLabels == null) {
                                userLabels = new ArrayList<>();
                            }
                            Label label = new Label();
                            label.focus_id = data.focus_id;
                            label.title = data.name;
                            label.uid = UserManager.get().getUid();
                            userLabels.add(label);
                            // Only the user area is redrawn; the server chips are untouched.
                            renderUserLabels();

                            if (selectedLabels != null) {
                                // A new label is selected at once and counts toward the five-label
                                // cap.
                                selectedLabels.add(label);
                            }

                            if (mEditAdd != null) {
                                // Clearing the field fires afterTextChanged, which resets the add
                                // icon to gray.
                                mEditAdd.setText("");
                            }
                        }
                    }
                });
    }

    /**
     * Unlike the other methods, this one does not null-check mMultiStateLayout, so it must run
     * after the views are bound.
     */
    private void bindStateListener() {
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> onStateViewCreated(view, state));
    }

    private void onUserLabelClick(Label label, View userLabelView, View v) {
        deleteUserLabel(label, userLabelView);
    }

    private void onRetry(View v) {
        loadLabelsIfOnline();
    }

    private void onStateViewCreated(View view, int state) {
        // States 3 and 4 are the error and no-network views, and tapping them reloads.
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(v -> onRetry(v));
        }
    }

    /**
     * Launches with no initial labels, so initLabels is null and updateSelectedLabels applies no
     * preselection.
     */
    public static void launchWithFrom(@NonNull Context context, int from) {
        launch(context, null, from);
    }

    /**
     * Stored for finishWithResult, which calls it only after a successful save.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void saveFocusIds(String ids) {
        // Done is disabled while the save runs so the selection cannot be submitted twice; both
        // failure paths re-enable it.
        ViewUtils.setEnabled(false, mDoneTv);
        new ProfileDataRepo().reqVipSubmitFocus(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BiaoQiaoResponse>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ViewUtils.setEnabled(true, mDoneTv);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<BiaoQiaoResponse>> response) {
                        if (response == null || response.body() == null || !response.body().success) {
                            ViewUtils.setEnabled(true, mDoneTv);
                            return;
                        }
                        // callback gets Global.user.focus_list, not the ids just saved. It
                        // is skipped when that is null, and finish runs regardless.
                        ThreadUtils.runOnUiThread(() -> finishWithResult());
                    }

                    private void finishWithResult() {
                        if (callback != null) {
                            if (Global.user != null && Global.user.focus_list != null) {
                                callback.invoke(Global.user.focus_list);
                            }
                        }
                        // This goes through the overridden finish, so the slide-down exit
                        // animation applies here too.
                        FollowAreaActivity.this.finish();
                    }
                });
    }
}
