/*
 * Writes a Referrals_aggregate_bool_exp_bool_and into request JSON. arguments and predicate are
 * always written, distinct and filter only when wrapped in Optional.Present, and fromJson always
 * throws, so the adapter can only write.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Referrals_aggregate_bool_exp_bool_and

object Referrals_aggregate_bool_exp_bool_and_InputAdapter : Adapter<Referrals_aggregate_bool_exp_bool_and> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters):
      Referrals_aggregate_bool_exp_bool_and = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Referrals_aggregate_bool_exp_bool_and,
  ) {
    // arguments has no presence check and no nullable wrapper, so its key is always written first
    // and the value goes straight to the column adapter.
    writer.name("arguments")
    referrals_select_column_referrals_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Referrals_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.filter)
    }
    writer.name("predicate")
    // predicate is always written last. obj() opens a JSON object for
    // Boolean_comparison_exp_InputAdapter, but without nullable() or present() the value must be
    // non-null.
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
