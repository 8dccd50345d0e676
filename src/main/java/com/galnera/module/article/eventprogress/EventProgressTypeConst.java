/*
 * Integer view-type codes shared by the item models and both of EventProgressAdapter's type
 * switches.
 */
package com.galnera.module.article.eventprogress;

public class EventProgressTypeConst {
    public static final int TAG = 3001;
    public static final int CONTENT = 3002;
    public static final int TIME_TOP_ITEM = 3003;
    public static final int LOAD_MORE = 3004;
    public static final int BOTTOM = 3005;
}
