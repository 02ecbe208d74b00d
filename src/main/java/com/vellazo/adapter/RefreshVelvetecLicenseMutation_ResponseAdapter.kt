/*
 * Converts the license-refresh mutation's JSON response to and from its Kotlin data classes. Data
 * handles the top-level object and hands the nested refresh_velvetec_license object to the
 * Refresh_velvetec_license adapter, which reads or writes its one nullable licenseKey string. Each
 * reader loops over the object's keys with selectName and stops as soon as it returns anything but
 * 0, so no key outside RESPONSE_NAMES can reach a branch.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.RefreshVelvetecLicenseMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RefreshVelvetecLicenseMutation_ResponseAdapter {
  /**
   * Reads and writes the mutation's top-level data object, whose only field is
   * refresh_velvetec_license.
   */
  object Data : Adapter<RefreshVelvetecLicenseMutation.Data> {
    /**
     * selectName returns a key's position in this list, so the 0 branch below means
     * refresh_velvetec_license; reordering the list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "refresh_velvetec_license"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshVelvetecLicenseMutation.Data {
      var refresh_velvetec_license: RefreshVelvetecLicenseMutation.Refresh_velvetec_license? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter read a whole JSON object, and nullable() turns a JSON
          // null into null without calling it; a missing key also leaves the variable null.
          0 -> refresh_velvetec_license = Refresh_velvetec_license.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefreshVelvetecLicenseMutation.Data(
        refresh_velvetec_license = refresh_velvetec_license
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshVelvetecLicenseMutation.Data) {
      // The name is written even when the value is null, so the output always has this key,
      // holding either an object or null.
      writer.name("refresh_velvetec_license")
      Refresh_velvetec_license.obj().nullable().toJson(writer, customScalarAdapters, value.refresh_velvetec_license)
    }
  }

  object Refresh_velvetec_license : Adapter<RefreshVelvetecLicenseMutation.Refresh_velvetec_license> {
    val RESPONSE_NAMES: List<String> = listOf(
      "licenseKey"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshVelvetecLicenseMutation.Refresh_velvetec_license {
      var licenseKey: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> licenseKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefreshVelvetecLicenseMutation.Refresh_velvetec_license(
        licenseKey = licenseKey
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshVelvetecLicenseMutation.Refresh_velvetec_license) {
      writer.name("licenseKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.licenseKey)
    }
  }
}
