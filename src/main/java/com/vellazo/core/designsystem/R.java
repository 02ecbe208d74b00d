package com.vellazo.core.designsystem;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int tournament_ended = 0x7f0801c8;

    public static int tie_icon_new = 0x7f0801c3;

    public static int tie = 0x7f0801c1;

    public static int timer_start = 0x7f0801c5;

    public static int timer_end = 0x7f0801c4;

    public static int loss_flag = 0x7f08014a;

    public static int disputed_cancelled_matchup = 0x7f0800d7;

    public static int you_tied_icon = 0x7f0801d3;

    public static int stake_cash_hands = 0x7f0801bb;

    public static int enter_promo_background = 0x7f0800dc;

    public static int add_funds_background = 0x7f080087;

    public static int rank_up_icon = 0x7f0801b1;

    public static int placeholder_background_games_select = 0x7f0801a9;

    public static int vs_graphic = 0x7f0801cc;

    public static int crown_gold = 0x7f0800cf;

    public static int crown_bronze = 0x7f0800ce;

    public static int ic_alert = 0x7f0800ef;

    public static int expires_icon = 0x7f0800de;

    public static int crown_silver = 0x7f0800d0;

    public static int down_rank_icon = 0x7f0800da;

    public static int lets_play = 0x7f080147;

    public static int thin_warning = 0x7f0801c0;

    public static int negitive_arrow_small = 0x7f080199;

    public static int icon_swiper_down = 0x7f080142;

    public static int trophy_1st_place = 0x7f0801c9;

    public static int hour_glass = 0x7f0800eb;

    public static int positive_arrow_small = 0x7f0801ae;

    public static int error_icon_thin = 0x7f0800dd;

    public static int cancelled_icon = 0x7f08009b;

    public static int silver_medal = 0x7f0801b9;

    public static int cancel_contest = 0x7f08009a;

    public static int amex_icon = 0x7f08008a;

    public static int bronze_medal = 0x7f080090;

    public static int won_crown = 0x7f0801d1;

    public static int tie_handshake = 0x7f0801c2;

    public static int no_headshot_graphic_large = 0x7f08019a;

    public static int you_lost_trophy = 0x7f0801d2;

    public static int you_won_trophy = 0x7f0801d4;

    public static int generic_medal = 0x7f0800e4;

    public static int all_caught_up = 0x7f080089;

    public static int gold_dollar_sign = 0x7f0800e5;

    public static int free_for_all_payout_equation = 0x7f0800e3;

    public static int alerts_icon = 0x7f080088;

    public static int construction_barricade = 0x7f0800cb;

    public static int discover_icon = 0x7f0800d6;

    public static int qr_code_icon = 0x7f0801b0;

    public static int calendar = 0x7f080099;

    public static int select_arrows_right = 0x7f0801b7;

    public static int verify_identity_background = 0x7f0801ca;

    public static int plus_icon = 0x7f0801ad;

    public static int pencil_editplayer_icon = 0x7f0801a8;

    public static int location = 0x7f080149;

    public static int dollar_square = 0x7f0800d8;

    public static int visa_icon = 0x7f0801cb;

    public static int avatar_icon = 0x7f08008b;

    public static int minigames_empty_user = 0x7f08016e;

    public static int close_icon = 0x7f08009e;

    public static int empty_player_headshot = 0x7f0800db;

    public static int contest_icon = 0x7f0800cc;

    public static int google_friendly_hero_banner = 0x7f0800e6;

    public static int matchup_bg_image = 0x7f08015a;

    public static int down_arrow = 0x7f0800d9;

    public static int live_icon = 0x7f080148;

    public static int players_icon = 0x7f0801ac;

    public static int search_icon = 0x7f0801b5;

    public static int settings = 0x7f0801b8;

    public static int player_card_background = 0x7f0801ab;

    public static int lucra_hero_banner_bg = 0x7f08014b;

    public static int whistle = 0x7f0801cf;

    public static int accept_checkmark = 0x7f080086;

    public static int bank_icon = 0x7f08008e;

    public static int banknote_arrow_down = 0x7f08008f;

    public static int check = 0x7f08009c;

    public static int check_icon = 0x7f08009d;

    public static int credit_cards_icon = 0x7f0800cd;

    public static int filter_icon = 0x7f0800df;

    public static int find_friends_background = 0x7f0800e0;

    public static int home_icon = 0x7f0800ea;

    public static int ic_achievement = 0x7f0800ec;

    public static int ic_achievement_completed = 0x7f0800ed;

    public static int ic_arrow_down = 0x7f0800f1;

    public static int ic_avatar_mega_menu_transparent_purple = 0x7f0800f2;

    public static int ic_avatar_public_feed_blue = 0x7f0800f3;

    public static int ic_back = 0x7f0800f4;

    public static int ic_check_circled = 0x7f0800fb;

    public static int ic_clock = 0x7f0800fd;

    public static int ic_coin = 0x7f0800ff;

    public static int ic_copy = 0x7f080100;

    public static int ic_copy_link = 0x7f080101;

    public static int ic_demo_collection_hero = 0x7f080102;

    public static int ic_dot = 0x7f080103;

    public static int ic_edit_drag = 0x7f080104;

    public static int ic_empty_circle = 0x7f080105;

    public static int ic_full_ticket = 0x7f080108;

    public static int ic_goat = 0x7f08010a;

    public static int ic_google = 0x7f08010b;

    public static int ic_gyp = 0x7f08010c;

    public static int ic_hambergur_menu = 0x7f08010d;

    public static int ic_info = 0x7f08010e;

    public static int ic_info_outline = 0x7f08010f;

    public static int ic_join = 0x7f080110;

    public static int ic_loading = 0x7f080114;

    public static int ic_lock = 0x7f080115;

    public static int ic_magnifying_glass = 0x7f080119;

    public static int ic_medal = 0x7f08011a;

    public static int ic_money_large = 0x7f08011e;

    public static int ic_money_medium = 0x7f08011f;

    public static int ic_money_small = 0x7f080120;

    public static int ic_nemesis = 0x7f080126;

    public static int ic_paypal = 0x7f08012b;

    public static int ic_paypal_unfilled = 0x7f08012c;

    public static int ic_phone_auth_hero = 0x7f08012e;

    public static int ic_phone_verify_hero = 0x7f08012f;

    public static int ic_powered_by_lucra_bolt = 0x7f080131;

    public static int ic_powered_by_lucra_colored = 0x7f080132;

    public static int ic_profile = 0x7f080133;

    public static int ic_public_feed = 0x7f080134;

    public static int ic_right_arrow_neck = 0x7f080135;

    public static int ic_text = 0x7f080138;

    public static int ic_tie = 0x7f080139;

    public static int ic_trash = 0x7f08013a;

    public static int ic_trophy = 0x7f08013b;

    public static int ic_venmo = 0x7f08013c;

    public static int ic_venmo_unfilled = 0x7f08013d;

    public static int ic_warning = 0x7f08013e;

    public static int icon_blocked_thin = 0x7f080140;

    public static int icon_error = 0x7f080141;

    public static int icon_warning_thin = 0x7f080143;

    public static int invite_icon = 0x7f080144;

    public static int large_orange_gradient_background = 0x7f080145;

    public static int left_right_icon = 0x7f080146;

    public static int lucra_title_logo = 0x7f08014c;

    public static int mastercard_symbol = 0x7f080159;

    public static int minus_icon = 0x7f08016f;

    public static int money_bag = 0x7f080170;

    public static int money_stack = 0x7f080171;

    public static int more_three_dots = 0x7f080172;

    public static int player_bg_gradient = 0x7f0801aa;

    public static int private_tournament = 0x7f0801af;

    public static int reject_x = 0x7f0801b2;

    public static int right_arrow = 0x7f0801b3;

    public static int same_rank_icon = 0x7f0801b4;

    public static int select_arrows_left = 0x7f0801b6;

    public static int star_standings = 0x7f0801bc;

    public static int star_trophy = 0x7f0801bd;

    public static int team_versus_payout_equation = 0x7f0801be;

    public static int vs_lightning = 0x7f0801cd;

    public static int web_redirect = 0x7f0801ce;

    public static int win_icon = 0x7f0801d0;
  }

  public static final class raw {
    private raw() {}

    public static int reward_animation = 0x7f110004;

    public static int lucra_bolt_loader = 0x7f110003;

    public static int golden_spinning_gift = 0x7f110002;
  }

  public static final class font {
    private font() {}

    public static int barlow_condensed_semibold = 0x7f090000;
  }
}
