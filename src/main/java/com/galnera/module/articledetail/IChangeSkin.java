/*
 * Contract for switching a view to a dark skin.
 */
package com.galnera.module.articledetail;

public interface IChangeSkin {

    void changeToBlackSkin();
}
