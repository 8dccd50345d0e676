package com.galnera.utils.eventbus;

/**
 * Asks the current page to refresh its data (its tab shows a red dot for new content).
 */
public class RedMessageEvent extends MessageEvent {
}
