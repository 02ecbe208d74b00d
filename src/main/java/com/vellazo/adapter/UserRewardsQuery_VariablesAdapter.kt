/*
 * Writes the optional matchupId and filter variables of UserRewardsQuery as JSON. The adapter only
 * serializes, so fromJson throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.UserRewardsQuery
import com.vellazo.type.adapter.UserRewardFilterInput_InputAdapter

object UserRewardsQuery_VariablesAdapter : Adapter<UserRewardsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRewardsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserRewardsQuery
  ) {
    // Each variable is written only when it is Optional.Present. With both absent, the call writes
    // nothing and the variables object stays empty.
    if (value.matchupId is Optional.Present) {
      writer.name("matchupId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchupId)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // obj() serializes the filter input object as a nested JSON object through its generated
      // input adapter.
      UserRewardFilterInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
