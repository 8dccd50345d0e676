/*
 * Preview pages backed by two parallel lists, paths and check flags, kept the same length.
 * setPaths replaces both and marks every path checked. Each page is a HxPreviewItemFragment2 built
 * from its path. The state pager can destroy off-screen page fragments, and only the current page
 * is resumed.
 */
package com.galnera.component.matisse.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.component.matisse.HxPreviewItemFragment2;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of local media paths for the previews, each with its own check mark; a path starts checked.
 */
public class HxPreviewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * checked.get(i) belongs to paths.get(i); setPaths is the only method that changes the size of
     * either list.
     */
    private final List<String> paths = new ArrayList<>();
    private final List<Boolean> checked = new ArrayList<>();

    public HxPreviewPagerAdapter(@NonNull FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Clearing first drops every earlier check mark, even for paths that appear again.
     */
    public void setPaths(List<String> newPaths) {
        paths.clear();
        checked.clear();
        paths.addAll(newPaths);
        for (int i = 0; i < newPaths.size(); i++) {
            checked.add(Boolean.TRUE);
        }
    }

    public String getPath(int position) {
        // An out-of-range position gives null here, false from isChecked, and is ignored by
        // setChecked.
        return position >= 0 && position < paths.size() ? paths.get(position) : null;
    }

    public boolean isChecked(int position) {
        return position >= 0 && position < checked.size() && checked.get(position);
    }

    public void setChecked(int position, boolean isChecked) {
        if (position >= 0 && position < checked.size()) {
            checked.set(position, isChecked);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return HxPreviewItemFragment2.newInstance(paths.get(position));
    }

    @Override
    public int getCount() {
        return paths.size();
    }
}
