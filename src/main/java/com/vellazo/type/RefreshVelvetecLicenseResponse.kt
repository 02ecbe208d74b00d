/*
 * Exposes the schema object type of the same name as one shared ObjectType instance.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class RefreshVelvetecLicenseResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RefreshVelvetecLicenseResponse").build()
  }
}
