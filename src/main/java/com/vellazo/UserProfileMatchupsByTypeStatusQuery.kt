/*
 * Defines a GraphQL query that fetches one page of a user's profile matchups, filtered by type and
 * status and paged by limit and offset, together with that user's ranking places. The Query
 * methods return the fixed id, document text and name from the companion object.
 * serializeVariables writes the five constructor values as the operation's variables, and
 * adapter() parses the response JSON into the nested Data classes below. rootField describes the
 * same selection set under a "data" field of type Query_root.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.UserProfileMatchupsByTypeStatusQuery_ResponseAdapter
import com.vellazo.adapter.UserProfileMatchupsByTypeStatusQuery_VariablesAdapter
import com.vellazo.selections.UserProfileMatchupsByTypeStatusQuerySelections
import com.vellazo.type.MatchupOutcomeStatusEnum
import com.vellazo.type.MatchupSubtypeEnum
import com.vellazo.type.ProfileMatchupItemStatusEnum
import com.vellazo.type.ProfileMatchupStatusEnum
import com.vellazo.type.ProfileMatchupTypesEnum
import com.vellazo.type.Query_root

/**
 * Each property feeds the matching $-variable of the document. userId stands for the uuid!
 * variable and is held as Any.
 */
public data class UserProfileMatchupsByTypeStatusQuery(
  public val type: ProfileMatchupTypesEnum,
  public val status: ProfileMatchupStatusEnum,
  public val limit: Int,
  public val offset: Int,
  public val userId: Any,
) : Query<UserProfileMatchupsByTypeStatusQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * All five variables are declared non-null in the document, so every value is written on each
   * call.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    UserProfileMatchupsByTypeStatusQuery_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes Data as a JSON object.
   */
  public override fun adapter(): Adapter<Data> =
      UserProfileMatchupsByTypeStatusQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = Query_root.type
      ).selections(UserProfileMatchupsByTypeStatusQuerySelections.__root)
      .build()

  /**
   * participant_group_user_ranking is an alias in the document for a ranking view, filtered to
   * rows whose participant user_id equals $userId.
   */
  public data class Data(
    public val participant_group_user_ranking: List<Participant_group_user_ranking>,
    public val user_profile_matchups_by_type_status: User_profile_matchups_by_type_status,
  ) : Query.Data

  public data class Participant_group_user_ranking(
    public val matchup_id: Any?,
    public val place: Any?,
  )

  /**
   * status arrives as a plain String, while the request's status is an enum. offset and limit come
   * back in the response, and entries of matchups may be null.
   */
  public data class User_profile_matchups_by_type_status(
    public val type: ProfileMatchupTypesEnum,
    public val type_label: String,
    public val status: String,
    public val status_label: String,
    public val empty_title: String,
    public val empty_message: String,
    public val empty_cta_label: String,
    public val empty_image_id: String,
    public val total_matchups: Int,
    public val sort: Int?,
    public val offset: Int,
    public val limit: Int,
    public val matchups: List<Matchup?>,
  )

  /**
   * id, the amount fields and created_at are typed Any or Any?, so callers must cast them before
   * use. Either of the two detail objects may be absent.
   */
  public data class Matchup(
    public val id: Any,
    public val name: String,
    public val image_url: String?,
    public val status: ProfileMatchupItemStatusEnum,
    public val type: ProfileMatchupTypesEnum,
    public val user_payout: Any?,
    public val reward: Any?,
    public val buy_in_amount: Any?,
    public val game_id: String?,
    public val created_at: Any?,
    public val tournament_details: Tournament_details?,
    public val game_details: Game_details?,
  )

  public data class Tournament_details(
    public val position: String,
    public val starts_at: String?,
  )

  public data class Game_details(
    public val outcome: MatchupOutcomeStatusEnum?,
    public val subtype: MatchupSubtypeEnum,
    public val subtype_label: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "c1386d75123a96ee27ae99ca3beee81ebfafaad16efcf89d6e9ee54307cfdb4c"

    /**
     * Each ${'$'} inserts a literal dollar sign, so the GraphQL variable references are not
     * treated as Kotlin string templates.
     */
    public val OPERATION_DOCUMENT: String = "query UserProfileMatchupsByTypeStatus(${'$'}type: ProfileMatchupTypesEnum!, ${'$'}status: ProfileMatchupStatusEnum!, ${'$'}limit: Int!, ${'$'}offset: Int!, ${'$'}userId: uuid!) { participant_group_user_ranking: matchup_participant_group_user_ranking_view(where: { participant: { user_id: { _eq: ${'$'}userId }  }  } ) { matchup_id place } user_profile_matchups_by_type_status(params: { type: ${'$'}type status: ${'$'}status limit: ${'$'}limit offset: ${'$'}offset } ) { type type_label status status_label empty_title empty_message empty_cta_label empty_image_id total_matchups sort offset limit matchups { id name image_url status type user_payout reward buy_in_amount game_id created_at tournament_details { position starts_at } game_details { outcome subtype subtype_label } } } }"

    /**
     * This matches the operation name written at the start of OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "UserProfileMatchupsByTypeStatus"
  }
}
