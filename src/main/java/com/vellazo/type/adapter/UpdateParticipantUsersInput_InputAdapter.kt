/*
 * Serializes an UpdateParticipantUsersInput: an optional tenant_reward object followed by the
 * required user_id string. If tenant_reward is set, the MatchupTenantRewardInput adapter writes it
 * as a nested object inside obj(). user_id is written on every call as a plain string.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.MatchupTenantRewardInput
import com.vellazo.type.UpdateParticipantUsersInput

object UpdateParticipantUsersInput_InputAdapter : Adapter<UpdateParticipantUsersInput> {
  /**
   * Throws, because this input is never read back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateParticipantUsersInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateParticipantUsersInput
  ) {
    // There is no nullable() here, so a present tenant_reward is written as an object rather than
    // null.
    if (value.tenant_reward is Optional.Present) {
      writer.name("tenant_reward")
      MatchupTenantRewardInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.tenant_reward)
    }
    // StringAdapter is not nullable, so user_id must be a non-null string.
    writer.name("user_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
  }
}
