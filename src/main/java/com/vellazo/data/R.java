package com.vellazo.data;

public final class R {
  private R() {}
}
