/*
 * Lets the user pick interest labels from a server-provided list and add or remove labels of their
 * own, with both lists stored through Settings. onCreate calls loadCachedLabels, which fills
 * focusLabels, userLabels and selectedIndexes from Settings and builds the two adapters. When no
 * focus list is cached, it calls fetchLabels instead, which loads the lists from the server and
 * then rebuilds in the same way. Each adapter is built over the list object itself, so edits to
 * userLabels appear after notifyDataChanged. The finish text calls saveSelection, which stores the
 * choice, posts it as a sticky event and closes the screen.
 */
package com.galnera.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.Label;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.responses.VipDataResponse;
import com.galnera.module.profile.datarepo.ProfileDataRepo;
import com.galnera.utils.Settings;
import com.galnera.widget.flowlayout.FlowLayout;
import com.galnera.widget.flowlayout.TagAddOrDelFlowLayout;
import com.galnera.widget.flowlayout.TagAdapter;
import com.galnera.widget.flowlayout.TagFlowLayout;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.galnera.utils.eventbus.ListMessageEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class BiaoQianActivity extends BaseActivity {

    @Bind(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @Bind(R.id.id_myflowlayout)
    TagAddOrDelFlowLayout id_myflowlayout;

    @Bind(R.id.edit_add)
    EditText edit_add;

    @Bind(R.id.iv_label)
    ImageView mLabelIv;

    /**
     * Holds this activity so the anonymous listeners and the inflater setup can reach it.
     */
    public BiaoQianActivity activity;
    /**
     * Server-provided labels shown in mFlowLayout; fetchLabels clears and refills this same list
     * object rather than replacing it.
     */
    public List<Label> focusLabels = new ArrayList<>();
    /**
     * Labels the user typed in, shown in id_myflowlayout; they count toward the limit of five
     * together with the selected focus labels.
     */
    public List<Label> userLabels = new ArrayList<>();
    public List<Label> selectedLabels = new ArrayList<>();
    public List<Label> pendingLabels = new ArrayList<>();
    /**
     * Positions in focusLabels selected last time, restored by setupAdapters as the initial
     * selection.
     */
    public List<Integer> selectedIndexes = new ArrayList<>();
    private Intent intent;
    private TagAdapter<Label> flowAdapter;
    private TagAdapter<Label> myFlowAdapter;

    @OnClick({R.id.text_quit, R.id.text_over, R.id.iv_label})
    public void mOnClick(final View v) {
        switch (v.getId()) {
            // Example: 3 selected focus labels plus 1 user label gives 4, below 5, so one more can
            // be added; 3 plus 2 gives 5 and shows the toast instead.
            case R.id.iv_label:
                // At most five categories, counting selected and user-added ones
                if (mFlowLayout.getSelectedList().size() + userLabels.size() < 5) {
                    if (userLabels != null) {
                        // Empty input adds nothing; the panel is shown again here in case
                        // loadCachedLabels hid it for having no user labels.
                        if (ObjectUtils.isNotEmpty(edit_add.getText().toString())) {
                            if (id_myflowlayout.getVisibility() != View.VISIBLE) {
                                id_myflowlayout.setVisibility(View.VISIBLE);
                            }
                            // Each typed label gets focus_id "101" and is written through Settings
                            // at once, before the user finishes.
                            Label label = new Label();
                            label.focus_id = "101";
                            label.title = edit_add.getText().toString();
                            userLabels.add(label);
                            Settings.saveBiaoqianmy(userLabels);
                            if (myFlowAdapter != null) {
                                myFlowAdapter.notifyDataChanged();
                            }
                            // Clearing the input fires afterTextChanged, which turns the add icon
                            // gray again.
                            edit_add.setText("");
                        }
                    }
                } else {
                    Toasts.showShort(R.string.max_attention_category);
                }
                break;
            case R.id.text_quit:
                finish();
                break;
            case R.id.text_over:
                // Finishing needs at least one label, either selected or typed.
                if (mFlowLayout.getSelectedList().size() + userLabels.size() > 0) {
                    saveSelection();
                } else {
                    Toasts.showShort(R.string.choose_attention_category);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        loadCachedLabels();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_biaoqian;
    }

    @OnTextChanged(value = R.id.edit_add, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s)) {
            mLabelIv.setImageResource(R.drawable.activity_plus_gray);
        } else {
            mLabelIv.setImageResource(R.drawable.add_biaoqian);
        }
    }

    // Uses the cached labels if present, otherwise loads them from the server
    private void loadCachedLabels() {
        if (Settings.getBiaoqianSelect() != null) {
            focusLabels = new ArrayList<>();
            userLabels = new ArrayList<>();
            if (Settings.getBiaoqianSelect() != null) {
                focusLabels = Settings.getBiaoqianSelect();
            }
            if (Settings.getBiaoqianmy() != null) {
                userLabels = Settings.getBiaoqianmy();
            }
            // An empty cached list hides the focus panel rather than showing an empty area.
            if (focusLabels.size() <= 0) {
                mFlowLayout.setVisibility(View.GONE);
            }
            // A missing or empty saved index list leaves selectedIndexes as it was.
            if (Settings.getBiaoqianIntSelect() != null) {
                if (Settings.getBiaoqianIntSelect().size() > 0) {
                    selectedIndexes = Settings.getBiaoqianIntSelect();
                }
            }
            // mOnClick makes this panel visible again when the first label is typed in.
            if (userLabels.size() <= 0) {
                id_myflowlayout.setVisibility(View.GONE);
            }
            setupAdapters();
        } else {
            fetchLabels();
        }
    }

    public void setupAdapters() {
        final LayoutInflater mInflater = LayoutInflater.from(activity);
        // User labels inflate tv1, a FrameLayout wrapping the textview, while focus labels inflate
        // tv as a plain TextView; both pass id_myflowlayout only for layout params and don't
        // attach to it.
        myFlowAdapter = new TagAdapter<Label>(userLabels) {
            @Override
            public View getView(FlowLayout parent, int position, Label s) {
                FrameLayout tv = (FrameLayout) mInflater.inflate(R.layout.tv1, id_myflowlayout, false);
                TextView textView = tv.findViewById(R.id.textview);
                textView.setText(s.title.toString());
                return tv;
            }
        };
        id_myflowlayout.setAdapter(myFlowAdapter);
        flowAdapter = new TagAdapter<Label>(focusLabels) {
            @Override
            public View getView(FlowLayout parent, int position, Label s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv, id_myflowlayout, false);
                tv.setText(s.title.toString());
                return tv;
            }
        };
        mFlowLayout.setAdapter(flowAdapter);
        // The saved positions are copied into an int array for setSelectedList; they are indexes
        // into focusLabels as cached.
        if (selectedIndexes != null && selectedIndexes.size() > 0) {
            int[] selects = new int[selectedIndexes.size()];
            for (int i = 0; i < selectedIndexes.size(); i++) {
                selects[i] = selectedIndexes.get(i);
            }

            flowAdapter.setSelectedList(selects);
        }
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Flips is_selected on the label itself; any value other than 1 becomes 1.
                if (focusLabels.get(position).is_selected == 1) {
                    focusLabels.get(position).is_selected = 0;
                } else {
                    focusLabels.get(position).is_selected = 1;
                }

                return true;
            }
        });
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Shows the selected positions in the window title, for example choose:[0, 2].
                activity.setTitle("choose:" + selectPosSet.toString());
            }
        });
        id_myflowlayout.setOnTagClickListener(new TagAddOrDelFlowLayout.OnAddTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a user label deletes it from the list and from Settings.
                if (userLabels != null && userLabels.size() > 0) {
                    Log.e("size", "mFlowLayout" + mFlowLayout.getSelectedList().size());
                    Log.e("size", "userlist" + userLabels.size());
                    Log.e("focus_id", "focus_id" + userLabels.get(position).focus_id);
                    // Removing the last label deletes the saved entry instead of saving an empty
                    // list.
                    if (userLabels.size() == 1) {
                        userLabels.remove(position);
                        Settings.removeBiaqianMy();
                    } else {
                        userLabels.remove(position);
                        Settings.saveBiaoqianmy(userLabels);
                    }
                    if (myFlowAdapter != null) {
                        myFlowAdapter.notifyDataChanged();
                    }
                }
                return true;
            }

        });
        id_myflowlayout.setOnSelectListener(new TagAddOrDelFlowLayout.OnAddSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                activity.setTitle("choose:" + selectPosSet.toString());
            }
        });
    }

    public void fetchLabels() {
        // Both cached lists are cleared before the request, so the cache then holds only what this
        // response saves.
        Settings.removeBiaqianMy();
        Settings.removeBiaqianSelect();

        ProfileDataRepo repo = new ProfileDataRepo();
        // The request runs on the io scheduler and delivers on the main thread, so onNext can
        // touch views; the subscription ends when the activity is destroyed.
        repo.getDataBiaoqian()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<VipDataResponse>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<VipDataResponse>> res) {
                        if (res != null && res.body() != null && res.body().data != null) {
                            VipDataResponse response = res.body().data;
                            // A list is replaced only when the response carries a non-empty array;
                            // an empty or missing array leaves the current contents and cache
                            // untouched.
                            if (response.focus_list != null && response.focus_list.length > 0) {
                                if (focusLabels != null && focusLabels.size() > 0) {
                                    focusLabels.clear();
                                }
                                Collections.addAll(focusLabels, response.focus_list);
                                Settings.saveBiaoqianSelect(focusLabels);
                            }
                            if (response.user_focus_list != null && response.user_focus_list.length > 0) {
                                if (userLabels != null && userLabels.size() > 0) {
                                    userLabels.clear();
                                }
                                Collections.addAll(userLabels, response.user_focus_list);
                                Settings.saveBiaoqianmy(userLabels);
                            }
                            // Rebuilds visibility and adapters from what was just saved, or from
                            // the in-memory lists when no focus list was saved.
                            if (Settings.getBiaoqianSelect() != null) {
                                loadCachedLabels();
                            } else {
                                mFlowLayout.setVisibility(View.GONE);
                                if (userLabels.size() <= 0) {
                                    id_myflowlayout.setVisibility(View.GONE);
                                }
                                setupAdapters();
                            }
                        }
                    }

                });
    }

    /**
     * Builds selectedLabels by inserting each selected focus label and then each user label at the
     * front. Example: selected positions 1 then 4 and user labels A, B give [B, A, focus4,
     * focus1]. The user labels come first in reverse, followed by the focus labels in reverse of
     * the order getSelectedList yields them. The positions are also stored for the next visit.
     */
    public void saveSelection() {
        List<Integer> tempSelect = new ArrayList<>();
        for (Integer integer : mFlowLayout.getSelectedList()) {
            tempSelect.add(integer);
        }
        if (tempSelect.size() > 0) {
            for (int i = 0; i < tempSelect.size(); i++) {
                // Each position indexes focusLabels, so the list must be the one the flow layout
                // was built from.
                selectedLabels.add(0, focusLabels.get(tempSelect.get(i)));
            }
        }
        Settings.saveBiaoqianIntSelect(tempSelect);
        Log.e("saveBiaoqianSelect", "ids" + selectedLabels.toString());
        Settings.saveBiaoqianSelect(selectedLabels);
        for (int i = 0; i < userLabels.size(); i++) {
            selectedLabels.add(0, userLabels.get(i));
        }
        Settings.saveBiaoqianSelect(focusLabels);
        Settings.saveBiaoqianmy(userLabels);
        // Posted as sticky so a subscriber that registers after this activity finishes still
        // receives the list.
        EventBus.getDefault().postSticky(new ListMessageEvent(selectedLabels, 3));
        finish();
    }
}
