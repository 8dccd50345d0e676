/*
 * Caps a count for display: format(120, 99) gives "99+", while 99 stays "99".
 */
package com.galnera.utils;

public class NumberFormatter {

  public static String format(int number, int max) {
    if (number > max) {
      return max + "+";
    }
    return String.valueOf(number);
  }

}
