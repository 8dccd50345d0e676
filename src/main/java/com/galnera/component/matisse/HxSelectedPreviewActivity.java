package com.galnera.component.matisse;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.video.edit.VideoEditActivity;
import com.galnera.module.moment.info.VideoMedia;
import com.galnera.utils.FileProviderUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.CropOutputUtils;
import com.galnera.utils.Check;
import com.galnera.utils.Global;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Preview of paths already selected, read from MatisseSelected. Unchecking only marks a path in
 * removedPaths, and the shared list changes only on confirm.
 */
public class HxSelectedPreviewActivity extends HxBasePreviewActivity {

    private List<String> selectedPaths;//所有要处理的图片Path集合
    protected com.galnera.component.matisse.adapter.HxPreviewPagerAdapter pagerAdapter;

    private List<String> removedPaths = new ArrayList<>();//存储移除所有要移除的图片Path集合
    private String currentPath;//当前展示的Path

    private void initView() {
        int position = getIntent().getIntExtra("position", 0);

        //初始化Adapter
        pagerAdapter = new com.galnera.component.matisse.adapter.HxPreviewPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        //设置全部选中的图片
        selectedPaths = MatisseSelected.getSelectedMediaPathCollection();
        if (Check.isNotEmpty(selectedPaths)) {
            pagerAdapter.setPaths(selectedPaths);
            pagerAdapter.notifyDataSetChanged();
        }
        // Throws if the cache returned null. The earlier isNotEmpty check does not guard this
        // line.
        LogUtil.d("MatisseTag", "已选择图片预览path-->>" + selectedPaths.toString());

        // 显示设置
        pager.setCurrentItem(position);
        if (spec.countable) {
            checkView.setCheckedNum(1);
        } else {
            checkView.setChecked(true);
        }
        // Set to 0 rather than to the starting position. If the intent position is not 0, the next
        // page change resets page 0.
        this.previousPos = 0;//设置当前选中位置
        //初始化按钮
        updateConfirmButton();
        updateCurrentPath();

        checkView.setOnClickListener(v -> onCheckClick(v));//Checkbox Click
    }

    /**
     * 检测视频规则
     *
     * @param currentPath
     * @return
     */
    private boolean checkVideoRule(String currentPath) {
        // Returns true when a video breaks the allowed rules, which blocks checking it. Non-video
        // paths always return false.
        if (MatisseType.checkIsVideo(currentPath)) {//视频规则
            if (!MatisseType.checkVideoIsOk(this, currentPath)) {
                return true;
            }
            LogUtil.d("MatisseTag", "选择视频--符合规则-->>");
        }
        return false;//false继续走
    }

