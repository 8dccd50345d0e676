// Stand-in for the Aliyun VOD short-video upload SDK (com.alibaba.sdk.android.vod.upload), which is not
// served: what to upload (video, cover image, video info) and the STS credentials to upload with.
package com.alibaba.sdk.android.vod.upload.session;

import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;

public class VodSessionCreateInfo {

    private final String imagePath;
    private final String videoPath;
    private final String accessKeyId;
    private final String accessKeySecret;
    private final String requestID;
    private final String securityToken;
    private final String expriedTime;
    private final boolean isTranscode;
    private final SvideoInfo svideoInfo;
    private final long partSize;
    private final VodHttpClientConfig vodHttpClientConfig;

    private VodSessionCreateInfo(Builder b) {
        this.imagePath = b.imagePath;
        this.videoPath = b.videoPath;
        this.accessKeyId = b.accessKeyId;
        this.accessKeySecret = b.accessKeySecret;
        this.requestID = b.requestID;
        this.securityToken = b.securityToken;
        this.expriedTime = b.expriedTime;
        this.isTranscode = b.isTranscode;
        this.svideoInfo = b.svideoInfo;
        this.partSize = b.partSize;
        this.vodHttpClientConfig = b.vodHttpClientConfig;
    }

    /**
     * This stub can read back only the video path; the SDK's class also has getters for the
     * images, credentials and other values its upload session uses.
     */
    public String getVideoPath() {
        return videoPath;
    }

    public static class Builder {
        private String imagePath;
        private String videoPath;
        private String accessKeyId;
        private String accessKeySecret;
        private String requestID;
        private String securityToken;
        private String expriedTime;
        private boolean isTranscode;
        private SvideoInfo svideoInfo;
        private long partSize;
        private VodHttpClientConfig vodHttpClientConfig;

        public Builder setImagePath(String imagePath) {
            this.imagePath = imagePath;
            return this;
        }

        public Builder setVideoPath(String videoPath) {
            this.videoPath = videoPath;
            return this;
        }

        public Builder setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
            return this;
        }

        public Builder setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
            return this;
        }

        public Builder setRequestID(String requestID) {
            this.requestID = requestID;
            return this;
        }

        public Builder setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
            return this;
        }

        public Builder setExpriedTime(String expriedTime) {
            this.expriedTime = expriedTime;
            return this;
        }

        public Builder setIsTranscode(boolean isTranscode) {
            this.isTranscode = isTranscode;
            return this;
        }

        public Builder setSvideoInfo(SvideoInfo svideoInfo) {
            this.svideoInfo = svideoInfo;
            return this;
        }

        public Builder setPartSize(long partSize) {
            this.partSize = partSize;
            return this;
        }

        public Builder setVodHttpClientConfig(VodHttpClientConfig vodHttpClientConfig) {
            this.vodHttpClientConfig = vodHttpClientConfig;
            return this;
        }

        public VodSessionCreateInfo build() {
            return new VodSessionCreateInfo(this);
        }
    }
}
