/*
 * Abstract base for share-card fragments that holds an injected resource loader and offers empty
 * hooks subclasses can override around bitmap generation.
 */
package com.galnera.component.sharecard;

import com.galnera.base.BaseFragment;

public abstract class BaseShareCardFragment extends BaseFragment implements IViewToBitmap {

    protected IResourceLoader mResourceLoader;

    public void setResourceLoader(IResourceLoader loader) {
        mResourceLoader = loader;
    }

    protected void generateBitmapBefore() {

    }

    protected void generateBitmapAfter() {

    }
}
