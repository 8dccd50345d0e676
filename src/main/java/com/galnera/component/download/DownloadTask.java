/*
 * Pairs a task id and a DownloadStatus code with a DownloadInfo built from the given URL. Status
 * starts at STATUS_NONE (0); 200 means success and -101 means failure.
 */
package com.galnera.component.download;

import com.galnera.component.net.model.BaseModel;

public class DownloadTask extends BaseModel {

    public long taskId;
    @DownloadStatus
    public int status = DownloadStatus.STATUS_NONE;
    public DownloadInfo downloadInfo;

    public DownloadTask(String url) {
        downloadInfo = new DownloadInfo();
        downloadInfo.url = url;
    }

    public @interface DownloadStatus {
        int STATUS_SUCCESS = 200;
        int STATUS_FAILED = -101;
        int STATUS_NONE = 0;
    }
}
