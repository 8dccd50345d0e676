/*
 * Connects ForceUpdateDownloadApkDialogFragment to its layout. bind looks up the file-size text,
 * speed text, progress bar and start button by id in the source view and casts each into the
 * matching field. unbind clears those same four fields so the fragment no longer holds the views.
 */
package com.galnera.component.update.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ForceUpdateDownloadApkDialogFragment$$ViewBinder<T extends ForceUpdateDownloadApkDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when an id is absent, so every
        // id used here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.tv_file_size, "field 'mTvFileSize'");
        target.mTvFileSize = finder.castView(view, R.id.tv_file_size, "field 'mTvFileSize'");
        view = finder.findRequiredView(source, R.id.tv_net_speed, "field 'mTvNetSpeed'");
        target.mTvNetSpeed = finder.castView(view, R.id.tv_net_speed, "field 'mTvNetSpeed'");
        view = finder.findRequiredView(source, R.id.pb, "field 'mPb'");
        target.mPb = finder.castView(view, R.id.pb, "field 'mPb'");
        view = finder.findRequiredView(source, R.id.tv_updata, "field 'mStart'");
        target.mStart = finder.castView(view, R.id.tv_updata, "field 'mStart'");
    }

    @Override
    public void unbind(T target) {
        target.mTvFileSize = null;
        target.mTvNetSpeed = null;
        target.mPb = null;
        target.mStart = null;
    }
}
