package com.galnera.base.launchparam;

import com.galnera.base.BaseLaunchParam;
import com.galnera.utils.Global;

public class HXBrowserLaunchParameter extends BaseLaunchParam {

    public String title;
    public boolean showBottomControl;
    private String url;
    public String urlNight;

    public HXBrowserLaunchParameter(String url) {
        this.url = url;
    }

    public HXBrowserLaunchParameter(String url, String urlNight) {
        this.url = url;
        this.urlNight = urlNight;
    }

    public String getUrl() {
        // Returns urlNight when night mode is on and urlNight is set, otherwise url.
        return Global.DAY_MODE || urlNight == null ? url : urlNight;
    }
}
