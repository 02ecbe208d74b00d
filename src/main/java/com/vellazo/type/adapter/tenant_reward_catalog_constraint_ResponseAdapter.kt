/*
 * Stateless Apollo adapter turning a JSON string into a tenant_reward_catalog_constraint and back,
 * one token per call.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.tenant_reward_catalog_constraint

object tenant_reward_catalog_constraint_ResponseAdapter : Adapter<tenant_reward_catalog_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): tenant_reward_catalog_constraint {
    // nextString advances the reader past the token; the !! rejects a null result with
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return tenant_reward_catalog_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: tenant_reward_catalog_constraint
  ) {
    // Emits rawValue as one JSON value.
    writer.value(value.rawValue)
  }
}
