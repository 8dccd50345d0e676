/*
 * Wraps a native filter through a long handle; every accessor is native, and class loading calls
 * a.b("pag") then nativeInit once, before any instance is built.
 */
package org.libpag;

import org.extra.tools.a;

public class PAGFilter {
  static {
    a.b("pag");
    nativeInit();
  }

  protected long nativeContext;

  /**
   * Stores the given handle as is, with no check, so a zero handle is accepted.
   */
  public PAGFilter(long context) {
    nativeContext = context;
  }

  public static native PAGFilter FromPAGFile(PAGFile pagFile, int i);

  public native boolean visible();

  public native void setVisible(boolean visible);

  public native boolean excludedFromTimeline();

  public native void setExcludedFromTimeline(boolean excluded);

  public native long currentTime();

  public native void setCurrentTime(long time);

  public native long duration();

  public native void setDuration(long duration);

  private static native void nativeInit();

  private native void nativeRelease();
}
