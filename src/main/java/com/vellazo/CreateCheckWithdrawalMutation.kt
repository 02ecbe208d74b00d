/*
 * Defines the CreateCheckWithdrawal GraphQL mutation for the Apollo client. Instances carry the
 * withdrawal variables, which the generated variables adapter writes as JSON. The operation id,
 * name and document text come from the companion object. The response adapter and the root
 * selections turn the reply into Data, which holds only the withdrawn amount.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.CreateCheckWithdrawalMutation_ResponseAdapter
import com.vellazo.adapter.CreateCheckWithdrawalMutation_VariablesAdapter
import com.vellazo.selections.CreateCheckWithdrawalMutationSelections
import com.vellazo.type.Mutation_root

/**
 * geo_packet is required but comes after the two defaulted coordinates. Positional calls must
 * therefore pass all four arguments, while named arguments allow the coordinates to be skipped and
 * left as Optional.Absent.
 */
public data class CreateCheckWithdrawalMutation(
  public val amount: Any,
  public val latitude: Optional<Double?> = Optional.Absent,
  public val longitude: Optional<Double?> = Optional.Absent,
  public val geo_packet: String,
) : Mutation<CreateCheckWithdrawalMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    CreateCheckWithdrawalMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CreateCheckWithdrawalMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = Mutation_root.type
    )
    .selections(CreateCheckWithdrawalMutationSelections.__root)
    .build()

  /**
   * create_check_withdrawal is nullable, so callers must handle a reply where the mutation field
   * comes back null.
   */
  public data class Data(
    public val create_check_withdrawal: Create_check_withdrawal?,
  ) : Mutation.Data

  public data class Create_check_withdrawal(
    public val amount: Any,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0ad4f040c92345bdcc31954f09e1f8cd9337f2b843962dabaa6bae56618e2a96"

    public const val OPERATION_NAME: String = "CreateCheckWithdrawal"

    /**
     * This getter rebuilds the string on every call. The 172 is only the initial capacity hint,
     * and the builder grows past it if needed.
     */
    public val OPERATION_DOCUMENT: String
      get() = buildString(172) {
          append("mutation CreateCheckWithdrawal(")
          append("${'$'}amount: numeric!, ")
          append("${'$'}latitude: Float, ")
          append("${'$'}longitude: Float, ")
          append("${'$'}geo_packet: String!")
          append(") { ")
          // The arguments appear in a different order from the variable declarations. GraphQL
          // matches arguments by name, so the order has no effect on the request.
          append("create_check_withdrawal(amount: ${'$'}amount, latitude: ${'$'}latitude, geo_packet: ${'$'}geo_packet, longitude: ${'$'}longitude) { ")
          append("amount ")
          append("} }")
        }
  }
}
