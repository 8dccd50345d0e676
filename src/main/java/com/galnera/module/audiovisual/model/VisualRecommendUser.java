/*
 * Extends User with a selection flag, true by default, plus a view width and height.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.component.net.model.User;

public class VisualRecommendUser extends User {
    public boolean select = true;

    public int viewWidth;

    public int viewHeight;
}
