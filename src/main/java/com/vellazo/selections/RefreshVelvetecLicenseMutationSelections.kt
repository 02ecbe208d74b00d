/*
 * Describes a license refresh mutation whose root field takes no arguments; its nullable response
 * exposes only a nullable licenseKey string, so either level may be absent.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.vellazo.type.GraphQLString
import com.vellazo.type.RefreshVelvetecLicenseResponse

public object RefreshVelvetecLicenseMutationSelections {
  private val __refresh_velvetec_license: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "licenseKey",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "refresh_velvetec_license",
      type = RefreshVelvetecLicenseResponse.type
    ).selections(__refresh_velvetec_license).build()
  )
}
