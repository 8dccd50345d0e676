/*
 * Provides a favorites search screen inside a BaseActivity host. On first creation it adds a label
 * list into fl_content. Submitting non-empty text with the keyboard's send action hides that list
 * and adds a MyFavoriteFragment carrying the text on the back stack, so back returns to the
 * labels. showSearchBar and showTitle switch the header between search field and title.
 */
package com.galnera.module.favorite;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.widget.titlebar.TitleBar;

public class SearchFavoriteFragment extends BaseFragment {

    @Bind(R.id.title_bar)
    TitleBar         mTitleBar;
    @Bind(R.id.search_bar)
    View             mSearchBar;
    @Bind(R.id.edit_search)
    EditText         mEtSearch;

    private BaseActivity activity;
    private MyFavoriteFragment favoriteFragment;
    private LabelAllFragment labelFragment;

    public static SearchFavoriteFragment newInstance() {
        return new SearchFavoriteFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_favorite;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity fails here; onCreate, onClick and the fragment
        // transactions all rely on this field.
        activity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the label fragment itself, so it is
        // looked up rather than added twice; if several are present, the last one found is kept.
        if (savedInstanceState == null) {
            addLabelFragment();
        } else {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof LabelAllFragment) labelFragment = (LabelAllFragment) f;
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears any hint the layout set on the search field.
        mEtSearch.setHint(null);
    }

    @OnClick({R.id.text_quit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_quit:
                activity.onBackPressed();
                break;
            default:
                break;
        }
    }

    @OnEditorAction(R.id.edit_search)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action is handled; empty text still consumes it without searching, and
        // other actions return false for default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (ObjectUtils.isNotEmpty(mEtSearch.getText())) {
                KeyboardUtils.hideSoftInput(mEtSearch);
                showFavoriteResult();
            }
            return true;
        }
        return false;
    }

    public void addLabelFragment() {
        labelFragment = LabelAllFragment.newInstance();
        FragmentUtils.add(activity.getSupportFragmentManager(), labelFragment, R.id.fl_content, false, true);
    }

    public void showFavoriteResult() {
        // Each submit adds a new result fragment carrying the current text as its keyword.
        favoriteFragment = MyFavoriteFragment.newInstance(mEtSearch.getText().toString());
        // The class name serves as both the fragment tag and the back stack entry name.
        String tag = favoriteFragment.getClass().getName();
        activity.getSupportFragmentManager().beginTransaction()
                .hide(labelFragment)
                .add(R.id.fl_content, favoriteFragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public void showSearchBar() {
        mTitleBar.setVisibility(View.GONE);
        mSearchBar.setVisibility(View.VISIBLE);
    }

    /**
     * The title bar and search bar are shown one at a time; this is the inverse of showSearchBar.
     */
    public void showTitle(@NonNull String title) {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitleText(title);
        mSearchBar.setVisibility(View.GONE);
    }

}
