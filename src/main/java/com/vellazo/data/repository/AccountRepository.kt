/*
 * Closes the signed-in user's account as a cold flow that emits one Async result. The handler is
 * asked for a coordinate with a geo packet under the withdrawal reason and context. The block it
 * receives sends the close-account mutation with the user's auth0 id and that location.
 */
package com.vellazo.data.repository

import com.velvetec.client.ReasonCode
import com.vellazo.CloseAccountMutation
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.extensions.ApolloErrorsException
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.velvetec.VelveTecContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AccountRepository(
    private val velveTecHandler: VelveTecHandler,
    val authManager: AuthManager,
    val api: ApolloApi
) : CoroutineScope by CoroutineScope(Dispatchers.IO) {

    /**
     * The emitted value is whatever the handler returns from the block. An exception thrown
     * upstream is caught below and emitted as Fail, so the flow does not end with an error.
     */
    fun closeAccount(): Flow<Async<String?>> = flow {
        emit(
            velveTecHandler.getCoordinateWithGeoPacket(
                reasonCode = ReasonCode.TRANSACTION_WITHDRAWAL,
                velveTecContext = VelveTecContext.Withdrawal
            ) { geoJson ->
                val auth0Id: String? = authManager.auth0Id

                return@getCoordinateWithGeoPacket if (auth0Id != null) {
                    val result = api.executeMutation(
                        CloseAccountMutation(
                            auth0Id,
                            geoJson.lat,
                            geoJson.long,
                            geoJson.geoPacket,
                        )
                    )

                    // Because of the safe calls, a null response or a missing field still gives
                    // Success(null), not Fail.
                    Success(result?.data?.init_close_user_account_v2?.account_status)
                } else {
                    // Without an auth0 id, no mutation is sent.
                    Fail(ApolloErrorsException("There was an unexpected error."))
                }
            }
        )
    }.catch { emit(Fail(it)) }

}
