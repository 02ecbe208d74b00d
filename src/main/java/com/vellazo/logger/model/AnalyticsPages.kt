/*
 * Enumerates the pages an analytics record can name; each constant's value is its own name.
 */
package com.vellazo.logger.model

enum class AnalyticsPages {
    Achievements,
    AddFunds,
    DemoCollection,
    FullLeaderboard,
    GYPCreateMatchup,
    GYPEditMatchupStake,
    GYPFFAMatchupDetails,
    GYPFFAMatchupResults,
    GYPInvite,
    GYPVSMatchupDetails,
    GYPVSMatchupResults,
    Home,
    KYC,
    KYCFailure,
    KYCPending,
    LocationPicker,
    MatchLoading,
    MinigamesHome,
    Notifications,
    PayoutPage,
    PhoneNumberEntry,
    Profile,
    RoundEndedBottomSheet,
    RewardBottomSheet,
    RewardsDetails,
    TournamentDetails,
    VerificationCodeEntry,
    WithdrawFunds;

    /**
     * Returns name verbatim, so renaming a constant changes the string this yields.
     */
    val value get() = name
}
