/*
 * Annotation type holding int preload status codes: -1 for error, 2 to 4 otherwise.
 */
package com.galnera.component.video.preload;

public @interface PreloadStatus {
    int ERROR = -1;
    int START = 2;
    int COMPLETE = 3;
    int STAGE = 4;
}
