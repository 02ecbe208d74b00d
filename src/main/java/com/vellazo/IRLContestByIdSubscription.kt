/*
 * Defines a GraphQL subscription that watches one games_matchup record by its id and hands its
 * wiring to the Apollo Kotlin runtime. The runtime reads the operation text, name and id from the
 * accessors, writes the single id variable through the variables adapter, and decodes each pushed
 * payload through the response adapter into Data. rootField supplies the compiled selection tree
 * for the same shape, so the document string, the selections object and the adapters have to
 * describe matching fields.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.IRLContestByIdSubscription_ResponseAdapter
import com.vellazo.adapter.IRLContestByIdSubscription_VariablesAdapter
import com.vellazo.fragment.GamesMatchupFragment
import com.vellazo.selections.IRLContestByIdSubscriptionSelections
import com.vellazo.type.Subscription_root

/**
 * The document declares $id as uuid!, a custom scalar, so the property accepts any non-null value;
 * how it is turned into JSON depends on the CustomScalarAdapters handed to serializeVariables.
 */
public data class IRLContestByIdSubscription(
  public val id: Any,
) : Subscription<IRLContestByIdSubscription.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IRLContestByIdSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated object adapter so it reads and writes a whole JSON object for Data.
   */
  public override fun adapter(): Adapter<Data> = IRLContestByIdSubscription_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's subscription root, matching the top-level
   * key of every response payload.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Subscription_root.type
  ).selections(IRLContestByIdSubscriptionSelections.__root).build()

  /**
   * games_matchup_by_pk is nullable, so a payload whose record field is null still decodes.
   */
  public data class Data(
    public val games_matchup_by_pk: Games_matchup_by_pk?,
  ) : Subscription.Data

  /**
   * The fragment's fields come from the same JSON object as __typename rather than from a nested
   * key.
   */
  public data class Games_matchup_by_pk(
    public val __typename: String,
    public val gamesMatchupFragment: GamesMatchupFragment,
  )

  public companion object {
    /**
     * Returned by id() as a fixed identifier for this exact document text.
     */
    public const val OPERATION_ID: String =
        "4f75404517086cf5797e19543212b8755b397531f875759b74b04f987c534ddb"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string so the GraphQL variables read $id.
     * Every fragment reached from GamesMatchupFragment is defined inline, because a GraphQL
     * document must define each fragment it spreads.
     */
    public val OPERATION_DOCUMENT: String
      get() = "subscription IRLContestById(${'$'}id: uuid!) { games_matchup_by_pk(id: ${'$'}id) { __typename ...GamesMatchupFragment } }  fragment IRLGameFragment on games_irl { game_id name description image_url image_bg_url icon_url categories { category_name } how_to_win how_to_win_labels { id name description instructions } track_results_labels { name description } track_results scoring_unit minigame_enabled }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment ShareFragment on social_shares { id games_matchup_team_id sharing_user { __typename ...PublicUser } social_connection { id friend { __typename ...PublicUser } } receiving_user_id }  fragment GamesMatchupFragment on games_matchup { id created_by_user_id wager_amount status is_archive closed_at created_at updated_at game { __typename ...IRLGameFragment } games_matchup_teams { id outcome games_matchup_team_users { percent_wager_covered user { __typename ...PublicUser } } } shares { __typename ...ShareFragment } }"

    public const val OPERATION_NAME: String = "IRLContestById"
  }
}
