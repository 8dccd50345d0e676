package com.galnera.component.ireaderunion.entity;

import com.galnera.component.net.model.BaseModel;

/**
 * The reading-union part of the coin information, kept as the server sends it.
 */
public class IReaderEntity extends BaseModel {
}
