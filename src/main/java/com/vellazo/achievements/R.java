package com.vellazo.achievements;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int achievements_claim = 0x7f12001d;

    public static int achievements_completed = 0x7f12001e;

    public static int achievements_empty_body = 0x7f12001f;

    public static int achievements_empty_state = 0x7f120020;

    public static int achievements_empty_title = 0x7f120021;

    public static int achievements_in_progress = 0x7f120022;

    public static int achievements_title = 0x7f120023;
  }
}
