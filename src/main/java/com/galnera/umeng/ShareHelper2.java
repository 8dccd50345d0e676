/*
 * Collects what to share through chaining setters, many of them aliases that write the same field.
 * Each share method returns early without an activity or a platform. Otherwise it builds a fresh
 * ShareHelper from the stored values through helper() and calls one share kind on it. mBackflow
 * starts true and is written by both setOrdinaryFrom and setAdFlag, so whichever is called last
 * decides it.
 */
package com.galnera.umeng;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

/**
 * Share builder used by the share panels: the caller fills in what to share and the platform, then
 * {@link #share()} picks the kind of share from what was given (a link when there is one, else an
 * image, else plain text) and hands it to {@link ShareHelper}, which does the platform work.
 */
public class ShareHelper2 {

    /**
     * Handed to every ShareHelper built here. When it is null, all share methods return without
     * doing anything.
     */
    private final Activity mActivity;

    private SHARE_MEDIA mPlatform;
    private String mTitle;
    private String mContent;
    private String mUrl;
    private String mImageUrl;
    private File mImageFile;
    /**
     * 0 stands for no image resource, both here and in the checks in helper() and share().
     */
    private int mImageRes;
    private int mShareType;
    /**
     * For example, setAdFlag(true) followed by setOrdinaryFrom(true) leaves this true, because the
     * later call overwrites the earlier one.
     */
    private boolean mBackflow = true;
    private String mMiniProgramId;
    private String mMiniProgramPath;
    private ShareGrowingIO mGrowingIO;
    private UMShareListener mListener;

    public ShareHelper2(Activity activity) {
        mActivity = activity;
    }

    public ShareHelper2 setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareHelper2 setMedia(SHARE_MEDIA platform) {
        return setPlatform(platform);
    }

    public ShareHelper2 setShareMedia(SHARE_MEDIA platform) {
        return setPlatform(platform);
    }

    public ShareHelper2 setTitle(String title) {
        mTitle = title;
        return this;
    }

    public ShareHelper2 setShareTitle(String title) {
        return setTitle(title);
    }

    public ShareHelper2 setContent(String content) {
        mContent = content;
        return this;
    }

    /**
     * setDesc, setDescription, setMessage, setText and setShareDesc all write mContent, so the
     * last of them called wins.
     */
    public ShareHelper2 setDesc(String desc) {
        return setContent(desc);
    }

    public ShareHelper2 setDescription(String description) {
        return setContent(description);
    }

    public ShareHelper2 setMessage(String message) {
        return setContent(message);
    }

    public ShareHelper2 setText(String text) {
        return setContent(text);
    }

    public ShareHelper2 setShareDesc(String desc) {
        return setContent(desc);
    }

    public ShareHelper2 setUrl(String url) {
        mUrl = url;
        return this;
    }

    /**
     * Every URL alias writes mUrl, and a non-empty mUrl alone makes share() share a link.
     */
    public ShareHelper2 setLink(String link) {
        return setUrl(link);
    }

    public ShareHelper2 setTargetUrl(String url) {
        return setUrl(url);
    }

    public ShareHelper2 setShareUrl(String url) {
        return setUrl(url);
    }

    public ShareHelper2 setLinkUrl(String url) {
        return setUrl(url);
    }

    public ShareHelper2 setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
        return this;
    }

    /**
     * This overload takes a URL string, while setImage(File) sets the file instead; the argument's
     * static type picks which field is written.
     */
    public ShareHelper2 setImage(String imageUrl) {
        return setImageUrl(imageUrl);
    }

    public ShareHelper2 setPicUrl(String imageUrl) {
        return setImageUrl(imageUrl);
    }

    public ShareHelper2 setShareImage(String imageUrl) {
        return setImageUrl(imageUrl);
    }

    public ShareHelper2 setImageFile(File imageFile) {
        mImageFile = imageFile;
        return this;
    }

    public ShareHelper2 setImage(File imageFile) {
        return setImageFile(imageFile);
    }

    public ShareHelper2 setImageRes(int imageRes) {
        mImageRes = imageRes;
        return this;
    }

    /** The share's origin type; it goes into the backflow link. */
    public ShareHelper2 setShareType(int shareType) {
        mShareType = shareType;
        return this;
    }

    public ShareHelper2 setShareFrom(int shareType) {
        return setShareType(shareType);
    }

    public ShareHelper2 setSource(int shareType) {
        return setShareType(shareType);
    }

    /** A share from an ordinary page carries the backflow link; others share the link as it is. */
    public ShareHelper2 setOrdinaryFrom(boolean ordinary) {
        mBackflow = ordinary;
        return this;
    }

    /** An ad page's link is shared as it is, without the backflow link. */
    public ShareHelper2 setAdFlag(boolean ad) {
        mBackflow = !ad;
        return this;
    }

    public ShareHelper2 setMiniProgramId(String miniProgramId) {
        mMiniProgramId = miniProgramId;
        return this;
    }

    public ShareHelper2 setMiniProgramPath(String miniProgramPath) {
        mMiniProgramPath = miniProgramPath;
        return this;
    }

    public ShareHelper2 setShareGrowingIO(ShareGrowingIO growingIO) {
        mGrowingIO = growingIO;
        return this;
    }

    public ShareHelper2 setGrowingIO(ShareGrowingIO growingIO) {
        return setShareGrowingIO(growingIO);
    }

    public ShareHelper2 setShareListener(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Builds a new ShareHelper on each call, so no state carries over between shares. The text
     * fields are passed even when null. Each image source is passed only when set, so ShareHelper
     * may receive several at once, and this class does not choose between them.
     */
    private ShareHelper helper() {
        ShareHelper helper = new ShareHelper(mActivity)
                .setPlatform(mPlatform)
                .setTitle(mTitle)
                .setContent(mContent)
                .setLink(mUrl)
                .setShareType(mShareType)
                .setBackflow(mBackflow)
                .setListener(mListener)
                .setShareTracker(mGrowingIO);
        if (!TextUtils.isEmpty(mImageUrl)) {
            helper.setImageUrl(mImageUrl);
        }
        if (mImageFile != null) {
            helper.setImageFile(mImageFile);
        }
        if (mImageRes != 0) {
            helper.setImageRes(mImageRes);
        }
        return helper;
    }

    /** Shares a link when one is set, else the image, else the text. */
    public void share() {
        // With no activity or no platform, nothing is shared and no listener is called.
        if (mActivity == null || mPlatform == null) {
            return;
        }
        // An empty string counts as no link. A URL plus an image file gives a link share. No URL
        // with mImageRes set gives an image share. With nothing set at all, plain text is shared.
        if (!TextUtils.isEmpty(mUrl)) {
            helper().shareLink();
        } else if (mImageFile != null || mImageRes != 0 || !TextUtils.isEmpty(mImageUrl)) {
            helper().shareImage();
        } else {
            helper().shareText();
        }
    }

    public void show() {
        // Same as share().
        share();
    }

    public void shareImage() {
        if (mActivity == null || mPlatform == null) {
            return;
        }
        // Skips share()'s link check, so an image share happens even when a URL is set, or when no
        // image is set at all.
        helper().shareImage();
    }

    public void shareMiniProgram() {
        if (mActivity == null || mPlatform == null) {
            return;
        }
        // The mini-program id and path reach ShareHelper only here; share() never passes them.
        helper().setMiniProgramId(mMiniProgramId).setMiniProgramPath(mMiniProgramPath).shareApplets();
    }
}
