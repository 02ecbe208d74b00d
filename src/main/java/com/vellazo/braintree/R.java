package com.vellazo.braintree;

public final class R {
  private R() {}

  public static final class style {
    private style() {}

    public static int Transparent_Theme_Lucra = 0x7f130357;
  }
}
