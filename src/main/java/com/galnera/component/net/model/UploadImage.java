/*
 * Holds the uuid and image URLs returned for an uploaded image.
 */
package com.galnera.component.net.model;

public class UploadImage extends BaseModel {
    public String uuid;
    public String img_url;
    public String avatar;
}
