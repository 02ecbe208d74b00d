package com.vellazo.apphost;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int bottom_bar_home = 0x7f12002d;

    public static int bottom_bar_profile = 0x7f12002e;
  }
}
