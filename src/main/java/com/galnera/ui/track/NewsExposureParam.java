/*
 * An empty BaseModel subtype that adds no fields or methods of its own.
 */
package com.galnera.ui.track;

import com.galnera.component.net.model.BaseModel;

public class NewsExposureParam extends BaseModel {
}
