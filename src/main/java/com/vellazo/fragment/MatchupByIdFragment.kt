/*
 * Holds a matchup's selected fields as an immutable Apollo fragment result. Nested wrappers pair a
 * __typename with another fragment's data for the creator, the participant groups, the winning
 * group and the game extension. Custom scalars arrive as Any, and only id, the aggregate wrapper,
 * status, subtype and type are non-null.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.matchup_subtype_enum
import com.vellazo.type.matchup_type_enum
import com.vellazo.type.matchup_visibility_level_enum_enum

/**
 * As a data class, its equals, hashCode and copy cover all seventeen constructor properties.
 */
public data class MatchupByIdFragment(
  public val max_participants: Any?,
  public val id: Any,
  public val updated_at: Any?,
  public val created_at: Any?,
  public val creator_id: Any?,
  public val expires_at: Any?,
  public val starts_at: Any?,
  public val creator: Creator?,
  public val participant_groups: List<Participant_group>?,
  public val winning_group: Winning_group?,
  public val recreational_game_extension: Recreational_game_extension?,
  public val participant_groups_aggregate: Participant_groups_aggregate,
  public val visibility_level: matchup_visibility_level_enum_enum?,
  public val reward_type: matchup_reward_type_enum?,
  public val status: matchup_status_enum,
  public val subtype: matchup_subtype_enum,
  public val type: matchup_type_enum
) : Fragment.Data {
  public data class Creator(
    public val __typename: String,
    public val publicUser: PublicUser
  )

  /**
   * Each listed group and the winning group wrap the same participant-group fragment, so both
   * carry identical field sets.
   */
  public data class Participant_group(
    public val __typename: String,
    public val matchupByIdParticipantGroupFragment: MatchupByIdParticipantGroupFragment
  )

  public data class Winning_group(
    public val __typename: String,
    public val matchupByIdParticipantGroupFragment: MatchupByIdParticipantGroupFragment
  )

  public data class Recreational_game_extension(
    public val __typename: String,
    public val recreationalGameExtensionFragment: RecreationalGameExtensionFragment
  )

  /**
   * The group count sits two levels down, in participant_groups_aggregate.aggregate?.count, and is
   * null rather than zero when aggregate is absent.
   */
  public data class Participant_groups_aggregate(
    public val aggregate: Aggregate?
  )

  public data class Aggregate(
    public val count: Int
  )
}
