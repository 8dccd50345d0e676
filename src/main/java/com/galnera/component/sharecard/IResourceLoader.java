/*
 * Callback that signals a share card's resources are ready.
 */
package com.galnera.component.sharecard;

public interface IResourceLoader {

    void onResourceReady();
}
