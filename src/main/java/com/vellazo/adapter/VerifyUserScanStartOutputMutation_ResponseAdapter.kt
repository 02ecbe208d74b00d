/*
 * Converts the response of VerifyUserScanStartOutputMutation between JSON and generated Kotlin
 * classes. Data reads the nullable verify_user_scan_start object, and Verify_user_scan_start reads
 * its one required mobileFormUrl string.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.VerifyUserScanStartOutputMutation

object VerifyUserScanStartOutputMutation_ResponseAdapter {
  object Data : Adapter<VerifyUserScanStartOutputMutation.Data> {
    /**
     * This is index 0 for selectName, matching the single branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("verify_user_scan_start")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyUserScanStartOutputMutation.Data {
      var _verify_user_scan_start: VerifyUserScanStartOutputMutation.Verify_user_scan_start? = null

      // Stops at the first selectName result without a branch. A missing key leaves the field
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Through nullable(), a JSON null for verify_user_scan_start stays null in Data.
          0 -> _verify_user_scan_start = Verify_user_scan_start.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VerifyUserScanStartOutputMutation.Data(
        verify_user_scan_start = _verify_user_scan_start
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VerifyUserScanStartOutputMutation.Data
    ) {
      writer.name("verify_user_scan_start")
      Verify_user_scan_start.obj().nullable().toJson(writer, customScalarAdapters, value.verify_user_scan_start)
    }
  }

  object Verify_user_scan_start : Adapter<VerifyUserScanStartOutputMutation.Verify_user_scan_start> {
    /**
     * mobileFormUrl is the only name matched inside the nested object.
     */
    val RESPONSE_NAMES: List<String> = listOf("mobileFormUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyUserScanStartOutputMutation.Verify_user_scan_start {
      var _mobileFormUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a non-null string here, since there is no nullable wrapper.
          0 -> _mobileFormUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // mobileFormUrl!! throws NullPointerException when the key never appeared, for example on an
      // empty object.
      return VerifyUserScanStartOutputMutation.Verify_user_scan_start(
        mobileFormUrl = _mobileFormUrl!!
      )
    }

    /**
     * Writes the object back as a single mobileFormUrl key with a string value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VerifyUserScanStartOutputMutation.Verify_user_scan_start
    ) {
      writer.name("mobileFormUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.mobileFormUrl)
    }
  }
}
