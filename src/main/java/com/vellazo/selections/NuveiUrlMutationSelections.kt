/*
 * Describes a mutation that builds its input object from nine separate variables, sends it as the
 * input argument of the payment URL field and reads back a URL and an optional id.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLString
import com.vellazo.type.NuveiGetUrlResponse

public object NuveiUrlMutationSelections {
  /**
   * url is non-null whenever the response object exists; id may be null.
   */
  private val nuveiGetUrl: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Each input key reads the variable of the same name except appReturnLink, which reads
   * $redirect_url. Renaming a variable therefore means updating this map too, or the key would
   * reference a variable that the operation does not supply.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "nuvei_get_url",
          type = NuveiGetUrlResponse.type
      ).arguments(listOf(
          CompiledArgument.Builder(
              name = "input",
              value = mapOf(
                "amount" to CompiledVariable("amount"),
                "geo_packet" to CompiledVariable("geo_packet"),
                "parent_url" to CompiledVariable("parent_url"),
                "appReturnLink" to CompiledVariable("redirect_url"),
                "latitude" to CompiledVariable("latitude"),
                "longitude" to CompiledVariable("longitude"),
                "type" to CompiledVariable("type"),
                "paymentMethod" to CompiledVariable("paymentMethod"),
                "upoId" to CompiledVariable("upoId")
            )
        ).build()
      )).selections(nuveiGetUrl).build()
  )
}
