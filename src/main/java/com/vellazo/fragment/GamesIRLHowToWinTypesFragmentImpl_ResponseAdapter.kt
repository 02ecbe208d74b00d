package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @generated

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "CanBeVal", "unused", "UNCHECKED_CAST", "REDUNDANT_ELSE_IN_WHEN", "UNUSED_EXPRESSION")
object GamesIRLHowToWinTypesFragmentImpl_ResponseAdapter {

  // GamesIRLHowToWinTypesFragment
  object GamesIRLHowToWinTypesFragment: Adapter<com.vellazo.fragment.GamesIRLHowToWinTypesFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.GamesIRLHowToWinTypesFragment {
      var id: String? = null
      var description: String? = null
      var instructions: Any? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> instructions = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.vellazo.fragment.GamesIRLHowToWinTypesFragment(
        id!!,description!!,instructions,name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.fragment.GamesIRLHowToWinTypesFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("instructions")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.instructions)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "description",
      "instructions",
      "name"
    )
  }
}
