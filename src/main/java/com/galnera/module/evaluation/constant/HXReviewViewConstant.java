/*
 * Limits for publishing a review (30-character title, 800-character content, nine images) and the
 * codes that tell camera and album picks apart.
 */
package com.galnera.module.evaluation.constant;

/**
 * Description: 测评发布
 */
public class HXReviewViewConstant {
    public static final int MAX_INPUT_TITLE_LENGTH = 30;
    public static final int MAX_INPUT_CONTENT_LENGTH = 800;
    public static final int MAX_ALLOW_IMAGE_TOTAL = 9;
    // 相机
    public static final int TAKE_PHOTO = 111;
    // 相册
    public static final int PHONE_ALBUM = 222;
    // 打开相机
    public static final int REQUEST_CODE_TAKE_PHOTO = 1023;
    // 选择图片
    public static int REQUEST_CODE_SELECT_IMAGE = 1024;
}
