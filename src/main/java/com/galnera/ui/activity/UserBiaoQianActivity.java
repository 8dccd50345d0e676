/*
 * Lets the user pick interest tags from a system list, add or delete personal tags, and submit the
 * chosen focus ids. loadLabels uses the Settings cache when a system list is cached. Otherwise
 * fetchLabelsFromServer clears both caches, downloads and caches the lists, then calls loadLabels
 * again, which fills the two flow layouts through setupFlowLayouts. Adding or deleting a personal
 * tag calls the server and updates userLabels and its cache. Submit joins system picks and
 * personal tags into a comma list and hands a finishing Runnable to NetworkUtils3 once the server
 * replies.
 */
package com.galnera.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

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
import com.galnera.utils.Settings;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.flowlayout.FlowLayout;
import com.galnera.widget.flowlayout.TagAddOrDelFlowLayout;
import com.galnera.widget.flowlayout.TagAdapter;
import com.galnera.widget.flowlayout.TagFlowLayout;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class UserBiaoQianActivity extends BaseActivity {

    /**
     * Cap checked when adding a tag, counting selected system tags plus personal tags. With 3
     * picked and 2 personal, 3 + 2 = 5 is not below 5, so add shows a hint instead.
     */
    private static final int MAX_SELECTED_TAGS = 5;

    /**
     * loadLabels replaces both lists with fresh or cached ones; the adapters built in
     * setupFlowLayouts take whichever lists are current at that time.
     */
    public List<Label> systemLabels = new ArrayList<>();
    public List<Label> userLabels = new ArrayList<>();
    /**
     * Focus ids collected by submitLabels, system picks first and personal tags after, then joined
     * for the request.
     */
    public List<Integer> selectedFocusIds = new ArrayList<>();
    /**
     * Positions in systemLabels whose is_selected is 1, used to preselect tags when the system
     * layout is built.
     */
    public List<Integer> selectedIndexes = new ArrayList<>();

    @Bind(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @Bind(R.id.id_myflowlayout)
    TagAddOrDelFlowLayout id_myflowlayout;
    @Bind(R.id.text_quit)
    TextView text_quit;
    @Bind(R.id.text_over)
    TextView text_over;
    @Bind(R.id.text_add)
    ImageView add;
    @Bind(R.id.edit_add)
    EditText edit_add;

    /**
     * Adapter over the personal tags. Add and delete call notifyDataChanged on it, so
     * setupFlowLayouts must have run before either one.
     */
    private TagAdapter<Label> tagAdapter;
    private UserBiaoQianActivity self;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void finish() {
        // Every finish, including the quit button and a completed submit, exits with the
        // slide-down animation and no enter animation.
        super.finish();
        this.overridePendingTransition(0, R.anim.base_slide_up_to_down);
    }

    @OnClick({R.id.text_quit, R.id.text_over, R.id.text_add})
    public void mOnClick(View v) {
        switch (v.getId()) {
            case R.id.text_quit:
                if (self != null) {
                    self.finish();
                }
                break;
            case R.id.text_add:
                // The personal row is shown whether or not the add goes ahead, undoing the hide
                // that loadLabels applies when the cached personal list is empty.
                id_myflowlayout.setVisibility(View.VISIBLE);
                if (mFlowLayout.getSelectedList().size() + userLabels.size() < MAX_SELECTED_TAGS) {
                    addCustomLabel();
                } else {
                    Toasts.showShort(R.string.max_attention_category);
                }
                break;
            case R.id.text_over:
                // The submit button is disabled before the count check and is re-enabled on the
                // empty path after the hint.
                text_over.setEnabled(false);
                // The total counts selected system positions plus personal tags, so personal tags
                // alone are enough to submit.
                if (mFlowLayout.getSelectedList().size() + userLabels.size() > 0) {
                    text_over.setEnabled(false);
                    submitLabels();
                } else {
                    text_over.setEnabled(true);
                    Toasts.showShort(R.string.choose_attention_category);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(0, R.anim.base_slide_up_to_down);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        self = this;

        edit_add.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_4));

        loadLabels();
    }

    /**
     * 加载新的标签库
     */
    private void loadLabels() {
        // A non-null cached system list selects the cache path. Otherwise the lists are fetched,
        // and this method runs again from the response.
        if (Settings.getBiaoqiansys() != null) {

            systemLabels = new ArrayList<>();
            userLabels = new ArrayList<>();

            if (Settings.getBiaoqiansys() != null) {
                systemLabels = Settings.getBiaoqiansys();
            }
            if (Settings.getBiaoqianmy() != null) {
                userLabels = Settings.getBiaoqianmy();
            }

            if (systemLabels.size() <= 0) {
                mFlowLayout.setVisibility(View.GONE);
            } else {

                // Records preselected positions; for example, is_selected values 1, 0, 1 add
                // indexes 0 and 2.
                for (int j = 0; j < systemLabels.size(); j++) {
                    if (systemLabels.get(j).is_selected == 1) {
                        selectedIndexes.add(j);
                    }
                }
            }

            // An empty personal list hides its row; the add button makes the row visible again.
            if (userLabels.size() <= 0) {
                id_myflowlayout.setVisibility(View.GONE);
            }

            setupFlowLayouts();

        } else {
            fetchLabelsFromServer();
        }
    }

    /**
     * 添加自己的标签
     */
    public void addCustomLabel() {

        final ProfileDataRepo repo = new ProfileDataRepo();

        // Sends the trimmed text of edit_add. The reply is delivered on the main thread and
        // dropped once the activity is destroyed.
        repo.reqVipAddFocus(edit_add.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Response<HttpResponse<BiaoQiaoResponse>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BiaoQiaoResponse>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<BiaoQiaoResponse>> httpResponseF) {
                        if (httpResponseF != null && httpResponseF.body() != null && httpResponseF.body().data != null) {

                            // A reply with data clears the input and switches the submit text to
                            // the active color, since at least one personal tag now exists.
                            edit_add.setText("");
                            BiaoQiaoResponse response = httpResponseF.body().data;
                            if (response == null) return;
                            text_over.setTextColor(ThemeUtils.getColor(UserBiaoQianActivity.this, R.color.dn_content_4));

                            if (userLabels != null) {

                                Label temp = new Label();

                                // The new tag takes the returned focus_id and name. It is appended
                                // to userLabels and written to the cache before the row is
                                // redrawn.
                                temp.focus_id = response.focus_id;
                                temp.title = response.name;
                                userLabels.add(temp);

                                Settings.saveBiaoqianmy(userLabels);

                                tagAdapter.notifyDataChanged();
                            }
                        }
                    }
                });

    }

    /**
     * 删除标签
     */
    public void deleteLabel(String focusId) {

        final ProfileDataRepo repo = new ProfileDataRepo();

        // The reply is ignored; the tag-click handler removes the tag locally without waiting for
        // the server.
        repo.reqVipDeleteFocus(focusId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Response<HttpResponse<BiaoQiaoResponse>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BiaoQiaoResponse>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<BiaoQiaoResponse>> httpResponseF) {
                    }
                });

    }

    /**
     * 保存用户标签
     */
    public void saveFocusIds(String ids) {

        final ProfileDataRepo repo = new ProfileDataRepo();

        repo.reqVipSubmitFocus(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Response<HttpResponse<BiaoQiaoResponse>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BiaoQiaoResponse>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<BiaoQiaoResponse>> httpResponseF) {
                        // On reply, a Runnable that finishes the screen is handed to
                        // NetworkUtils3.execute together with this subscriber. self is checked
                        // because it is set only in onCreate.
                        NetworkUtils3.execute(this, new Runnable() {
                            @Override
                            public void run() {
                                if (self != null) {
                                    self.finish();
                                }
                            }
                        });
                    }
                });

    }

    /**
     * 提拿标签库
     */
    public void fetchLabelsFromServer() {

        // Both caches are cleared before the request. If the reply carries no list for one of
        // them, that cache stays cleared.
        Settings.removeBiaqianMy();
        Settings.removeBiaqiansys();


        final ProfileDataRepo repo = new ProfileDataRepo();

        repo.reqLabelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Response<HttpResponse<VipBiaoQianDataResponse>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<VipBiaoQianDataResponse>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<VipBiaoQianDataResponse>> httpResponseF) {
                        if (httpResponseF != null && httpResponseF.body() != null && httpResponseF.body().data != null) {
                            VipBiaoQianDataResponse response = httpResponseF.body().data;

                            if (response.list != null && response.list.length > 0) {
                                // Server arrays are appended to the current lists, which are empty
                                // on the first load. Each list is cached only when it is
                                // non-empty.
                                Collections.addAll(systemLabels, response.list);
                                Settings.saveBiaoqiansys(systemLabels);
                            }

                            if (response.user_list != null && response.user_list.length > 0) {
                                Collections.addAll(userLabels, response.user_list);
                                Settings.saveBiaoqianmy(userLabels);
                            }

                            // Running loadLabels again rebuilds the screen from the cache just
                            // written.
                            loadLabels();

                        }
                    }
                });

    }

    /**
     * 提交标签
     */
    public void submitLabels() {

        List<Integer> selectedTags = new ArrayList<>();
        // getSelectedList yields positions in systemLabels, which are mapped to their focus_id.
        // For example, positions 0 and 2 with focus ids "11" and "14", plus a personal tag "30",
        // give 11, 14 and 30.
        for (int selectIndex : mFlowLayout.getSelectedList()) {
            selectedTags.add(selectIndex);
        }
        int selectedTagsCount = selectedTags.size();
        if (selectedTagsCount > 0) {
            for (int i = 0; i < selectedTags.size(); i++) {
                // Each focus_id must parse as an int, or Integer.valueOf throws
                // NumberFormatException.
                selectedFocusIds.add(Integer.valueOf(systemLabels.get(selectedTags.get(i)).focus_id));
            }
        }

        for (int i = 0; i < userLabels.size(); i++) {
            selectedFocusIds.add(Integer.valueOf(userLabels.get(i).focus_id));
        }

        StringBuilder ids = new StringBuilder();
        if (selectedFocusIds != null && selectedFocusIds.size() > 0) {
            for (int i = 0; i < selectedFocusIds.size(); i++) {
                ids.append(selectedFocusIds.get(i));
                // A comma goes between ids but not after the last one, so 11, 14, 30 become
                // "11,14,30".
                if (i != selectedFocusIds.size() - 1) {
                    ids.append(",");
                }
            }

            // saveFocusIds is called only when at least one id was gathered.
            saveFocusIds(ids.toString());
        }
    }

    /**
     * 初始化flowlayout
     */
    public void setupFlowLayouts() {

        final LayoutInflater inflater = LayoutInflater.from(self);

        //可删除的lablayout
        tagAdapter = new TagAdapter<Label>(userLabels) {
            @Override
            public View getView(FlowLayout parent, int position, Label s) {
                // Personal tags use the tv1 frame layout and find their text view by
                // R.id.textview. Passing false to inflate leaves attaching the view to the flow
                // layout.
                FrameLayout flTagView = (FrameLayout) inflater.inflate(R.layout.tv1, id_myflowlayout, false);
                TextView tv = (TextView) flTagView.findViewById(R.id.textview);
                tv.setText(s.title);
                return flTagView;
            }
        };

        id_myflowlayout.setAdapter(tagAdapter);


        //系统的flowlayout
        TagAdapter<Label> systemTagAdapter = new TagAdapter<Label>(systemLabels) {
            @Override
            public View getView(FlowLayout parent, int position, Label s) {
                // System tags inflate tv directly as a TextView, using id_myflowlayout only for
                // layout parameters.
                TextView tv = (TextView) inflater.inflate(R.layout.tv, id_myflowlayout, false);
                tv.setText(s.title);
                return tv;
            }
        };

        mFlowLayout.setAdapter(systemTagAdapter);

        if (selectedIndexes != null && selectedIndexes.size() > 0) {
            // The stored positions are copied into an int array for setSelectedList; for example,
            // [1, 4] becomes {1, 4}.
            int[] indexes = new int[selectedIndexes.size()];
            for (int j = 0; j < selectedIndexes.size(); j++) {
                indexes[j] = selectedIndexes.get(j);
            }
            systemTagAdapter.setSelectedList(indexes);
        }


        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // The submit text uses the active dn_content_4 when system picks plus personal
                // tags exceed zero, and dn_content_10 otherwise.
                if (mFlowLayout.getSelectedList().size() + userLabels.size() > 0) {
                    text_over.setTextColor(ThemeUtils.getColor(UserBiaoQianActivity.this, R.color.dn_content_4));
                } else {
                    text_over.setTextColor(ThemeUtils.getColor(UserBiaoQianActivity.this, R.color.dn_content_10));
                }

                return true;
            }
        });

        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                if (mFlowLayout.getSelectedList().size() + userLabels.size() > 0) {
                    text_over.setTextColor(ThemeUtils.getColor(UserBiaoQianActivity.this, R.color.dn_content_4));
                } else {
                    text_over.setTextColor(ThemeUtils.getColor(UserBiaoQianActivity.this, R.color.dn_content_10));
                }

            }
        });

        //点击删除自己的标签
        id_myflowlayout.setOnTagClickListener(new TagAddOrDelFlowLayout.OnAddTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                if (userLabels != null && userLabels.size() > 0) {

                    // The focus id is read before remove, so the server request targets the tapped
                    // tag and not its neighbour.
                    deleteLabel(userLabels.get(position).focus_id);


                    // Removing the last personal tag deletes the cache entry instead of saving an
                    // empty list.
                    if (userLabels.size() == 1) {
                        userLabels.remove(position);
                        Settings.removeBiaqianMy();
                    } else {

                        userLabels.remove(position);

                        Settings.saveBiaoqianmy(userLabels);

                    }


                    if (mFlowLayout.getSelectedList().size() + userLabels.size() > 0) {
                        text_over.setTextColor(ThemeUtils.getColor(UserBiaoQianActivity.this, R.color.dn_content_4));
                    } else {
                        text_over.setTextColor(ThemeUtils.getColor(UserBiaoQianActivity.this, R.color.dn_content_10));
                    }

                    tagAdapter.notifyDataChanged();
                }
                return true;
            }
        });

        id_myflowlayout.setOnSelectListener(new TagAddOrDelFlowLayout.OnAddSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Shows the selected personal positions in the title, for example "choose:[0, 2]".
                self.setTitle("choose:" + selectPosSet.toString());
            }
        });


        // Sets the initial submit color from the preselected system tags plus personal tags.
        if (mFlowLayout.getSelectedList().size() + userLabels.size() > 0) {
            text_over.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_4));
        } else {
            text_over.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_10));
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_userbiaoqian;
    }
}
