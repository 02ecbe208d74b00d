/*
 * Converts the IRLGameFragment GraphQL fragment and its nested Category, How_to_win_labels and
 * Track_results_labels objects between JSON and Kotlin values. Each nested type has its own
 * stateless adapter with a RESPONSE_NAMES list. fromJson reads fields by their index in that list
 * and builds the value, and toJson writes the same keys back in list order. The outer adapter
 * reaches the nested ones through obj(), list() and nullable() wrappers, which handle the braces,
 * arrays and nulls around them.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object IRLGameFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes only the fields of an already opened JSON object, so the caller must begin
   * the object before fromJson or toJson and end it afterwards.
   */
  public object IRLGameFragment : Adapter<com.vellazo.fragment.IRLGameFragment> {
    /**
     * A key's position here is the number that fromJson's when branches match on, so inserting or
     * reordering a key shifts every branch after it.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "game_id",
      "name",
      "description",
      "image_url",
      "image_bg_url",
      "icon_url",
      "categories",
      "how_to_win",
      "how_to_win_labels",
      "track_results_labels",
      "track_results",
      "scoring_unit",
      "minigame_enabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.IRLGameFragment {
      // Every field starts as null so that a key absent from the input can be detected; required
      // fields are checked with !! when the value is built.
      var game_id: String? = null
      var name: String? = null
      var description: String? = null
      var image_url: String? = null
      var image_bg_url: String? = null
      var icon_url: String? = null
      var categories: List<com.vellazo.fragment.IRLGameFragment.Category>? = null
      var how_to_win: String? = null
      var how_to_win_labels: com.vellazo.fragment.IRLGameFragment.How_to_win_labels? = null
      var track_results_labels: com.vellazo.fragment.IRLGameFragment.Track_results_labels? = null
      var track_results: String? = null
      var scoring_unit: String? = null
      var minigame_enabled: Boolean? = null

      // selectName matches each key against RESPONSE_NAMES, so the JSON may list keys in any
      // order: {"name":"Darts","game_id":"g7"} yields 1 and then 0 and fills both variables. Any
      // result outside 0 to 12 leaves the loop, and a key repeated in the input overwrites its
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> game_id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> image_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> image_bg_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> icon_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // categories is required and each element must be an object; obj() opens and closes
          // every element's braces around Category.fromJson.
          6 -> categories = Category.obj().list().fromJson(reader, customScalarAdapters)
          7 -> how_to_win = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null leaves how_to_win_labels null, but once an object is present, its id, name
          // and description must all appear.
          8 -> how_to_win_labels = How_to_win_labels.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> track_results_labels = Track_results_labels.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> track_results = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> scoring_unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter is the non-nullable reader, so minigame_enabled must be a real boolean
          // here.
          12 -> minigame_enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! checks throw NullPointerException when game_id, name, categories or
      // minigame_enabled never appeared in the input; the other nine fields simply stay null.
      return com.vellazo.fragment.IRLGameFragment(
          game_id = game_id!!,
          name = name!!,
          description = description,
          image_url = image_url,
          image_bg_url = image_bg_url,
          icon_url = icon_url,
          categories = categories!!,
          how_to_win = how_to_win,
          how_to_win_labels = how_to_win_labels,
          track_results_labels = track_results_labels,
          track_results = track_results,
          scoring_unit = scoring_unit,
          minigame_enabled = minigame_enabled!!
      )
    }

    /**
     * Writes all thirteen keys in RESPONSE_NAMES order. Nullable fields holding null are written
     * as JSON null rather than skipped, so the output always has the same set of keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.vellazo.fragment.IRLGameFragment) {
      writer.name("game_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.game_id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("image_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_url)
      writer.name("image_bg_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_bg_url)
      writer.name("icon_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon_url)
      writer.name("categories")
      // list() wraps the output in a JSON array and obj() wraps each element in braces, mirroring
      // the read path.
      Category.obj().list().toJson(writer, customScalarAdapters, value.categories)
      writer.name("how_to_win")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.how_to_win)
      writer.name("how_to_win_labels")
      How_to_win_labels.obj().nullable().toJson(writer, customScalarAdapters, value.how_to_win_labels)
      writer.name("track_results_labels")
      Track_results_labels.obj().nullable().toJson(writer, customScalarAdapters, value.track_results_labels)
      writer.name("track_results")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.track_results)
      writer.name("scoring_unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.scoring_unit)
      writer.name("minigame_enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.minigame_enabled)
    }
  }

  public object Category : Adapter<com.vellazo.fragment.IRLGameFragment.Category> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "category_name"
    )

    /**
     * Follows the same loop as the outer adapter with a single required key; an element lacking
     * category_name fails at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.IRLGameFragment.Category {
      var category_name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category_name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.vellazo.fragment.IRLGameFragment.Category(
          category_name = category_name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.vellazo.fragment.IRLGameFragment.Category) {
      writer.name("category_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.category_name)
    }
  }

  public object How_to_win_labels : Adapter<com.vellazo.fragment.IRLGameFragment.How_to_win_labels> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "description",
      "instructions"
    )

    /**
     * id, name and description are required strings, while instructions accepts any JSON value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.IRLGameFragment.How_to_win_labels {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var instructions: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter reads whatever JSON shape is present, such as an object, array,
          // string, number or null, into a plain Kotlin value with no further typing.
          3 -> instructions = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.vellazo.fragment.IRLGameFragment.How_to_win_labels(
          id = id!!,
          name = name!!,
          description = description!!,
          instructions = instructions
      )
    }

    /**
     * Writes the four keys in list order; instructions goes out through the same
     * NullableAnyAdapter that read it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.vellazo.fragment.IRLGameFragment.How_to_win_labels) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("instructions")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.instructions)
    }
  }

  public object Track_results_labels : Adapter<com.vellazo.fragment.IRLGameFragment.Track_results_labels> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "description"
    )

    /**
     * Both keys are required strings; the loop has the same structure as the other adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.IRLGameFragment.Track_results_labels {
      var name: String? = null
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Reaching this point with either key unseen throws at !!, so a Track_results_labels object
      // in the JSON must carry both name and description.
      return com.vellazo.fragment.IRLGameFragment.Track_results_labels(
          name = name!!,
          description = description!!
      )
    }

    /**
     * Emits only the two fields; the outer toJson's obj().nullable() wrapping writes either null
     * or the braces around this call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.vellazo.fragment.IRLGameFragment.Track_results_labels) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
