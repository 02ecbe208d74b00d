/*
 * Mirrors the GraphQL enum tenant_integration_enum_enum, whose twenty-six known values cover names
 * such as deposits, withdrawals, game, matchup and tournament steps, KYC verification and sign-up;
 * UNKNOWN__ stands for any other raw string. The constants, the list in type and knownValues()
 * hold the same names in the same alphabetical order, so a value left out of one of them would be
 * resolved or reported differently from the others.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class tenant_integration_enum_enum(
  val rawValue: String
) {
  C2CWithdrawal("C2CWithdrawal"),
  ContestUserOutcome("ContestUserOutcome"),
  /**
   * The mixed case and underscores must stay exactly as they are, since safeValueOf matches the
   * raw string character for character.
   */
  DANDB_Legacy_ContestCompleted("DANDB_Legacy_ContestCompleted"),
  FtpMatchupAccepted("FtpMatchupAccepted"),
  FtpMatchupCreated("FtpMatchupCreated"),
  FundsDeposited("FundsDeposited"),
  GameMatchupAccepted("GameMatchupAccepted"),
  GameMatchupCancelled("GameMatchupCancelled"),
  GameMatchupCreated("GameMatchupCreated"),
  GameMatchupOutcome("GameMatchupOutcome"),
  /**
   * Spelled "Canceled" here and in TournamentCanceled, but "Cancelled" in GameMatchupCancelled;
   * lookups are exact, so the other spelling returns UNKNOWN__.
   */
  RecreationalGameCanceled("RecreationalGameCanceled"),
  RecreationalGameCompleted("RecreationalGameCompleted"),
  RecreationalGameCompletionFailed("RecreationalGameCompletionFailed"),
  RecreationalGameCreated("RecreationalGameCreated"),
  RecreationalGameJoined("RecreationalGameJoined"),
  ScoreIngestionFailed("ScoreIngestionFailed"),
  TournamentCanceled("TournamentCanceled"),
  TournamentCompleted("TournamentCompleted"),
  TournamentCompletionFailed("TournamentCompletionFailed"),
  TournamentComplianceLimitExceeded("TournamentComplianceLimitExceeded"),
  TournamentCreated("TournamentCreated"),
  TournamentEdited("TournamentEdited"),
  TournamentUserJoined("TournamentUserJoined"),
  TournamentUserViewedScore("TournamentUserViewedScore"),
  UserKYCVerified("UserKYCVerified"),
  UserSignedUp("UserSignedUp"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "tenant_integration_enum_enum",
      values = listOf("C2CWithdrawal", "ContestUserOutcome", "DANDB_Legacy_ContestCompleted",
          "FtpMatchupAccepted", "FtpMatchupCreated", "FundsDeposited", "GameMatchupAccepted",
          "GameMatchupCancelled", "GameMatchupCreated", "GameMatchupOutcome",
          "RecreationalGameCanceled", "RecreationalGameCompleted", "RecreationalGameCompletionFailed",
          "RecreationalGameCreated", "RecreationalGameJoined", "ScoreIngestionFailed",
          "TournamentCanceled", "TournamentCompleted", "TournamentCompletionFailed",
          "TournamentComplianceLimitExceeded", "TournamentCreated", "TournamentEdited",
          "TournamentUserJoined", "TournamentUserViewedScore", "UserKYCVerified", "UserSignedUp")
    )

    /**
     * Walks values() on each call, which builds a fresh array and compares up to twenty-seven
     * rawValues; an unmatched string such as "UserSignedup" returns UNKNOWN__ rather than
     * throwing.
     */
    fun safeValueOf(rawValue: String): tenant_integration_enum_enum = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * Lists the twenty-six known constants, so its size is one less than values().size, which also
     * counts UNKNOWN__.
     */
    fun knownValues(): Array<tenant_integration_enum_enum> = arrayOf(
        C2CWithdrawal,
        ContestUserOutcome,
        DANDB_Legacy_ContestCompleted,
        FtpMatchupAccepted,
        FtpMatchupCreated,
        FundsDeposited,
        GameMatchupAccepted,
        GameMatchupCancelled,
        GameMatchupCreated,
        GameMatchupOutcome,
        RecreationalGameCanceled,
        RecreationalGameCompleted,
        RecreationalGameCompletionFailed,
        RecreationalGameCreated,
        RecreationalGameJoined,
        ScoreIngestionFailed,
        TournamentCanceled,
        TournamentCompleted,
        TournamentCompletionFailed,
        TournamentComplianceLimitExceeded,
        TournamentCreated,
        TournamentEdited,
        TournamentUserJoined,
        TournamentUserViewedScore,
        UserKYCVerified,
        UserSignedUp)
  }
}
