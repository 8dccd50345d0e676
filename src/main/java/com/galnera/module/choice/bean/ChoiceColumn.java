/*
 * Empty BaseModel subtype; it carries no data of its own, only its type.
 */
package com.galnera.module.choice.bean;

import com.galnera.component.net.model.BaseModel;

public class ChoiceColumn extends BaseModel {
}
