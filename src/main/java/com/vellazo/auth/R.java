package com.vellazo.auth;

public final class R {
  private R() {}
}
