/*
 * Data for a reminder card, where every field, including the tournament position icon type, may be
 * null.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment
import com.vellazo.type.TournamentPositionIconType

public data class ReminderCardFragment(
  public val description: String?,
  public val iconType: TournamentPositionIconType?,
  public val matchupId: String?,
  public val title: String?,
) : Fragment.Data
