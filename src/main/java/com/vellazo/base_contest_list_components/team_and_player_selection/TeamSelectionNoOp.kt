/*
 * Schedule-and-team callback that ignores both arguments and does nothing when invoked.
 */
package com.vellazo.base_contest_list_components.team_and_player_selection

import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraTeam

private object TeamSelectionNoOp : Function2<LucraSchedule, LucraTeam, Unit> {
  public override operator fun invoke(schedule: LucraSchedule, team: LucraTeam) {
    // no-op
  }
}
