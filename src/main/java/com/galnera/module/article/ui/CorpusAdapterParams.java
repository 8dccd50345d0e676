package com.galnera.module.article.ui;

import com.galnera.common.HXLaunchPageParameter;
import com.galnera.component.net.model.BaseModel;

/**
 * Arguments of the corpus content list: how the corpus page was opened.
 */
public class CorpusAdapterParams extends BaseModel {
    /**
     * How the page was opened is passed on to the content list.
     */
    public HXLaunchPageParameter launchParameter;
}
