/*
 * Converts the response of VerifyUserScanFinishOutputMutation between JSON and generated Kotlin
 * classes. Data reads the nullable verify_user_scan_finish object and hands it to
 * Verify_user_scan_finish, which reads one required submitted boolean.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.VerifyUserScanFinishOutputMutation

object VerifyUserScanFinishOutputMutation_ResponseAdapter {
  object Data : Adapter<VerifyUserScanFinishOutputMutation.Data> {
    /**
     * This is index 0 for selectName, and the branch number in fromJson depends on this position.
     */
    val RESPONSE_NAMES: List<String> = listOf("verify_user_scan_finish")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyUserScanFinishOutputMutation.Data {
      var _verify_user_scan_finish: VerifyUserScanFinishOutputMutation.Verify_user_scan_finish? = null

      // Reads until selectName returns a value with no branch. A missing key leaves the field
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as a null verify_user_scan_finish.
          0 -> _verify_user_scan_finish = Verify_user_scan_finish.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VerifyUserScanFinishOutputMutation.Data(
        verify_user_scan_finish = _verify_user_scan_finish
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VerifyUserScanFinishOutputMutation.Data
    ) {
      writer.name("verify_user_scan_finish")
      Verify_user_scan_finish.obj().nullable().toJson(writer, customScalarAdapters, value.verify_user_scan_finish)
    }
  }

  object Verify_user_scan_finish : Adapter<VerifyUserScanFinishOutputMutation.Verify_user_scan_finish> {
    /**
     * submitted is the only name the inner reader matches.
     */
    val RESPONSE_NAMES: List<String> = listOf("submitted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyUserScanFinishOutputMutation.Verify_user_scan_finish {
      var _submitted: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _submitted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // submitted!! throws NullPointerException if the object had no submitted key, for example an
      // empty object {}.
      return VerifyUserScanFinishOutputMutation.Verify_user_scan_finish(
        submitted = _submitted!!
      )
    }

    /**
     * Writes submitted as a plain boolean, so the written object always has exactly one key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VerifyUserScanFinishOutputMutation.Verify_user_scan_finish
    ) {
      writer.name("submitted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.submitted)
    }
  }
}
