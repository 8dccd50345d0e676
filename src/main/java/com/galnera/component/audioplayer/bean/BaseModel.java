/*
 * Empty Serializable base type for audio player model classes.
 */
package com.galnera.component.audioplayer.bean;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
