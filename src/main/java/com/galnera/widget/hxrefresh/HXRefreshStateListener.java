package com.galnera.widget.hxrefresh;

/**
 * Listener for the refresh layout's state and header movement; screens override only the
 * callbacks they need.
 */
public class HXRefreshStateListener extends HXOnMultiPurposeListener {
}
