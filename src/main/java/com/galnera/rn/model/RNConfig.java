package com.galnera.rn.model;

import com.galnera.component.net.model.BaseModel;

/**
 * The React Native settings of the home configuration, kept as the server sends them.
 */
public class RNConfig extends BaseModel {
}
