/*
 * Int codes 1 to 5 for the kinds of item a follow can target.
 */
package com.galnera.module.moment.model;

public class FollowType {

    public static final int OTHER = 1;

    public static final int COLUMN = 2;

    public static final int TIMELINE = 3;

    public static final int VIDEO_TOPIC= 4;

    public static final int AUDIO_COLUMN= 5;
}
