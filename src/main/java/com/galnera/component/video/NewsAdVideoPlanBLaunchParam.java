package com.galnera.component.video;

import com.galnera.base.BaseLaunchParameter;
import com.galnera.module.news.NewsAdVideoEntity;

/**
 * Launch arguments for the plan B ad video page.
 */
public class NewsAdVideoPlanBLaunchParam extends BaseLaunchParameter {
    public boolean systemBrowserOpenDownloadFile;

    public NewsAdVideoEntity adVideoEntity;
    public String abData;
}
