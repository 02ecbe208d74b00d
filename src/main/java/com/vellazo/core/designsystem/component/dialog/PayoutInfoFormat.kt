/*
 * Chooses which payout explanation PayoutInfoDialog shows: team split or single winner.
 */
package com.vellazo.core.designsystem.component.dialog

enum class PayoutInfoFormat {
    TeamVTeam,
    FreeForAll
}
