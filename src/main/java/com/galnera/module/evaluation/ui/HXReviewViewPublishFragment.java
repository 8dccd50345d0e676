/*
 * Screen for writing and publishing a review made of a title, body text of at most 800 characters,
 * images or a video, an optional linked product and an optional topic. onViewCreated reads launch
 * arguments, builds views and listeners, then seeds the media list and checks for a stored draft,
 * which it offers back through a dialog. Media arrives from activity results and event-bus events
 * and passes through addMedia and updateAddMediaItem into the media adapter, while MatisseSelected
 * holds the shared collection of selected paths. Edits call refreshPublishButton; publish copies
 * the state into mPublishData, hands it to a background service and finishes the activity, and
 * onDestroyView either saves that state as a draft or removes stored drafts.
 */
package com.galnera.module.evaluation.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.module.evaluation.bean.HXTopicWrapper;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.ItemDragHelperCallback;
import com.galnera.common.Toasts;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.matisse.MatisseSelected;
import com.galnera.component.matisse.MatisseType;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.db.drafts.HXDraftsManger;
import com.galnera.db.drafts.HXDrafts;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.evaluation.adapter.HXReviewPublishRecommendTopicAdapter;
import com.galnera.module.evaluation.adapter.HXReviewViewMediaAdapter;
import com.galnera.module.evaluation.bean.HXPublishData;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.module.evaluation.bean.HXReviewViewMediaData;
import com.galnera.module.evaluation.bean.HXTopic;
import com.galnera.module.evaluation.datarepo.HXReviewViewDataRepo;
import com.galnera.module.evaluation.service.HXPostReviewViewService;
import com.galnera.module.evaluation.widget.HXEditText;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.AlertDialog;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.zhihu.matisse.Matisse;

import com.galnera.module.evaluation.RequestCodes;

import com.galnera.component.event.Event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import com.galnera.component.rxextension.SubscriberExtension;

/**
 * 点评 -- 评价发布
 */
public class HXReviewViewPublishFragment extends BaseFragment {

