/*
 * Turns the locations response of LocationsQuery into a list of Location models and back. Data
 * reads the locations array through Location, wrapped in obj() and list(), so each element goes
 * through Location.fromJson as its own object. Location matches six named fields. Only id is
 * required, and it is read as an untyped value through AnyAdapter; the other five accept JSON null
 * or absence and stay null. Output writes all six names in a fixed order, nulls included.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.LocationsQuery

object LocationsQuery_ResponseAdapter {
  object Data : Adapter<LocationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("locations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LocationsQuery.Data {
      var locations: List<LocationsQuery.Location>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the object adapter to each element. An empty
          // array gives an empty list, while a missing locations field trips the !! below.
          0 -> locations = Location.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return LocationsQuery.Data(
        locations = locations!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LocationsQuery.Data) {
      writer.name("locations")
      Location.obj().list().toJson(writer, customScalarAdapters,
          value.locations)
    }
  }

  object Location : Adapter<LocationsQuery.Location> {
    /**
     * Positions in this list are the indices selectName returns, and they must match the when
     * branches below. For example, "city" is index 3, so a city field goes to branch 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "display_name", "city", "state",
        "has_active_private_tournaments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LocationsQuery.Location {
      var id: Any? = null
      var name: String? = null
      var display_name: String? = null
      var city: String? = null
      var state: String? = null
      var has_active_private_tournaments: Boolean? = null
      loop@ while (true) {
        // Fields may arrive in any order. Each match assigns its variable, and a repeated name
        // would overwrite the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps id as a generic JSON value, such as a number or a string, rather than
          // as a typed scalar.
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> display_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> has_active_private_tournaments = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Only id is forced with !!, so a location lacking id throws NullPointerException. The other
      // fields pass through as null when absent.
      return LocationsQuery.Location(
        id = id!!,
        name = name,
        display_name = display_name,
        city = city,
        state = state,
        has_active_private_tournaments = has_active_private_tournaments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LocationsQuery.Location) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("display_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.display_name)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      // Each nullable field is written even when it is null, as an explicit JSON null.
      writer.name("has_active_private_tournaments")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.has_active_private_tournaments)
    }
  }
}
