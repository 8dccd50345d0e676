/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.galnera.android.ad.bean;

import java.io.Serializable;

public class ReportResponse implements Serializable {

}
