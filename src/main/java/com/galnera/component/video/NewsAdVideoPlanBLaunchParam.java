/*
 * Launch parameters holding an ad video entity, a boolean flag and a string, with no behavior.
 */
package com.galnera.component.video;

import com.galnera.base.BaseLaunchParam;
import com.galnera.module.news.NewsAdVideoEntity;

public class NewsAdVideoPlanBLaunchParam extends BaseLaunchParam {
    public boolean systemBrowserOpenDownloadFile;

    public NewsAdVideoEntity adVideoEntity;
    public String abData;
}
