/*
 * Source-only int constants for media kind: ALL (0), image (1), audio (2) and video (3).
 */
package cn.refactor.mediafilemonitor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MediaType {
    int ALL = 0;
    int MEDIA_TYPE_IMAGE = 1;
    int MEDIA_TYPE_AUDIO = 2;
    int MEDIA_TYPE_VIDEO = 3;
}