    /**
     * 单击勾
     *
     * @param view
     */
    private void onCheckClick(View view) {
        if (pagerAdapter != null && pager != null && selectedPaths != null) {
            String currentPath = pagerAdapter.getPath(pager.getCurrentItem());//获取当前选中图片path
            if (pagerAdapter.isChecked(pager.getCurrentItem())) {//取消
                // Unchecking only records the path. The list still holds it until onConfirmResult
                // removes all recorded paths.
                removedPaths.add(currentPath);//移除
                pagerAdapter.setChecked(pager.getCurrentItem(), false);//取消选中实现
                if (spec.countable) {
                    checkView.setCheckedNum(Integer.MIN_VALUE);
                } else {
                    checkView.setChecked(false);
                }
                setEditEnabled(false);
            } else {//添加
                if (checkVideoRule(currentPath)) {
                    return;
                }
                // Checking again undoes a pending removal. The contains check avoids adding the
                // path twice.
                removedPaths.remove(currentPath);//移除
                if (!selectedPaths.contains(currentPath)) {
                    selectedPaths.add(currentPath);//添加
                }
                pagerAdapter.setChecked(pager.getCurrentItem(), true);//选中实现
                if (spec.countable) {
                    checkView.setCheckedNum(getCheckedNumber());
                } else {
                    checkView.setChecked(true);
                }
                setEditEnabled(true);
            }
            updateConfirmButton();//更新按钮Text
            //1.视频
            if (MatisseType.checkIsVideo(this.currentPath)) {
                setEditEnabled(true);
            }

            //Listener回调
            //2.回调<1,2>
            if (spec.onSelectedListener != null) {
                spec.onSelectedListener.onSelected(new ArrayList<>(), selectedPaths);
            }
            //3.回调
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(selectedCollection, selectedPaths, new ArrayList<>());
            }
        }
    }

    @Override
    protected void onEditClick() {
        // Nothing to edit until a page path has been recorded.
        if (currentPath == null) {
            return;
        }
        //选视频编辑
        if (MatisseType.checkIsVideo(currentPath)) {
            startActivity(VideoEditActivity.createIntent(this, new VideoMedia.Builder("", currentPath).build()));
        } else {
            //选图编辑
            Uri sourceUri = FileProviderUtils.getUriForFile(this, new File(currentPath));
            UCrop.Options options = new UCrop.Options();
            options.setAllowedGestures(1, 2, 3);
            options.setHideBottomControls(false);
            options.setToolbarColor(ContextCompat.getColor(this, R.color.boxing_black));
            options.setStatusBarColor(ContextCompat.getColor(this, R.color.boxing_colorPrimaryDark));
            options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.white));
            options.setFreeStyleCropEnabled(true);

            Uri destinationUri = CropOutputUtils.createOutputUri(HxSelectedPreviewActivity.this);
            // Without an output URI the crop is not started and the original path is not stored.
            if (destinationUri == null) {
                return;
            }
            UCrop.of(sourceUri, destinationUri)
                    .withOptions(options)
                    .start(HxSelectedPreviewActivity.this);
            String originalPath = currentPath;
            LogUtil.d("MatisseTag", "编辑开始--图片OriginalPath-->>" + originalPath);
            // The original path is stored after the crop starts so the edited result can be
            // matched back to the image it came from.
            MatisseSelected.setEditItemOriginalPath(originalPath);
        }
    }

    @Override
    public void updateCurrentPath() {
        if (pagerAdapter != null && pager != null) {
            currentPath = pagerAdapter.getPath(pager.getCurrentItem());
        }
    }

    @Override
    protected void onConfirmResult(boolean isConfirmed) {
        if (isConfirmed) {//确定
            // Pending removals are applied to the shared list only on confirm. Going back keeps
            // every path.
            if (Check.isNotEmpty(removedPaths)) {
                LogUtil.d("MatisseTag", "预览点击确定--要移除的图片Path-->>" + removedPaths.toString());
                selectedPaths.removeAll(removedPaths);//移除全部要移除的图片
            }
            LogUtil.d("MatisseTag", "预览点击确定--所有图片Path-->>" + selectedPaths.toString());

            //发送event通知
            EventBus.getDefault().post(new com.galnera.component.event.Event("com.galnera.action.24publish_review_image_confirm"));

            //关闭HxMatisseActivity
            Utils.finishActivity(this, HxMatisseActivity.class);
        } else {//返回--不做任何处理
            LogUtil.d("MatisseTag", "预览点击返回--所有图片Path-->>" + selectedPaths.toString());
        }
    }

    @Override
    protected void updateConfirmButton() {
        if (selectedPaths != null && buttonApply != null) {
            // Pending removals are subtracted so the count matches what confirming would keep. For
            // example, 3 selected and 1 unchecked shows 2.
            int selectedCount = selectedPaths.size() - removedPaths.size();
            if (selectedCount == 0) {
                buttonApply.setText(R.string.button_sure_default);
                buttonApply.setEnabled(false);
            } else if (selectedCount == 1 && spec.singleSelectionModeEnabled()) {
                buttonApply.setText(R.string.button_sure_default);
                buttonApply.setEnabled(true);
            } else {
                buttonApply.setEnabled(true);
                buttonApply.setText(getString(R.string.button_sure,
                        selectedCount));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_edit) {
            onEditClick();
        } else if (v.getId() == R.id.button_apply) {
            onConfirmResult(true);//点击确定 onConfirmResult(true)
            finish();//退出Activity
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Sets up the spec when it is not configured, so the base class can use spec.q and the
        // theme in super.onCreate.
        if (!com.zhihu.matisse.internal.entity.SelectionSpec.getInstance().hasInited) {
            com.zhihu.matisse.Matisse
                    .from(this)
                    .choose(com.zhihu.matisse.MimeType.ofImage())
                    .theme(Global.DAY_MODE ? R.style.PickImage_GalneRa : R.style.PickImage_GalneRa_Night);
        }
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onPageSelected(int position) {
        if (pager == null) {
            return;
        }
        com.galnera.component.matisse.adapter.HxPreviewPagerAdapter adapter = (com.galnera.component.matisse.adapter.HxPreviewPagerAdapter) pager.getAdapter();
        if (adapter == null) {
            return;
        }
        // Runs only on a real page change. It resets the page being left, then updates the path,
        // the check mark and edit access for the new page.
        if (this.previousPos != -1 && this.previousPos != position) {
            ((HxPreviewItemFragment2) adapter.instantiateItem(pager, this.previousPos)).resetView();
            currentPath = adapter.getPath(position);//刷新当前的path
            checkView.setChecked(adapter.isChecked(position));
            checkView.setEnabled(true);
            updateSize(null);

            // Videos can always be edited. Images can be edited only while they are checked.
            if (MatisseType.checkIsVideo(currentPath) || adapter.isChecked(position)) {
                setEditEnabled(true);
            } else {
                setEditEnabled(false);
            }
        }
        this.previousPos = position;
    }

    private int getCheckedNumber() {
        return 0;
    }
}
