package com.vellazo.datastore;

public final class R {
  private R() {}
}
