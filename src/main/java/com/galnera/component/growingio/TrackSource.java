/*
 * Five consecutive int constants, 2001 through 2005, each naming a content source.
 */
package com.galnera.component.growingio;

public class TrackSource {
    public final static int TOPIC = 2001;
    public final static int COLUMN = 2002;
    public final static int CHOICE = 2003;
    public final static int SEARCH = 2004;
    public final static int FEED = 2005;
}
