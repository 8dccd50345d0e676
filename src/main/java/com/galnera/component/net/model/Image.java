/*
 * Holds one image string, set through the constructor and kept in a public mutable field.
 */
package com.galnera.component.net.model;

public class Image extends BaseModel {
    public Image(String image) {
        this.image = image;
    }

    public String image;
}
