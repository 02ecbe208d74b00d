package com.vellazo.deeplink;

public final class R {
  private R() {}
}
