/*
 * Pager adapter that creates all of its fragments up front in the constructor, one
 * AudioColumnDetailFragment per column in the given AudioColumnDetail. Each fragment's Bundle
 * holds the whole detail and, when extra info is passed, the requested audio id. Page titles come
 * from column names. A null detail, a null column list or an empty one leaves the pager with no
 * pages.
 */
package com.galnera.component.fmaudio.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.BaseFragment;
import com.galnera.component.fmaudio.bean.AudioColumn;
import com.galnera.component.fmaudio.bean.AudioColumnDetail;
import com.galnera.component.fmaudio.bean.AudioExtra;
import com.galnera.component.fmaudio.ui.AudioColumnDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class AudioPageAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    private List<AudioColumn> columns;
    private AudioExtra mAudioExtra;

    public AudioPageAdapter(FragmentManager fm, AudioColumnDetail columnDetail, AudioExtra audioExtra) {
        super(fm);
        fragments = new ArrayList<>();
        columns = new ArrayList<>();
        if (columnDetail == null) {
            return;
        }
        if (columnDetail.columnList == null) {
            return;
        }
        if (ObjectUtils.isEmpty(columnDetail.columnList.datalist)) {
            return;
        }
        // Set only after the guards pass, so after an early return mAudioExtra stays null.
        this.mAudioExtra = audioExtra;
        // Page count follows the non-null columns, which are also the ones that get fragments, so
        // both lists keep the same length.
        List<AudioColumn> datalist = columnDetail.columnList.datalist;
        for (int i = 0; i < datalist.size(); i++) {
            AudioColumn audioColumn = datalist.get(i);
            if (audioColumn == null) {
                continue;
            }
            columns.add(audioColumn);
            // A new Bundle per column, so the fragments don't share one argument object.
            Bundle bundle = new Bundle();
            bundle.putSerializable("com.galnera.arg_data", columnDetail);
            if (mAudioExtra != null) {
                bundle.putInt("com.galnera.arg_id", mAudioExtra.getRequestAudioId());
            }
            BaseFragment fragment = AudioColumnDetailFragment.newInstance(audioColumn, bundle);
            fragments.add(fragment);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes columns directly, so position must be below getCount.
        return columns.get(position).name;
    }

    @Override
    public int getCount() {
        return columns.size();
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        // The base finishUpdate commits the pending fragment transaction; any exception it throws
        // is printed and swallowed instead of crashing the pager.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments.get(position) == null) {
            AudioColumnDetailFragment fragment = AudioColumnDetailFragment.newInstance(columns.get(position), null);
            fragments.set(position, fragment);
        }
        return fragments.get(position);
    }
}
