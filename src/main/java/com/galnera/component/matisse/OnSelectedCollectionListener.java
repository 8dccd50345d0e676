/*
 * Single callback that passes a SelectedItemCollection together with lists of path strings and
 * Uris.
 */
package com.galnera.component.matisse;

import android.net.Uri;

import com.zhihu.matisse.internal.model.SelectedItemCollection;

import java.util.List;

interface OnSelectedCollectionListener {

    void onSelectionChanged(SelectedItemCollection mSelectedCollection, List<String> mSelected, List<Uri> mSelectedUri);
}
