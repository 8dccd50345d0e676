package com.galnera.lib.base.imageloader;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's annotation processor generates {@code GlideApp} beside it and the
 * app-wide module that includes the library modules the tree's Glide index names.
 */
@GlideModule
public final class GalneraGlideModule extends AppGlideModule {

    /**
     * All modules are found through the annotation index, none through the manifest.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        // False skips Glide's search of the manifest meta-data for modules, so a module declared
        // only there is not loaded.
        return false;
    }
}
