/*
 * Plain model extending BaseModel with four public string fields and no behavior.
 */
package com.galnera.component.video.column;

import com.galnera.component.net.model.BaseModel;

public class VideoUploadEntity extends BaseModel {
    public String RequestId;
    public String UploadAuth;
    public String UploadAddress;
    public String VideoId;
}
