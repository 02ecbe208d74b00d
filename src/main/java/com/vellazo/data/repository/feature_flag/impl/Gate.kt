/*
 * Lists the gates that checkGate accepts, each paired with the raw string it stands for, which can
 * differ from the constant's own name.
 */
package com.vellazo.data.repository.feature_flag.impl

enum class Gate(val rawString: String) {
    CONVERT_TO_CREDIT("convert_to_credit"),
    GYP_FTP_ENABLED("gyp_ftp_enabled"),
    RELEASE_NUVEI_DEPOSITS("release_nuvei_deposits"),
    SPREADS_ENABLED("spreads_enabled"),
    SHOW_CAC_BUTTON("show_cac_button"),
    REAL_MONEY_ACTIONS_ENABLED("real_money_actions_enabled"),
    /**
     * The raw string here uses a hyphen and a different wording from the constant name, so name
     * and rawString are not interchangeable.
     */
    UNAUTH_HOME_SCREEN_ENABLED("un-auth_home_screen"),
    AUTO_JOIN_TOURNAMENTS_ON_LAUNCH("auto_join_pool_tournaments_on_launch"),
    DISABLE_REWARD_SHEET_OUTSIDE_SDK("disable_reward_sheet_outside_sdk"),
    SESSION_REPLAY_ENABLED("session_replay_enabled"),
    HOME_SCREEN_FILTERS("home_screen_filters_enabled"),
    PROFILE_VIEW_MY_REWARDS("profile_view_my_rewards"),
    BYPASS_TOS_AGREEMENT_ALLOWED("bypass_tos_agreement_allowed"),
    PARTNER_KYC_OVERRIDE_GATE("partner_kyc_override")
}
