package com.vellazo.apollo;

public final class R {
  private R() {}
}
