package com.vellazo.common;

public final class R {
  private R() {}
}
