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
        // Returns urlNight when night mode is on, even if only the one-argument constructor was
        // used, in which case the result is null.
        return Global.DAY_MODE ? url : urlNight;
    }
}
