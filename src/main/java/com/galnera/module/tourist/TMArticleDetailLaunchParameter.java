package com.galnera.module.tourist;

import com.galnera.base.BaseLaunchParam;

/**
 * How the guest mode's article page is opened: the article (objectId) and the address of its page.
 */
public class TMArticleDetailLaunchParameter extends BaseLaunchParam {
    /**
     * The web address of the article page that is loaded.
     */
    public String url;
}
