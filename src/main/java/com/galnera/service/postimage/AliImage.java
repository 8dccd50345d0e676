/*
 * Carries one image through PostImageService's compress, upload and sticker steps, gathering its
 * paths, url, sticker info and any error code and message.
 */
package com.galnera.service.postimage;

import com.galnera.component.comment.UserSticker;
import com.galnera.component.net.model.BaseModel;

public class AliImage extends BaseModel {
    public String url;
    public String filePath;
    public String errorCode;
    public String message;
    // 是图片还是表情
    public boolean isImage;
    public String uuid;
    public UserSticker stickerInfo;
}
