package com.galnera.utils.eventbus;

/**
 * The base of the app's own EventBus messages; subscribers tell them apart by class.
 */
public class MessageEvent {
}
