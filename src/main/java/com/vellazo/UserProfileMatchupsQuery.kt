/*
 * Defines a GraphQL query for the Apollo Kotlin runtime that fetches a user's ranking places in
 * matchups and a profile summary of matchups grouped by type and status. The query object holds
 * the two variables, and the variables adapter writes them as JSON. The response adapter parses
 * the reply into the nested Data classes below. The runtime reads the operation id, document text
 * and name from the companion constants, and rootField ties the root query type to the generated
 * selection tree.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.UserProfileMatchupsQuery_ResponseAdapter
import com.vellazo.adapter.UserProfileMatchupsQuery_VariablesAdapter
import com.vellazo.selections.UserProfileMatchupsQuerySelections
import com.vellazo.type.MatchupOutcomeStatusEnum
import com.vellazo.type.MatchupSubtypeEnum
import com.vellazo.type.ProfileMatchupItemStatusEnum
import com.vellazo.type.ProfileMatchupTypesEnum
import com.vellazo.type.Query_root

/**
 * userId is typed Any because the document declares it as the custom scalar uuid!, while limit
 * maps to Int!.
 */
data class UserProfileMatchupsQuery(
    val limit: Int,
    val userId: Any,
) : Query<UserProfileMatchupsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * customScalarAdapters supplies the encoding for the uuid value when userId is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UserProfileMatchupsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the field-by-field Data adapter so that it reads a whole JSON object.
     */
    override fun adapter(): Adapter<Data> = UserProfileMatchupsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query_root.type)
    .selections(UserProfileMatchupsQuerySelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String =
        "56c21b88295da9b636348a9303742bd08a8f1082ee4f7917e18d133ceb112cf3"

    // The getter builds the string on each access; ${'$'} emits a literal dollar sign, so $limit
    // and $userId stay GraphQL variables rather than Kotlin templates.
    val OPERATION_DOCUMENT: String
        get() =
        "query UserProfileMatchups(${'$'}limit: Int!, ${'$'}userId: uuid!) { participant_group_user_ranking: matchup_participant_group_user_ranking_view(where: { participant: { user_id: { _eq: ${'$'}userId }  }  } ) { matchup_id place } user_profile_matchups(params: { limit: ${'$'}limit } ) { total_matchups_played total_matchups_won total_money_won matchup_types { type } user_matchups_by_type_status { type type_label status status_label empty_title empty_message empty_cta_label empty_image_id total_matchups sort offset limit matchups { id name image_url status type user_payout reward buy_in_amount game_id created_at tournament_details { position starts_at } game_details { outcome subtype subtype_label } } } } }"

    const val OPERATION_NAME: String = "UserProfileMatchups"
  }

  /**
   * Both properties are non-null and mirror the two root selections, with the first named after
   * the document's alias.
   */
  data class Data(
      val participant_group_user_ranking: List<Participant_group_user_ranking>,
      val user_profile_matchups: User_profile_matchups,
  ) : Query.Data

  /**
   * Both values are nullable and untyped, so callers must check for null and cast them.
   */
  data class Participant_group_user_ranking(
      val matchup_id: Any?,
      val place: Any?,
  )

  data class User_profile_matchups(
      val total_matchups_played: Int,
      val total_matchups_won: Int,
      val total_money_won: Any,
      val matchup_types: List<Matchup_type?>,
      val user_matchups_by_type_status: List<User_matchups_by_type_status?>,
  )

  data class Matchup_type(
      val type: ProfileMatchupTypesEnum,
  )

  /**
   * total_matchups is a count kept apart from the size of matchups, which may hold null entries.
   */
  data class User_matchups_by_type_status(
      val type: ProfileMatchupTypesEnum,
      val type_label: String,
      val status: String,
      val status_label: String,
      val empty_title: String,
      val empty_message: String,
      val empty_cta_label: String,
      val empty_image_id: String,
      val total_matchups: Int,
      val sort: Int?,
      val offset: Int,
      val limit: Int,
      val matchups: List<Matchup?>,
  )

  /**
   * tournament_details and game_details are each nullable, so code must check which one is present
   * before reading it.
   */
  data class Matchup(
      val id: Any,
      val name: String,
      val image_url: String?,
      val status: ProfileMatchupItemStatusEnum,
      val type: ProfileMatchupTypesEnum,
      val user_payout: Any?,
      val reward: Any?,
      val buy_in_amount: Any?,
      val game_id: String?,
      val created_at: Any?,
      val tournament_details: Tournament_details?,
      val game_details: Game_details?,
  )

  data class Tournament_details(
      val position: String,
      val starts_at: String?,
  )

  /**
   * outcome may be null, while subtype and its label are always present.
   */
  data class Game_details(
      val outcome: MatchupOutcomeStatusEnum?,
      val subtype: MatchupSubtypeEnum,
      val subtype_label: String,
  )
}
