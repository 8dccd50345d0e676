/*
 * Declares an empty class with no fields or methods.
 */
package com.galnera.module.choicev2.pay;

public class ShadowLayout {
}
