/*
 * Converts the contest outcome type enum to and from its raw string form. Reading takes the next
 * JSON string and hands it to safeValueOf, and writing emits rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.IrlContestOutcomeTypesEnum

object IrlContestOutcomeTypesEnum_ResponseAdapter : Adapter<IrlContestOutcomeTypesEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IrlContestOutcomeTypesEnum {
    // The !! throws a NullPointerException if the reader yields null.
    val rawValue = reader.nextString()!!
    return IrlContestOutcomeTypesEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IrlContestOutcomeTypesEnum
  ) {
    writer.value(value.rawValue)
  }
}
