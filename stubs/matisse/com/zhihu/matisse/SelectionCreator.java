// Stands in for Matisse 0.5.x SelectionCreator: sets up the shared SelectionSpec for one picking,
// starting from the defaults with the chosen media types.
package com.zhihu.matisse;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.Set;

public final class SelectionCreator {

    private final SelectionSpec spec;

    SelectionCreator(Set<MimeType> mimeTypes) {
        spec = SelectionSpec.getInstance();
        spec.reset();
        spec.mimeTypeSet = mimeTypes;
    }

    public SelectionCreator theme(int themeId) {
        spec.themeId = themeId;
        return this;
    }

    /** Shows only the chosen media type (images or videos), not both. */
    public SelectionCreator showSingleMediaType(boolean single) {
        spec.showSingleMediaType = single;
        return this;
    }

    /** Numbers the picked items instead of ticking them. */
    public SelectionCreator countable(boolean countable) {
        spec.countable = countable;
        return this;
    }

    /** Offers taking a photo as the first item of the all-media album. */
    public SelectionCreator capture(boolean enable) {
        spec.capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) {
        spec.captureStrategy = strategy;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        spec.maxSelectable = maxSelectable;
        return this;
    }

    /** An ActivityInfo screen orientation for the picker screens. */
    public SelectionCreator restrictOrientation(int orientation) {
        spec.orientation = orientation;
        return this;
    }

    /** Thumbnail size as a share of the grid cell, in (0, 1]. */
    public SelectionCreator thumbnailScale(float scale) {
        if (scale <= 0f || scale > 1f) {
            throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        }
        spec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        spec.imageEngine = engine;
        return this;
    }
}
