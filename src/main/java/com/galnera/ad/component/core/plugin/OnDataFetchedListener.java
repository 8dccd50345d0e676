/*
 * Receives the ad list that PlatformPlugin.fetchData produces; the list is declared non-null.
 */
package com.galnera.ad.component.core.plugin;

import androidx.annotation.NonNull;

import com.galnera.ad.component.core.bean.ADData;

import java.util.List;

public interface OnDataFetchedListener {

    void onFetched(@NonNull List<ADData> list);
}
