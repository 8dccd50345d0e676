package com.galnera.utils.eventbus;

/**
 * The home tab was tapped again: scroll the news list to the top and refresh it.
 */
public class TopHomeEvent extends MessageEvent {
}
