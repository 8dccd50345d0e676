// Stand-in for libpag's PAGFile (org.libpag): names the animation file it was loaded from; the
// native decoder is not rebuilt, so nothing of the file is read and it plays for a nominal second.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile extends PAGComposition {
    private final String path;

    private PAGFile(String path) {
        this.path = path;
    }

    /**
     * Never null here, unlike libpag on failure.
     */
    public static PAGFile Load(String path) {
        return new PAGFile(path);
    }

    public static PAGFile Load(AssetManager manager, String path) {
        return new PAGFile("assets://" + path);
    }

    public String path() {
        return path;
    }
}
