/*
 * ExcellentComment with an extra int position; nothing shown here sets it.
 */
package com.galnera.module.hole.bean;

public class HoleExcellentComment extends ExcellentComment {

    public int position;
}
