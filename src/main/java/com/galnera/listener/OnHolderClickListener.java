package com.galnera.listener;

/**
 * Click listener an adapter hands down to its column holders.
 */
public interface OnHolderClickListener {
}
