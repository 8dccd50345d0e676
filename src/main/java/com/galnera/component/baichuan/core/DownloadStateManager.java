/*
 * A process-wide registry of material URLs currently downloading, together with a flag marking
 * whether ad data is being fetched. Callers add URLs when a download starts and remove them when
 * it ends, then query the registry to avoid starting the same download again.
 */
package com.galnera.component.baichuan.core;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadStateManager {
    /**
     * The list is synchronized and may hold duplicates, so URLs can be added and removed from
     * several threads.
     */
    private final List<String> mDownloadingUrl = Collections.synchronizedList(new ArrayList<>());
    private boolean isAdDataFetching;

    private DownloadStateManager() {
    }

    private static class SingletonHolder {
        private static final DownloadStateManager INSTANCE = new DownloadStateManager();
    }

    public static DownloadStateManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void addMaterialUrl(String url) {
        mDownloadingUrl.add(url);
    }


    public void addMaterialUrls(List<String> urls) {
        mDownloadingUrl.addAll(urls);
    }

    /**
     * Only one occurrence is removed, so a URL added twice still counts as downloading after a
     * single removal.
     */
    public void removeMaterialUrl(String url) {
        mDownloadingUrl.remove(url);
    }

    public void setAdDataFetching(boolean fetching) {
        this.isAdDataFetching = fetching;
    }

    public boolean isAdDataFetching() {
        return isAdDataFetching;
    }

    public boolean isMaterialDownloading(String url) {
        return ObjectUtils.isNotEmpty(url) && mDownloadingUrl.contains(url);
    }

    public boolean isMaterialDownloading() {
        return ObjectUtils.isNotEmpty(mDownloadingUrl);
    }
}