    /**
     * Filled in by the generated binder and set back to null by its unbind, which is why many
     * methods below check these views for null before touching them.
     */
    @Bind(R.id.tv_cancel)
    TextView mCancelTv;
    @Bind(R.id.tv_publish)
    TextView mPublishTv;
    @Bind(R.id.et_title)
    HXEditText mTitleEt;
    @Bind(R.id.et_content)
    EditText mContentEt;
    @Bind(R.id.tv_content_warning)
    TextView mContentNumberWarningTv;
    @Bind(R.id.tv_title_warning)
    TextView mTitleNumberWarningTv;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_add_media_hint)
    TextView mAddMediaHintTv;
    @Bind(R.id.line_2)
    View mLineView2;
    @Bind(R.id.iv_add)
    ImageView mAddIv;
    @Bind(R.id.tv_add_relevance_product)
    TextView mAddRelevanceProductTv;
    @Bind(R.id.rel_relevance_product_all)
    ViewGroup mAddRelevanceProductAll;
    @Bind(R.id.iv_relevance_product_image)
    ImageView mRelevanceProductImageIv;
    @Bind(R.id.tv_relevance_product_name)
    TextView mRelevanceProductNameTv;
    @Bind(R.id.iv_remove_relevance_product)
    ImageView mRemoveRelevanceProductIv;
    //指引 添加话题
    @Bind(R.id.tv_guide_add_topic)
    TextView mGuideAddTopicTextTv;
    @Bind(R.id.iv_topic_add)
    ImageView mGuideAddTopicIconTv;
    //输入 选择结果 相关话题
    @Bind(R.id.fl_guide_select_topic_all)
    ConstraintLayout mGuideSelectTopicFlAll;
    @Bind(R.id.line_4)
    View mViewLine4;
    @Bind(R.id.recyclerViewTopic)
    RecyclerView mRecommendTopicRecyclerView;
    @Bind(R.id.ll_select_topic_all)
    LinearLayout mSelectTopicAll;
    @Bind(R.id.tv_select_topic_name)
    TextView mSelectTopicNameTv;
    @Bind(R.id.iv_select_topic_icon)
    ImageView mSelectTopicIconIv;

    private final String logTag = HXReviewViewPublishFragment.class.getSimpleName();

    private HXReviewViewMediaAdapter mMediaAdapter;
    private HXReviewPublishRecommendTopicAdapter mRecommendTopicAdapter;
    /**
     * The product shown as linked. It is set from the arguments, a product search result or a
     * draft, cleared by the remove icon, and copied into mPublishData only in collectPublishData.
     */
    private HXRelationProductData mRelevanceProduct;//关联商品数据
    /**
     * Set only when the launch arguments carried a product. A non-empty value makes draft handling
     * put an empty HXRelationProductData into mPublishData, and it is reported with page views.
     */
    private String mProductId;

    private HXTopic mTopic;//关联话题数据
    /**
     * Mirrors whether the add-media hint is visible; setMediaHintVisible writes it, and the focus
     * listener reads it so the hint is not shown again while it is up.
     */
    private boolean mMediaHintShown;

    //是否外部传入
    private boolean mProductFromArgs;
    /**
     * True when the topic came from the launch arguments. Topic clicks then return early,
     * recommended topics are not loaded, and showTopic renders the chip in its locked style.
     */
    private boolean mTopicFromArgs;

    //弹窗
    private AlertDialog mDialog;

    //草稿箱相关
    private HXDrafts mDrafts;

    /**
     * Cleared only by publish, so onDestroyView removes stored drafts instead of saving the
     * content that was just sent.
     */
    private boolean mShouldSaveDraft = true;

    /**
     * Working snapshot of the review. It is built from a draft or the arguments, pushed into the
     * views by restorePublishData, and refilled from the views by collectPublishData before
     * publishing or saving a draft.
     */
    private HXPublishData mPublishData;
    /**
     * Armed just before the title handler rewrites the field itself. The setText call fires
     * onTextChanged again at once, and that nested call only resets the flag and returns instead
     * of processing the text a second time.
     */
    private boolean mSuppressTitleWatch;
    private String mLastTitle;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_review_view_publish;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    /**
     * The bar settings apply only when the base class has created mImmersionBar; dark status-bar
     * text and dark navigation icons both follow Global.DAY_MODE.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar != null) {
            mImmersionBar.fitsSystemWindows(false)
                    .transparentNavigationBar()
                    .transparentBar()
                    .statusBarColor(ThemeUtils.getStatusBarColor())
                    .statusBarDarkFont(Global.DAY_MODE, 0.2f)
                    .navigationBarColor(ThemeUtils.getNavigationBarColor())
                    // 导航栏图标颜色
                    .navigationBarDarkIcon(Global.DAY_MODE)
                    .fullScreen(false)
                    .init();
        }
    }

    /**
     * Returns false, so key events are not consumed by this fragment.
     */
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Order matters. readArguments must set the argument topic and product before initViews runs,
     * and initMediaList needs the adapter that initViews creates before it seeds the list and
     * restores a draft.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initViews();
        initMediaList();
    }

    /**
     * Stores the parameter under the key that readArguments reads back; readArguments ignores the
     * value unless it is an HXLaunchPageParameter.
     */
    public static HXReviewViewPublishFragment newInstance(HXLaunchPageParameter parameter) {
        Bundle args = new Bundle();
        HXReviewViewPublishFragment fragment = new HXReviewViewPublishFragment();
        args.putSerializable("com.galnera.arg_data", parameter);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * With a null Intent, only the shared path selection and the publish button are resynced with
     * the current list, and no media is added.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            syncImageList();
            return;
        }
        // Request 1023 returns a single path in the extras. The image flag makes it an image item;
        // any other result is stored as a video, and an empty path adds nothing.
        if (requestCode == 1023) {
            if (data.getExtras() == null) {
                return;
            }
            boolean isVideo = data.getExtras().getBoolean("video");
            boolean isImage = data.getExtras().getBoolean("image");
            String path = data.getExtras().getString("path");
            if (TextUtils.isEmpty(path)) {
                return;
            }
            List<HXReviewViewMediaData> dataList = new ArrayList<>();
            HXReviewViewMediaData mediaData = new HXReviewViewMediaData();
            if (isImage) {
                mediaData.imageUrl = path;
            } else {
                mediaData.videoUrl = path;
            }
            mediaData.width = getMediaItemWidth();
            dataList.add(mediaData);
            addMedia(dataList);
            syncImageList();
        } else if (requestCode == RequestCodes.MATISSE_CHOOSE) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (ObjectUtils.isEmpty(paths)) {
                return;
            }
            List<String> deleteList = new ArrayList<>();
            deleteList.add(null);
            paths.removeAll(deleteList);
            if (ObjectUtils.isEmpty(paths)) {
                return;
            }
            List<HXReviewViewMediaData> dataList = new ArrayList<>();
            int itemWidth = getMediaItemWidth();
            for (int i = 0; i < paths.size(); i++) {
                String path = paths.get(i);
                HXReviewViewMediaData mediaData = new HXReviewViewMediaData();
                if (MatisseType.checkIsVideo(path)) {
                    mediaData.videoUrl = path;
                } else {
                    mediaData.imageUrl = path;
                }
                mediaData.width = itemWidth;
                dataList.add(mediaData);
            }
            addMedia(dataList);
            syncImageList();
        } else if (19001 == requestCode) {
            Serializable serializable = data.getSerializableExtra("com.galnera.arg_data");
            if (!(serializable instanceof HXRelationProductData)) {
                return;
            }
            mRelevanceProduct = (HXRelationProductData) serializable;
            updateRelevanceProductView();
        }

        // Checked outside the chain above. An HXTopic result selects that topic, and any other
        // payload clears the topic through showTopic(null).
        if (19002 == requestCode) {
            Serializable serializable = data.getSerializableExtra("com.galnera.arg_data");
            if (serializable instanceof HXTopic) {
                HXTopic hxTopic = (HXTopic) serializable;
                LogUtil.d(logTag, hxTopic.toString());
                showTopic(hxTopic);
            } else {
                showTopic(null);
            }
        }
    }

    /**
     * Returns null when there is no adapter or no data. Otherwise it collects, in list order, the
     * image URL of each type-9002 item, or its video URL when the image URL is empty. Example: two
     * type-9002 items, one holding only an image URL and one holding only a video URL, plus an
     * item of another type give a two-element list with those two URLs.
     */
    private List<String> getImageUrls() {
        if (mMediaAdapter == null || ObjectUtils.isEmpty(mMediaAdapter.getData())) {
            return null;
        }
        List<String> paths = new ArrayList<>();
        for (HXReviewViewMediaData mediaData : mMediaAdapter.getData()) {
            if (mediaData == null || mediaData.getItemType() != 9002) {
                continue;
            }
            paths.add(ObjectUtils.isNotEmpty(mediaData.imageUrl) ? mediaData.imageUrl : mediaData.videoUrl);
        }
        return paths;
    }

    /**
     * Copies the list's current paths into the shared MatisseSelected collection so the two stay
     * in step, then re-evaluates the publish button.
     */
    private void syncImageList() {
        MatisseSelected.setSelectedMediaPathCollection(getImageUrls());
        refreshPublishButton();
    }

    /**
     * Clears the shared selection first. It then saves the current state as a draft, or removes
     * stored review drafts when publish has already run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MatisseSelected.clear();
        if (mShouldSaveDraft) {
            saveDraftOnExit();
        } else {
            clearDraftCache();
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // The toast fires when the item being removed has type 9002 and the list holds exactly two
        // entries before removal. Afterwards the add item is re-evaluated, the shared selection is
        // rebuilt, and with no media left the hint is shown again.
        if ("com.galnera.actions_review_view_remove_media".equals(event.getAction())) {
            int mediaPosition = event.getBundle().getInt("com.galnera.arg_position");
            List<HXReviewViewMediaData> mediaDataList = mMediaAdapter.getData();
            HXReviewViewMediaData mediaData = mediaDataList.get(mediaPosition);
            if (mediaData != null && mediaData.getItemType() == 9002 && mediaDataList.size() == 2) {
                Toasts.showShort(R.string.advice_keep_image);
            }
            mMediaAdapter.remove(mediaPosition);
            updateAddMediaItem();
            MatisseSelected.setSelectedMediaPathCollection(getImageUrls());
            if (mMediaAdapter.getMediaCount() <= 0) {
                mMediaHintShown = false;
                setMediaHintVisible(View.VISIBLE);
            }
            refreshPublishButton();
        }
        // After image editing or review confirmation, the list is rebuilt from the shared
        // selection with empty paths skipped. The new list holds no add item, so
        // updateAddMediaItem puts one back when the rules allow it.
        if ("com.galnera.action.24publish_edit_image_success".equals(event.getAction()) ||
                "com.galnera.action.24publish_review_image_confirm".equals(event.getAction())) {
            List<String> paths = MatisseSelected.getSelectedMediaPathCollection();
            List<HXReviewViewMediaData> dataList = new ArrayList<>();
            int itemWidth = getMediaItemWidth();
            for (int i = 0; i < paths.size(); i++) {
                String path = paths.get(i);
                if (ObjectUtils.isEmpty(path)) {
                    continue;
                }
                HXReviewViewMediaData mediaData = new HXReviewViewMediaData();
                boolean isVideo = MatisseType.checkIsVideo(path);
                mediaData.width = itemWidth;
                if (isVideo) {
                    mediaData.videoUrl = path;
                } else {
                    mediaData.imageUrl = path;
                }
                dataList.add(mediaData);
            }
            mMediaAdapter.setNewData(dataList);
            updateAddMediaItem();
        }

        // An edited video comes back as one path and is appended through addMedia like a picked
        // file; an empty path leaves onEvent at once.
        if ("com.galnera.actions_edit_video_back".equals(event.getAction())) {
            Bundle bundle = event.getBundle();
            String videoPath = bundle.getString("com.galnera.arg_url");
            if (TextUtils.isEmpty(videoPath)) {
                return;
            }
            LogUtil.d("MatisseTag", "视频编辑成功--URL-->>" + videoPath);
            List<HXReviewViewMediaData> dataList = new ArrayList<>();
            int itemWidth = getMediaItemWidth();
            HXReviewViewMediaData mediaData = new HXReviewViewMediaData();
            mediaData.videoUrl = videoPath;
            mediaData.width = itemWidth;
            dataList.add(mediaData);
            addMedia(dataList);
        }

        // Tapping a recommended topic selects it, and showTopic then hides the recommendation
        // list.
        if ("com.galnera.actions_click_recommend_topic".equals(event.getAction())) {
            Serializable serializable = event.getBundle().getSerializable("com.galnera.arg_data");
            if (serializable instanceof HXTopic) {
                HXTopic hxTopic = (HXTopic) serializable;
                mTopic = hxTopic;
                showTopic(hxTopic);
            }
        }
    }

    /**
     * Runs first in initViews, before the media adapter exists. It wires the click streams, the
     * title and content watchers, and the shared focus listener.
     */
    private void bindListeners() {
        ViewClick.clicks(mCancelTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (ActivityUtils.isActivityAlive(getActivity())) {
                    getActivity().finish();
                }
            }
        });

        // The click is tracked before validation, so rejected attempts are counted too; publish
        // runs only when checkPublishable passes.
        ViewClick.clicks(mPublishTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                trackPublishClick();
                if (checkPublishable()) {//先检查然后进行发布操作
                    publish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // Clears the product both on screen and in mPublishData, so a later updateRelevanceProduct
        // cannot bring it back from the snapshot.
        ViewClick.clicks(mRemoveRelevanceProductIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                mRelevanceProduct = null;
                if (mPublishData != null)
                    mPublishData.relationProductData = null;
                updateRelevanceProductView();
            }
        });

        // The container, the add text and the add icon all open the product search, which
        // openProductSearch skips when the product came from the arguments.
        ViewClick.clicks(mAddRelevanceProductAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                openProductSearch();
            }
        });

        ViewClick.clicks(mAddRelevanceProductTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                openProductSearch();
            }
        });

        ViewClick.clicks(mAddIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                openProductSearch();
            }
        });
        // onTextChanged does the work through onTitleChanged; beforeTextChanged only records the
        // previous text.
        mTitleEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mLastTitle = ObjectUtils.isEmpty(s) ? "" : s.toString();
                LogUtil.d("addTextChangedListenerXYK beforeTextChanged s=" + s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.d("addTextChangedListenerXYK onTextChanged s=" + s.toString() + " start= " + start + " ");
                onTitleChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.d("addTextChangedListenerXYK afterTextChanged s=" + s.toString());
            }
        });

        mContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each change re-evaluates the publish button and then the counter. Empty text shows
            // the hint; from 780 characters on, the count is drawn in red ahead of the 800 hint;
            // below that the plain count format is used. Example: 785 characters shows a red 785
            // followed by the hint text, and 120 shows the formatted count of 120.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String text = s.toString();
                refreshPublishButton();
                if (mContentNumberWarningTv == null) {
                    return;
                }
                if (ObjectUtils.isEmpty(text)) {
                    mContentNumberWarningTv.setText(R.string.review_view_publish_content_text_size_hint);
                } else {
                    int length = text.length();
                    if (length >= 780) {
                        CharSequence warningText = new SimplifySpanBuild()
                                .append(new SpecialTextUnit(String.valueOf(length),
                                        ContextCompat.getColor(getActivity(), R.color.red_ee2222)))
                                .append(getString(R.string.review_view_publish_800_hint))
                                .build();
                        mContentNumberWarningTv.setText(warningText);
                    } else {
                        mContentNumberWarningTv.setText(getString(R.string.count_by_length_800, text.length()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // When either field loses focus and the hint is not up, the hint appears if the list has
        // no media; gaining focus changes nothing.
        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtil.d("onFocusChange", "hasFocus= " + hasFocus);
                if (!hasFocus && !mMediaHintShown) {
                    if (mMediaAdapter.getMediaCount() <= 0) {
                        setMediaHintVisible(View.VISIBLE);
                    }
                }
            }
        };
        mTitleEt.setOnFocusChangeListener(onFocusChangeListener);
        mContentEt.setOnFocusChangeListener(onFocusChangeListener);

        // Both topic entry points track the click before checking mTopicFromArgs, so clicks on a
        // locked topic are still recorded but open nothing.
        ViewClick.clicks(mGuideAddTopicIconTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                trackTopicClick();
                if (mTopicFromArgs) {
                    return;
                }
                openTopicSearch();
            }
        });

        ViewClick.clicks(mGuideSelectTopicFlAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                trackTopicClick();
                if (mTopicFromArgs) {
                    return;
                }
                openTopicSearch();
            }
        });
    }

    /**
     * Opens the topic search with a null argument, and only while the host activity is alive.
     */
    private void openTopicSearch() {
        if (ActivityUtils.isActivityAlive(getActivity())) {
            // 直接选取话题
            HXReviewViewRelevanceTopicSearchActivity.launch(this.getActivity(), null);
        }
    }

    /**
     * Does nothing for a product from the arguments, which keeps that product fixed; otherwise
     * opens the product search while the activity is alive.
     */
    private void openProductSearch() {
        if (!mProductFromArgs && ActivityUtils.isActivityAlive(getActivity())) {
            HXReviewViewProductSearchActivity.launch(this.getActivity(), null);
        }
    }

    /**
     * Seeds the list with a single item that has only its width set, then tries to restore a
     * draft; recommended topics are fetched only when no topic came from the arguments.
     */
    private void initMediaList() {
        int itemWidth = getMediaItemWidth();
        List<HXReviewViewMediaData> dataList = new ArrayList<>();
        HXReviewViewMediaData mediaData = new HXReviewViewMediaData();
        mediaData.width = itemWidth;
        dataList.add(mediaData);
        mMediaAdapter.setNewData(dataList);
        restoreDraft();
        if (!mTopicFromArgs) {
            loadRecommendTopics();
        }
    }

    /**
     * Splits the screen width into four columns after subtracting 27dp and three 5dp gaps.
     * Example: a 1080px screen at density 3 gives (1080 - 81 - 45) / 4 = 238px after integer
     * division.
     */
    private int getMediaItemWidth() {
        int itemDecorationPix = ConvertUtils.dp2px(5);
        return (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(27)
                - itemDecorationPix * 3) / 4;
    }

    /**
     * Picks the insert position. A single incoming type-9003 item first removes the existing add
     * item and goes in at 0. Otherwise, if the new items plus the existing images reach 9, the add
     * item is removed and the items go at the end; if not, they go just before the last entry.
     * Example: 3 images and one other entry (size 4) plus 2 new images give 2 + 3 = 5, below 9, so
     * insertion is at 3.
     */
    private void addMedia(@NonNull List<HXReviewViewMediaData> dataList) {
        if (mMediaAdapter == null || ObjectUtils.isEmpty(dataList)) {
            return;
        }
        boolean isNotEmpty = dataList.size() == 1;
        boolean isAddItem = isNotEmpty && dataList.get(0).getItemType() == 9003;
        List<HXReviewViewMediaData> imageList = mMediaAdapter.getImageList();
        List<HXReviewViewMediaData> videoList = mMediaAdapter.getVideoList();
        int insertPosition = 0;
        if (isAddItem) {
            mMediaAdapter.removeAddItem();
        } else {
            if ((dataList.size() + imageList.size()) >= 9) {//总数达到9 删除➕号
                mMediaAdapter.removeAddItem();
                insertPosition = mMediaAdapter.getData().size();
            } else {
                insertPosition = mMediaAdapter.getData().size() - 1;
            }
        }
        // Any added media hides the hint and shows the divider.
        setMediaHintVisible(View.GONE);
        mMediaAdapter.addData(Math.abs(insertPosition), dataList);
        refreshPublishButton();
    }

    /**
     * Binds listeners first, then attaches drag reordering through ItemTouchHelper, turns off
     * nested scrolling on the media list and creates both adapters; the topic list uses a Flexbox
     * layout manager and starts with no topic selected.
     */
    private void initViews() {
        bindListeners();
        mTitleNumberWarningTv.setText(getString(R.string.review_view_publish_title_text_size_hint, 0));
        ItemDragHelperCallback dragCallback = new ItemDragHelperCallback(getActivity());
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.setNestedScrollingEnabled(false);
        mMediaAdapter = new HXReviewViewMediaAdapter();
        mRecyclerView.setAdapter(mMediaAdapter);
        // Each page view sends the pageView event; onPageStay only defers to the base listener.
        registerOnPageViewListener(new PageStayListener() {
            @Override
            public void onPageStay(long st, long durationStart, long durationEnd, boolean isTotal) {
                super.onPageStay(st, durationStart, durationEnd, isTotal);
            }

            @Override
            public void onPageView() {
                trackPageView();
            }
        });
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        mRecommendTopicRecyclerView.setLayoutManager(layoutManager);
        mRecommendTopicAdapter = new HXReviewPublishRecommendTopicAdapter();
        mRecommendTopicRecyclerView.setAdapter(mRecommendTopicAdapter);
        setTopicSelected(false);
    }

    /**
     * The hint and mLineView2 are shown in turn: a visible hint hides the divider, and any other
     * value shows it. mMediaHintShown is true only for VISIBLE.
     */
    private void setMediaHintVisible(int visible) {
        mMediaHintShown = visible == View.VISIBLE;
        mAddMediaHintTv.setVisibility(visible);
        mLineView2.setVisibility(visible == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Swaps the add-topic prompt and the selected-topic row.
     */
    private void setTopicSelected(boolean selected) {
        mGuideAddTopicTextTv.setVisibility(selected ? View.GONE : View.VISIBLE);
        mSelectTopicAll.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    /**
     * Any video removes the add item. Otherwise nine or more images remove it, and fewer images
     * add one width-set item when the adapter has none. Example: 8 images and no add item get one
     * appended; at 9 images it is removed.
     */
    private void updateAddMediaItem() {
        if (mMediaAdapter == null) {
            return;
        }
        List<HXReviewViewMediaData> imageList = mMediaAdapter.getImageList();
        List<HXReviewViewMediaData> videoList = mMediaAdapter.getVideoList();
        if (ObjectUtils.isNotEmpty(videoList)) {
            mMediaAdapter.removeAddItem();
            return;
        }
        if (ObjectUtils.isNotEmpty(imageList) && imageList.size() >= 9) {
            mMediaAdapter.removeAddItem();
        } else {
            if (!mMediaAdapter.hasAddItem()) {
                HXReviewViewMediaData mediaData = new HXReviewViewMediaData();
                mediaData.width = getMediaItemWidth();
                mMediaAdapter.addData(mediaData);
            }
        }
    }

    /**
     * Publish is enabled only while hasContent holds.
     */
    private void refreshPublishButton() {
        setPublishEnabled(hasContent());
    }

    /**
     * Non-empty content decides alone: more than 800 characters shows a toast and blocks, and
     * anything shorter passes. The title counts only when the content is empty, so a title by
     * itself is enough. Media is not checked here, although hasContent requires it for the button
     * state.
     */
    private boolean checkPublishable() {
        if (mTitleEt == null) {
            return false;
        }
        if (mContentEt == null) {
            return false;
        }
        String content = mContentEt.getText().toString();
        if (ObjectUtils.isNotEmpty(content)) {
            // 限制字符总数为800
            if (content.length() > 800) {
                Utils.showToastCustom(getString(R.string.largest_length_800), false);
                return false;
            } else {
                return true;
            }
        }
        String title = getTitleText();
        if (ObjectUtils.isNotEmpty(title)) {
            return true;
        }
        return false;
    }

    /**
     * Needs the snapshot, the adapter and both fields. It fills title and content with the cursor
     * at the end, then rebuilds the media list; a video URL takes precedence over images.
     */
    private void restorePublishData() {
        if (mPublishData == null || mMediaAdapter == null || mTitleEt == null || mContentEt == null) {
            return;
        }
        mTitleEt.setText(mPublishData.title);
        mContentEt.setText(mPublishData.content);
        if (ObjectUtils.isNotEmpty(mPublishData.title)) {
            mTitleEt.setSelection(mPublishData.title.length());
        }
        if (ObjectUtils.isNotEmpty(mPublishData.content)) {
            mContentEt.setSelection(mPublishData.content.length());
        }
        String videoUrl = mPublishData.videoUrl;
        String videoImage = mPublishData.videoCover;
        List<String> imageList = mPublishData.imageList;
        List<HXReviewViewMediaData> dataList = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(videoUrl)) {
            HXReviewViewMediaData mediaData = new HXReviewViewMediaData();
            mediaData.videoUrl = videoUrl;
            mediaData.videoImageUrl = videoImage;
            mediaData.width = getMediaItemWidth();
            dataList.add(mediaData);
        } else if (ObjectUtils.isNotEmpty(imageList)) {
            int itemWidth = getMediaItemWidth();
            List<String> paths = MatisseSelected.getSelectedMediaPathCollection();
            paths.clear();
            for (int i = 0; i < imageList.size(); i++) {
                String path = imageList.get(i);
                if (ObjectUtils.isEmpty(imageList)) {
                    continue;
                }
                HXReviewViewMediaData mediaData = new HXReviewViewMediaData();
                mediaData.imageUrl = path;
                mediaData.width = itemWidth;
                dataList.add(mediaData);
                paths.add(path);
            }
            MatisseSelected.setSelectedMediaPathCollection(paths);
            imageList.clear();
        }
        // Only a non-empty rebuild replaces the list and hides the hint; updateAddMediaItem then
        // adds the add item back when there is no video and fewer than 9 images.
        if (ObjectUtils.isNotEmpty(dataList)) {
            setMediaHintVisible(View.GONE);
            mMediaAdapter.setNewData(dataList);
            updateAddMediaItem();
        }
        // Product, topic and button state are refreshed even when the draft held no media.
        updateRelevanceProduct();
        showTopic(mPublishData.topic);
        refreshPublishButton();
    }

    /**
     * Whitespace-only input is wiped and the counter reset to 0. Otherwise two trailing spaces
     * collapse to one, the button state is refreshed, and the counter shows the length capped at
     * 30.
     */
    private void onTitleChanged(CharSequence s) {
        if (mSuppressTitleWatch) {
            mSuppressTitleWatch = false;
            return;
        }

        String title = s == null ? "" : s.toString();

        // The trim check treats whitespace-only text as empty; setText(null) re-enters this
        // method, and the armed flag turns that call into a no-op.
        if (ObjectUtils.isEmpty(title) || ObjectUtils.isEmpty(title.trim())) {
            mSuppressTitleWatch = true;
            mTitleEt.setText(null);
            refreshPublishButton();
            mTitleNumberWarningTv.setText(getString(R.string.review_view_publish_title_text_size_hint, 0));
        } else {
            int length = title.length();
            // 末尾连续两个空格时删掉最后一个
            if (length > 2) {
                // A title of exactly two spaces cannot reach this point because it was cleared
                // above. Example: "ab" followed by two spaces (length 4) becomes "ab" plus one
                // space, with the cursor at 3 and length 3 used for the counter.
                if (' ' == title.charAt(length - 1) && ' ' == title.charAt(length - 2)) {
                    mSuppressTitleWatch = true;
                    mTitleEt.setText(title.substring(0, length - 1));
                    length--;
                    mTitleEt.setSelection(length);
                }
            }
            refreshPublishButton();
            // 显示限制字符数
            int count = Math.min(length, 30);
            // A 45-character title shows 30, because the count is capped at 30.
            mTitleNumberWarningTv.setText(getString(R.string.review_view_publish_title_text_size_hint, count));
        }
    }

    /**
     * mRelevanceProduct is filled from the snapshot only while it is still null, so a product from
     * the arguments or a search keeps priority; the view refreshes whenever the snapshot carries a
     * product.
     */
    private void updateRelevanceProduct() {
        if (mPublishData != null && mPublishData.relationProductData != null) {
            if (mRelevanceProduct == null) {
                mRelevanceProduct = mPublishData.relationProductData;
            }
            updateRelevanceProductView();
        }
    }

    /**
     * Returns null when the field is unbound, which the ObjectUtils checks in callers treat as
     * empty.
     */
    private String getTitleText() {
        if (mTitleEt == null) {
            return null;
        }
        return mTitleEt.getText().toString();
    }

    private String getContentText() {
        if (mContentEt == null) {
            return null;
        }
        return mContentEt.getText().toString();
    }

    /**
     * Needs a title or content and at least one media item. Example: a title with no media gives
     * false, and three images with empty title and content also give false.
     */
    private boolean hasContent() {
        String title = getTitleText();
        String content = getContentText();
        int count = mMediaAdapter == null ? 0 : mMediaAdapter.getMediaCount();
        boolean isEmpty = !ObjectUtils.isNotEmpty(title) && !ObjectUtils.isNotEmpty(content);
        if (isEmpty) {
            return false;
        }
        if (count <= 0) {
            return false;
        }
        return true;
    }

    /**
     * With no product, or before the views exist, this shows the add text and hides the product
     * row. Otherwise it shows the row with name and picture, hiding the picture when picPath is
     * empty.
     */
    private void updateRelevanceProductView() {
        if (mRelevanceProduct == null || mRelevanceProductNameTv == null || mRelevanceProductImageIv == null) {
            if (mAddRelevanceProductAll != null) {
                mAddRelevanceProductAll.setVisibility(View.GONE);
            }
            if (mAddRelevanceProductTv != null) {
                mAddRelevanceProductTv.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (mAddRelevanceProductAll != null) {
            mAddRelevanceProductAll.setVisibility(View.VISIBLE);
        }

        if (mAddRelevanceProductTv != null) {
            mAddRelevanceProductTv.setVisibility(View.GONE);
        }

        mRelevanceProductNameTv.setText(mRelevanceProduct.name);
        ImageOptions imageOptions = new ImageOptions()
                .width(ThemeUtils.getPlaceholderRes())
                .height(ThemeUtils.getPlaceholderRes())
                .placeholder(0);
        ImageLoader.displayImage(getContext(), mRelevanceProductImageIv, mRelevanceProduct.picPath, imageOptions);
        mRelevanceProductImageIv.setVisibility(ObjectUtils.isEmpty(mRelevanceProduct.picPath) ? View.GONE : View.VISIBLE);

        // For a product from the arguments, the add text, the add icon and the remove icon are
        // hidden so the link cannot be changed from this screen.
        if (mProductFromArgs) {
            if (mAddRelevanceProductTv != null) {
                mAddRelevanceProductTv.setVisibility(View.GONE);
            }

            if (mAddIv != null) {
                mAddIv.setVisibility(View.GONE);
            }

            if (mRemoveRelevanceProductIv != null) {
                mRemoveRelevanceProductIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads draft slot 44 and parses its JSON with Gson on the io scheduler, delivering on the
     * main thread until the view is destroyed. A missing draft, a parse error or a null result
     * falls back to resetPublishData; a parsed draft with a live activity opens the choice dialog.
     */
    private void restoreDraft() {
        mDrafts = HXDraftsManger.newInstance(getActivity()).get(44);
        String content = mDrafts != null ? mDrafts.getJson() : null;
        if (ObjectUtils.isEmpty(content)) {
            resetPublishData();
            return;
        }
        Observable.just(content)
                .map(new Func1<String, HXPublishData>() {
                    @Override
                    public HXPublishData call(String s) {
                        Gson gson = new Gson();
                        return gson.fromJson(s, HXPublishData.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new SubscriberExtension<HXPublishData>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        resetPublishData();
                    }

                    @Override
                    public void onCall(@Nullable HXPublishData publishData) {
                        if (publishData != null && ActivityUtils.isActivityAlive(getActivity())) {
                            showDraftDialog(publishData);
                        } else {
                            resetPublishData();
                        }
                    }
                });
    }

    /**
     * Starts a fresh snapshot for a product id, an argument topic, or both; with both, the topic
     * branch replaces the object, so it holds only the topic. It then clears FLAG_ALT_FOCUSABLE_IM
     * on the host window.
     */
    private void resetPublishData() {
        if (ObjectUtils.isNotEmpty(mProductId)) {
            mPublishData = new HXPublishData();
            mPublishData.relationProductData = new HXRelationProductData();
            updateRelevanceProduct();
        }
        if (mTopicFromArgs) {
            mPublishData = new HXPublishData();
            mPublishData.topic = mTopic;
            showTopic(mTopic);
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * The dialog cannot be cancelled, so one button must be chosen: positive starts new content
     * and negative continues the stored draft.
     */
    private void showDraftDialog(@NonNull HXPublishData publishData) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.continue_edit_last_time))
                .setPositiveButton(getString(R.string.create_new_content), (dialog, which) -> createNewContent(publishData, dialog, which))
                .setNegativeButton(getString(R.string.hx_ok), (dialog, which) -> continueLastEdit(publishData, dialog, which));
        mDialog = builder.create();
        mDialog.setCancelable(false);
        mDialog.show();
    }

    /**
     * Removes stored review drafts and does not use the parsed one. A product id or the current
     * topic seeds a new snapshot, the window focus flag is cleared and the keyboard opens on the
     * title.
     */
    private void createNewContent(HXPublishData publishData, DialogInterface dialog, int which) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        clearDraftCache();
        if (ObjectUtils.isNotEmpty(mProductId)) {
            mPublishData = new HXPublishData();
            mPublishData.relationProductData = new HXRelationProductData();
            updateRelevanceProduct();
        }
        // Any topic set so far counts here, including one chosen from the recommendations, not
        // only a topic from the arguments.
        if (ObjectUtils.isNotEmpty(mTopic)) {
            mPublishData = new HXPublishData();
            mPublishData.topic = mTopic;
            showTopic(mPublishData.topic);
        }
        if (ActivityUtils.isActivityAlive(getActivity())) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        KeyboardUtils.showSoftInput(mTitleEt);
    }

    /**
     * Adopts the parsed draft, but a product id from the arguments replaces its product with an
     * empty object and a current topic overrides its topic; restorePublishData then pushes the
     * result into the views.
     */
    private void continueLastEdit(HXPublishData publishData, DialogInterface dialog, int which) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mPublishData = publishData;
        if (ObjectUtils.isNotEmpty(mProductId)) {
            mPublishData.relationProductData = new HXRelationProductData();
        }
        if (ObjectUtils.isNotEmpty(mTopic)) {
            mPublishData.topic = mTopic;
            showTopic(mPublishData.topic);
        }
        restorePublishData();
        if (ActivityUtils.isActivityAlive(getActivity())) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        KeyboardUtils.showSoftInput(mTitleEt);
    }

    /**
     * False disables clicks and greys the text, and true restores the title colour; colours change
     * only while the activity is alive.
     */
    private void setPublishEnabled(boolean enabled) {
        if (mPublishTv == null) {
            return;
        }
        mPublishTv.setClickable(enabled);
        if (ActivityUtils.isActivityAlive(getActivity())) {
            if (enabled) {
                mPublishTv.setTextColor(ThemeUtils.getColor(getActivity(), R.color.dn_title_2));
            } else {
                mPublishTv.setTextColor(ThemeUtils.getColor(getActivity(), R.color.dn_assist_text_1));
            }
        }
    }

    /**
     * Fetches recommended topics off the main thread, bound to the view lifecycle. A missing
     * response, body or data, or an empty list, hides the list; otherwise the adapter receives the
     * new items.
     */
    private void loadRecommendTopics() {
        HXReviewViewDataRepo.newInstance().getReviewPublishRecommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<HXTopicWrapper>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<HXTopicWrapper>> response) {
                        if (response == null || response.body() == null || response.body().data == null
                                || !ObjectUtils.isNotEmpty(response.body().data.dataList)) {
                            mRecommendTopicRecyclerView.setVisibility(View.GONE);
                            return;
                        }
                        mRecommendTopicRecyclerView.setVisibility(View.VISIBLE);
                        mRecommendTopicAdapter.setNewData(response.body().data.dataList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void saveDraft(String content) {
        // Writes through a new HXDraftsManger instance, not the newInstance() used to read and clear.
        boolean saved = new HXDraftsManger(getActivity()).save(44, content);
        // The exit toast appears only when the store reports a successful save.
        if (saved) {
            Toasts.showShort(getString(R.string.publish_exit));
        }
    }

    /**
     * Exceptions from the draft store are printed and swallowed, so a failed clear does not reach
     * onDestroyView or the dialog handlers.
     */
    private void clearDraftCache() {
        try {
            HXDraftsManger.newInstance(getActivity()).removeAllReviewDrafts();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the view state, then stamps the id with the current time and the object type with 44.
     * It starts the post service with the data, turns off draft saving for onDestroyView, posts
     * the launch event with the same data and finishes the activity.
     */
    private void publish() {
        collectPublishData();
        if (mPublishData != null) {
            mPublishData.id = System.currentTimeMillis();
            mPublishData.objectType = 44;
            Intent intent = new Intent(getActivity(), HXPostReviewViewService.class);
            intent.putExtra("com.galnera.arg_data", mPublishData);
            HXPostReviewViewService.startReviewService(getActivity(), intent);
            mShouldSaveDraft = false;
            Bundle bundle = new Bundle();
            bundle.putSerializable("com.galnera.arg_data", mPublishData);
            EventBus.getDefault().post(new Event("com.galnera.actions_review_launch_publish_service_success", bundle));
            if (ActivityUtils.isActivityAlive(getActivity())) {
                getActivity().finish();
            }
        }
    }

    /**
     * Returns early at the first missing piece, so a topic is kept even when no product is passed;
     * a product sets mProductFromArgs and takes its id from reviewProductId.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        Serializable serializable = bundle.getSerializable("com.galnera.arg_data");
        if (!(serializable instanceof HXLaunchPageParameter)) {
            return;
        }
        HXLaunchPageParameter parameter = (HXLaunchPageParameter) serializable;
        if (parameter.topic != null) {
            this.mTopic = parameter.topic;
            this.mTopicFromArgs = true;
        }
        if (!(parameter.serializable instanceof HXRelationProductData)) {
            return;
        }
        this.mRelevanceProduct = (HXRelationProductData) parameter.serializable;
        this.mProductFromArgs = true;
        this.mProductId = this.mRelevanceProduct.reviewProductId;
    }

    /**
     * Stores the topic and swaps prompt and chip. Null shows the prompt and the recommendations,
     * the latter only when the adapter has data. An argument topic also gets an 18dp end margin, a
     * grey name, a hidden add icon and a different icon background. A NullPointerException is
     * caught and ignored, leaving whatever was updated before it.
     */
    private void showTopic(@Nullable HXTopic topic) {
        try {
            mTopic = topic;
            if (topic == null) {
                mGuideAddTopicTextTv.setVisibility(View.VISIBLE);
                mSelectTopicAll.setVisibility(View.GONE);
                setRecommendTopicVisible(View.VISIBLE);
            } else {
                if (mTopicFromArgs) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mGuideSelectTopicFlAll.getLayoutParams();
                    params.setMarginEnd(ConvertUtils.dp2px(18));
                    mGuideSelectTopicFlAll.setLayoutParams(params);
                    mSelectTopicNameTv.setTextColor(ThemeUtils.getColor(getActivity(), R.color.dn_assist_text_1));
                    mGuideAddTopicIconTv.setVisibility(View.GONE);
                    mSelectTopicIconIv.setBackgroundResource(ThemeUtils.getResId(getActivity(), R.drawable.iic_review_topic_pound_not_click));
                }
                mGuideAddTopicTextTv.setVisibility(View.GONE);
                mSelectTopicAll.setVisibility(View.VISIBLE);
                mSelectTopicNameTv.setText(topic.tag_name);
                setRecommendTopicVisible(View.GONE);
            }
        } catch (NullPointerException e) {

        }

    }

    /**
     * Showing takes effect only when the adapter holds items, so an empty recommendation list
     * stays hidden; hiding always applies.
     */
    private void setRecommendTopicVisible(int visibility) {
        if (mRecommendTopicRecyclerView == null) return;
        if (visibility == View.VISIBLE) {
            if (ObjectUtils.isNotEmpty(mRecommendTopicAdapter) && ObjectUtils.isNotEmpty(mRecommendTopicAdapter.getData())) {
                mRecommendTopicRecyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            mRecommendTopicRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Copies title, content, topic, product and the current time into the snapshot, creating it if
     * needed. Images take precedence: non-empty image URLs replace imageList and clear the video
     * fields; otherwise the first video's URL and cover are used. With neither, the earlier media
     * fields stay as they were.
     */
    private void collectPublishData() {
        if (mPublishData == null) {
            mPublishData = new HXPublishData();
        }
        mPublishData.title = getTitleText();
        mPublishData.content = mContentEt.getText().toString();
        mPublishData.relationProductData = null;
        mPublishData.topic = mTopic;
        mPublishData.relationProductData = mRelevanceProduct;
        //添加发布时间
        mPublishData.publishTime = System.currentTimeMillis();
        List<HXReviewViewMediaData> imageList = mMediaAdapter.getImageList();
        List<HXReviewViewMediaData> videoList = mMediaAdapter.getVideoList();
        if (ObjectUtils.isNotEmpty(imageList)) {
            List<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < imageList.size(); i++) {
                HXReviewViewMediaData mediaData = imageList.get(i);
                if (mediaData == null || ObjectUtils.isEmpty(mediaData.imageUrl)) {
                    continue;
                }
                imageUrls.add(mediaData.imageUrl);
            }
            if (ObjectUtils.isNotEmpty(imageUrls)) {
                mPublishData.imageList = imageUrls;
                mPublishData.videoUrl = null;
                mPublishData.videoCover = null;
            }
        } else if (ObjectUtils.isNotEmpty(videoList)) {
            HXReviewViewMediaData mediaData = videoList.get(0);
            if (mediaData != null && mediaData.videoUrl != null) {
                mPublishData.videoUrl = mediaData.videoUrl;
                mPublishData.videoCover = mediaData.videoImageUrl;
            }
        }
    }

    /**
     * Stores the snapshot as Gson JSON only when isCanSaveDrafts accepts it; otherwise stored
     * review drafts are removed so restoreDraft finds none next time.
     */
    private void saveDraftOnExit() {
        collectPublishData();
        if (mPublishData != null && mPublishData.isCanSaveDrafts()) {
            Gson gson = new Gson();
            String json = gson.toJson(mPublishData);
            saveDraft(json);
        } else {
            clearDraftCache();
        }
    }

    /**
     * Tracking errors are printed and swallowed so analytics cannot break the click handling that
     * follows.
     */
    private void trackTopicClick() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "关联话题")
                    .addParam("tracking_id", "571a85cd1e5eb6598f2777176480d19b")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackPublishClick() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "title")
                    .addParam("element", "发布")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the pageStay parameters in insertion order; stay_etime carries durationEnd only for a
     * total report and is empty otherwise.
     */
    private void reportPageStay(long st, long durationStart, long durationEnd, boolean isTotal) {
        try {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("durations_start", String.valueOf(durationStart));
            params.put("durations_end", String.valueOf(durationEnd));
            params.put("stay_stime", String.valueOf(st));
            params.put("stay_etime", isTotal ? String.valueOf(durationEnd) : "");
            params.put("productid", mProductId);
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(21)
                    .setEventName("pageStay")
                    .setParams(params)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an empty product id rather than null when no product came from the arguments.
     */
    private void trackPageView() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(20)
                    .setEventName("pageView")
                    .addParam("productid", ObjectUtils.isEmpty(mProductId) ? "" : mProductId)
                    .addParam("tracking_id", "bcd463f8082d98a00ba1f3467576014e")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
