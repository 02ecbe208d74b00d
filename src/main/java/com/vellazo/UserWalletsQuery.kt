/*
 * Models the GraphQL query "UserWallets", which lists the wallet types held by one user.
 * serializeVariables writes the single required userId variable through the variables adapter.
 * adapter() parses the response into Data, a list of User_wallet entries that each carry one
 * wallet_types_enum value. The runtime reads the id, document and name constants to send the
 * request, and rootField() supplies the compiled selections under "data".
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.UserWalletsQuery_ResponseAdapter
import com.vellazo.adapter.UserWalletsQuery_VariablesAdapter
import com.vellazo.selections.UserWalletsQuerySelections
import com.vellazo.type.Query_root
import com.vellazo.type.wallet_types_enum
import java.io.IOException

public data class UserWalletsQuery(
  public val userId: Any,
) : Query<UserWalletsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    UserWalletsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UserWalletsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = Query_root.type
    )
      .selections(UserWalletsQuerySelections.__root)
      .build()
  }

  public data class Data(
    public val user_wallets: List<User_wallet>,
  ) : Query.Data

  public data class User_wallet(
    public val wallet_type: wallet_types_enum,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "a682a383f9f74e042ab14e7e5928bb6aa149789ead3aa90f636316e2889ca5f6"

    /**
     * The where clause keeps only rows whose user_id equals $userId, and only wallet_type is
     * selected from each row.
     */
    public val OPERATION_DOCUMENT: String =
        "query UserWallets(${'$'}userId: uuid!) { user_wallets(where: { user_id: { _eq: ${'$'}userId }  } ) { wallet_type } }"

    public const val OPERATION_NAME: String = "UserWallets"
  }
}
