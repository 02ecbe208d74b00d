package com.vellazo.events;

public final class R {
  private R() {}
}
