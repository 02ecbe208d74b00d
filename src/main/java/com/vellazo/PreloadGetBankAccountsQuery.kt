/*
 * Defines a GraphQL query with no variables that fetches the user's bank accounts for the Apollo
 * Kotlin runtime. The runtime decodes the reply through adapter() into Data, whose list holds
 * Bank_account wrappers around BankAccountFragment. rootField() describes the same selection tree
 * from the query root.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.PreloadGetBankAccountsQuery_ResponseAdapter
import com.vellazo.fragment.BankAccountFragment
import com.vellazo.selections.PreloadGetBankAccountsQuerySelections
import com.vellazo.type.Query_root

@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "RemoveExplicitTypeArguments",
  "PrivatePropertyName",
  "UNUSED_PARAMETER",
  "DEPRECATION",
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
  "REDUNDANT_PROJECTION"
)
/**
 * It is a plain class because a Kotlin data class needs at least one constructor property. To make
 * up for that, equals and hashCode treat every instance as the same query, so any two can replace
 * each other as map keys or in cache lookups.
 */
public class PreloadGetBankAccountsQuery() : Query<PreloadGetBankAccountsQuery.Data> {
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  // The operation takes no variables.
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public override fun adapter(): Adapter<Data> = PreloadGetBankAccountsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", Query_root.type)
      .selections(PreloadGetBankAccountsQuerySelections.__root)
      .build()

  /**
   * Elements may be null, so callers must skip null entries before reading bankAccountFragment.
   */
  public data class Data(
    public val bank_accounts: List<Bank_account?>
  ) : Query.Data

  public data class Bank_account(
    public val __typename: String,
    public val bankAccountFragment: BankAccountFragment
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0d80c1770a70cc4bc8db347420cc7e286159e9707ed812dd7a8bef934474e434"

    /**
     * The query sets no limit, so every account the server returns is included, sorted on
     * default_account.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query PreloadGetBankAccounts { bank_accounts(order_by: { default_account: desc } ) { __typename ...BankAccountFragment } }  fragment BankAccountFragment on bank_accounts { display_name id last_4 default_account provider_name account_id }"

    public const val OPERATION_NAME: String = "PreloadGetBankAccounts"
  }
}
