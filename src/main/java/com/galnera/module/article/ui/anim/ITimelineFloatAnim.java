/*
 * Contract for a view that can expand and collapse.
 */
package com.galnera.module.article.ui.anim;

public interface ITimelineFloatAnim {
    void expand();

    void collapse();
}
