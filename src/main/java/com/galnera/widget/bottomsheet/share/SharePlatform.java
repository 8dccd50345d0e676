/*
 * Source-retained IntDef limiting share platform ints to the seven constants 0 through 6. Lint
 * checks it, and nothing of it remains at runtime.
 */
package com.galnera.widget.bottomsheet.share;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef(value = {
        SharePlatform.QQ,
        SharePlatform.WECHAT_FRIEND,
        SharePlatform.WECHAT_CYCLE,
        SharePlatform.WEIBO,
        SharePlatform.ALIPAY,
        SharePlatform.ALIPAY_CYCLE,
        SharePlatform.SYSTEM_SHARE

})
public @interface SharePlatform {
    int QQ = 0;
    int WECHAT_FRIEND = 1;
    int WECHAT_CYCLE = 2;
    int WEIBO = 3;
    int ALIPAY = 4;
    int ALIPAY_CYCLE = 5;
    int SYSTEM_SHARE = 6;

}
