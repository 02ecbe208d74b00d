/*
 * Maps ReminderCardFragment to and from JSON. fromJson loops over the object's keys via selectName
 * and stores each of the four optional fields by its index in RESPONSE_NAMES. toJson writes them
 * back in that list order.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.vellazo.type.TournamentPositionIconType
import com.vellazo.type.adapter.TournamentPositionIconType_ResponseAdapter

public object ReminderCardFragmentImpl_ResponseAdapter {
  public object ReminderCardFragment : Adapter<com.vellazo.fragment.ReminderCardFragment> {
    /**
     * Indices 0 to 3 match the branches of the when in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "iconType",
      "matchupId",
      "title"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.ReminderCardFragment {
      var description: String? = null
      var iconType: TournamentPositionIconType? = null
      var matchupId: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null becomes a null iconType
          // instead of reaching the enum adapter.
          1 -> iconType =
              TournamentPositionIconType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> matchupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing here is required, so no field is checked: an input of just {"title":"Soon"} yields
      // a card whose title is "Soon" and whose other three fields are null.
      return com.vellazo.fragment.ReminderCardFragment(
        description = description,
        iconType = iconType,
        matchupId = matchupId,
        title = title
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.ReminderCardFragment
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("iconType")
      // This uses the same nullable wrapper as on input, so a null iconType is written as JSON
      // null.
      TournamentPositionIconType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.iconType)

      writer.name("matchupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.matchupId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
