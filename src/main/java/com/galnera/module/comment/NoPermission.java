/*
 * Carries the title and two text lines that NoPermissionDialog puts on screen.
 */
package com.galnera.module.comment;

import com.galnera.component.net.model.BaseModel;

public class NoPermission extends BaseModel {
    public String title;
    public String content1;
    public String content2;
}
