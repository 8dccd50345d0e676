/*
 * Abstract base that leaves click from OnHolderTrackListener for subclasses to implement.
 */
package com.galnera.module.home.track

abstract class AbstractHolderTrackListener : OnHolderTrackListener
