/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.galnera.component.audio;

public class HXAudio {
}
