/*
 * Defines a GraphQL query with no variables that fetches the active configuration rows, each read
 * through ConfigurationDataFragment, plus the id of every tenant row. The Apollo Kotlin runtime
 * sends the text from document(), or the id from id(), together with name(). It writes no
 * variables and decodes the reply with the adapter from adapter(), guided by the selections under
 * rootField(). The result is one Data holding both lists.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.PreloadGetConfigurationDataQuery_ResponseAdapter
import com.vellazo.fragment.ConfigurationDataFragment
import com.vellazo.selections.PreloadGetConfigurationDataQuerySelections
import com.vellazo.type.Query_root

class PreloadGetConfigurationDataQuery : Query<PreloadGetConfigurationDataQuery.Data> {
  /**
   * With no fields, every instance describes the same request, so equality and hashing go by class
   * alone, and two separate instances compare equal and share a hash code.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> = PreloadGetConfigurationDataQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  ).selections(PreloadGetConfigurationDataQuerySelections.__root).build()

  /**
   * The operation declares no variables, so nothing is written.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public data class Data(
    public val configuration: List<Configuration>,
    public val tenant: List<Tenant>,
  ) : Query.Data

  public data class Tenant(
    public val id: String,
  )

  /**
   * The id, name and value fields are reached through configurationDataFragment rather than
   * directly on this class.
   */
  public data class Configuration(
    public val __typename: String,
    public val configurationDataFragment: ConfigurationDataFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2904e6ceaf4bf815d2940b498e249d43ef250f5501aaecd47c96f16698b18de3"

    /**
     * The where clause keeps only configuration rows whose active equals true, while tenant is
     * requested unfiltered.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query PreloadGetConfigurationData { configuration(where: { active: { _eq: true }  } ) { __typename ...ConfigurationDataFragment } tenant { id } }  fragment ConfigurationDataFragment on configuration { id name value }"

    public const val OPERATION_NAME: String = "PreloadGetConfigurationData"
  }
}
