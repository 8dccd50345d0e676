/*
 * Adds nothing to BaseModel and serves only as a shared supertype, which Chat extends.
 */
package com.galnera.module.hole.bean;

import com.galnera.component.net.model.BaseModel;

public class BaseHole extends BaseModel {
}
