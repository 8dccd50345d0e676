/*
 * Model with no fields of its own beyond BaseModel.
 */
package com.galnera.module.hole.dialog;

import com.galnera.component.net.model.BaseModel;

public class RankDialogEntity extends BaseModel {
}
