/*
 * Debug helper that describes the screen currently shown. detectionPageNameAdapter takes the top
 * activity from ActivityManager and finds its first visible fragment and that fragment's first
 * visible child through getVisibleChildFragment. It then walks the view tree with getAllViews to
 * collect the adapter classes of RecyclerViews on screen and shows everything in one Snackbar.
 * Nothing is cached between calls.
 */
package com.galnera.common.manager;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.snackbar.Snackbar;
import com.galnera.base.BaseActivity;
import com.galnera.component.ActivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 开发模式下相关工具类
 */
public class DevelopModelManager {

    /**
     * Returns silently when no activity is on the stack; otherwise it shows a Snackbar even when
     * only the activity line is filled.
     */
    public void detectionPageNameAdapter() {
        BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
        if (activity == null) {
            return;
        }
        String fName = "";
        String fClassName = "";
        String cFName = "";
        String cFClassName = "";
        // Only the first visible top-level fragment is reported; the break ends the scan, and the
        // child fragment is looked up only for that one.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if (ObjectUtils.isNotEmpty(fragments)) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment != null && fragment.isVisible()) {
                    fName = fragment.getClass().getSimpleName();
                    fClassName = fragment.getClass().toString();
                    Fragment cFragment = getVisibleChildFragment(fragment);
                    if (cFragment != null) {
                        cFName = cFragment.getClass().getSimpleName();
                        cFClassName = cFragment.getClass().toString();
                    }
                    break;
                }
            }
        }
        StringBuilder value = new StringBuilder();
        value.append("页面名称：").append(activity.getClass().getSimpleName()).append("----").append(activity.getClass().toString());
        if (!TextUtils.isEmpty(fName)) {
            value.append("\n\n");
            value.append("Fragment 名称：").append(fName).append("----").append(fClassName);
        }
        if (!TextUtils.isEmpty(cFName)) {
            value.append("\n\n");
            value.append("子 Fragment 名称：").append(cFName).append("----").append(cFClassName);
        }
        //获取展示在屏幕内的RecyclerView 的Adapter
        List<View> lists = getAllViews(activity.getWindow().getDecorView());
        boolean hasAdapter = false;
        for (int i = 0; i < lists.size(); i++) {
            View view = lists.get(i);
            if (view instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) view;
                Rect rect = new Rect();
                // All four conditions must hold, so a RecyclerView in an unfocused window, clipped
                // fully off screen or under a hidden parent is skipped.
                boolean isShow = recyclerView.hasWindowFocus()
                        && recyclerView.getGlobalVisibleRect(rect)
                        && recyclerView.getVisibility() == View.VISIBLE
                        && recyclerView.isShown();
                if (isShow) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        // The header is appended only before the first adapter; each later adapter
                        // adds just its simple class name.
                        if (!hasAdapter) {
                            value.append("\n\n当前页面包含以下适配器:");
                        }
                        value.append("\n").append(adapter.getClass().getSimpleName());
                        hasAdapter = true;
                    }
                }
            }
        }
        // 10000 is passed as a custom duration in milliseconds, so the Snackbar stays for ten
        // seconds unless its action dismisses it.
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), value.toString(), 10000);
        snackbar.setAction("知道了", v -> snackbar.dismiss());
        // Removes the line limit on the first TextView found in the Snackbar's pre-order walk, so
        // the multi-section text is not cut off.
        List<View> views = getAllViews(snackbar.getView());
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof TextView) {
                ((TextView) views.get(i)).setMaxLines(Integer.MAX_VALUE);
                break;
            }
        }
        snackbar.show();
    }

    // 返回第一个可见且在屏幕上有显示区域的子Fragment
    private Fragment getVisibleChildFragment(Fragment fragment) {
        Fragment result = null;
        // A child counts only if its view exists, has window focus and has a non-empty visible
        // rect; any exception is printed and null is returned.
        try {
            List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
            if (ObjectUtils.isNotEmpty(fragments)) {
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment cFragment = fragments.get(i);
                    if (cFragment != null) {
                        View mView = cFragment.getView();
                        boolean hasWindowFocus = false;
                        if (mView != null) {
                            Rect rect = new Rect();
                            hasWindowFocus = mView.hasWindowFocus() && mView.getGlobalVisibleRect(rect);
                        }
                        boolean isShow = cFragment.isVisible() && hasWindowFocus;
                        if (isShow) {
                            result = cFragment;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 遍历ViewGroup 布局下所有的View
     */
    private List<View> getAllViews(View view) {
        List<View> views = new ArrayList<View>();
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                views.add(childView);
                views.addAll(getAllViews(childView));
            }
        }
        return views;
    }
}
