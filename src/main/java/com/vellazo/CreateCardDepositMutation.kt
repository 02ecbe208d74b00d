/*
 * Defines the CreateCardDeposit GraphQL mutation for the Apollo client. The constructor holds the
 * variables, and serializeVariables hands them to the generated variables adapter. The client
 * reads id(), name() and document() to send the operation. It then uses adapter() and rootField()
 * to decode the reply into Data, where the amount is the only selected field.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.CreateCardDepositMutation_ResponseAdapter
import com.vellazo.adapter.CreateCardDepositMutation_VariablesAdapter
import com.vellazo.selections.CreateCardDepositMutationSelections
import com.vellazo.type.Mutation_root

/**
 * amount is typed Any because the document declares it with the numeric scalar. latitude and
 * longitude default to Optional.Absent, which is distinct from Optional.Present(null), so callers
 * can leave the coordinates out entirely.
 */
public data class CreateCardDepositMutation(
  public val amount: Any,
  public val token: String,
  public val geo_packet: String,
  public val latitude: Optional<Double?> = Optional.Absent,
  public val longitude: Optional<Double?> = Optional.Absent,
) : Mutation<CreateCardDepositMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    CreateCardDepositMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CreateCardDepositMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = Mutation_root.type
    )
    .selections(CreateCardDepositMutationSelections.__root)
    .build()

  /**
   * create_card_deposit is nullable, so a successfully decoded reply can still carry no deposit.
   */
  public data class Data(
    public val create_card_deposit: Create_card_deposit?,
  ) : Mutation.Data

  public data class Create_card_deposit(
    public val amount: Any,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0bebe1a097562d70bffb36f97bd627d5b7d5ec8f243e9b5dea328891ba1572a7"

    public const val OPERATION_NAME: String = "CreateCardDeposit"

    /**
     * This is a getter, not a stored value, so the text is rebuilt on each access. The 199 only
     * sets the builder's initial capacity and does not limit the length.
     */
    public val OPERATION_DOCUMENT: String
      get() = buildString(199) {
          append("mutation CreateCardDeposit(")
          append("${'$'}amount: numeric!, ")
          append("${'$'}token: String!, ")
          append("${'$'}geo_packet: String!, ")
          append("${'$'}latitude: Float, ")
          append("${'$'}longitude: Float")
          append(") { ")
          // is_mobile is written into the query as true rather than taken from a variable, so
          // every request sends it.
          append("create_card_deposit(amount: ${'$'}amount, token: ${'$'}token, geo_packet: ${'$'}geo_packet, latitude: ${'$'}latitude, longitude: ${'$'}longitude, is_mobile: true) { ")
          append("amount ")
          append("} }")
        }
  }
}
