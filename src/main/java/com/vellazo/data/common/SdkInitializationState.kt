/*
 * Holds SDK initialization status as a StateFlow of Async results and runs the initialization
 * mutation that fills it. initializeSdkTenant sets Loading, collects the first completion of the
 * private initializeSDK flow and maps it. A blank tenant id becomes a failure. A non-blank one is
 * pushed to the auth manager, the tenantId flow and the logger traits before success is recorded.
 * Callers suspend on the await methods until the state moves on, and the mark methods can also be
 * called directly to drive the state.
 */
package com.vellazo.data.common

import com.apollographql.apollo3.api.Optional
import com.vellazo.InitSdkMutation
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.ErrorEntity
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.firstCompletion
import com.vellazo.data.util.network.NetworkMonitor
import com.vellazo.logger.LucraLogger
import com.vellazo.type.ApiKeyTypeEnum
import com.vellazo.type.InitializeClientSdkInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class SdkInitializationState(
  private val apolloApi: ApolloApi,
  private val authManager: AuthManager,
  private val networkMonitor: NetworkMonitor,
  private val lucraLogger: LucraLogger,
) {

  private companion object {
    /**
     * Key under which the tenant id is sent to the logger traits.
     */
    @Deprecated("Deprecated")
    const val TRAIT_TENANT_ID = "tenantId"
  }

  /**
   * Starts as Loading, so awaiters stay suspended until initializeSdkTenant or a mark method sets
   * a result.
   */
  private val _initializationState = MutableStateFlow<Async<SdkInitializationResult>>(Loading())
  val initializationState: StateFlow<Async<SdkInitializationResult>> = _initializationState

  /**
   * Stays null until an initialization yields a non-blank tenant id; markFailure and
   * markInitializing do not reset it.
   */
  private val _tenantId = MutableStateFlow<String?>(null)
  val tenantId: StateFlow<String?> = _tenantId

  /**
   * Suspends until the state passes Async.isSuccessful, so a failure on its own does not resume
   * this call.
   */
  suspend fun awaitSuccessfulInitialization() {
    initializationState.first { Async.isSuccessful(it) }
  }

  suspend fun awaitInitializationCompletion(): Async<SdkInitializationResult> =
    initializationState.firstCompletion()

  /**
   * Logs the wait only if still loading; a Fail is logged as non-fatal and returns false, and any
   * other completion also returns false.
   */
  suspend fun awaitInitializationOutcome(): Boolean {
    if (Async.isLoading(initializationState.value)) {
      lucraLogger.info("Waiting for Lucra SDK initialization to complete")
    }
    return when (val completion = initializationState.firstCompletion()) {
      is Success -> true
      is Fail -> {
        lucraLogger.logNonFatalException(
          completion.error,
          "Lucra SDK initialization failed. Message: ${completion.errorEntity.message}",
        )
        false
      }
      else -> false
    }
  }

  fun markInitializing() {
    _initializationState.value = Loading()
  }

  fun markSuccess(result: SdkInitializationResult) {
    _initializationState.value = Success(result)
    lucraLogger.info("Lucra SDK successfully initialized")
  }

  fun markFailure(failure: Fail<SdkInitializationResult>) {
    lucraLogger.logNonFatalException(
      failure.error,
      "Lucra SDK initialization failed. Check SDK keys/configuration. Message: ${failure.errorEntity.message}",
    )
    _initializationState.value = failure
  }

  suspend fun initializeSdkTenant(apiKey: String): Async<SdkInitializationResult> {
    markInitializing()

    return when (val completion = initializeSDK(apiKey).firstCompletion()) {
      is Success -> {
        val result = completion()
        val tenantId = result.tenantId
        // Catches the empty-string fallback used when the response or any nested field is null.
        if (tenantId.isBlank()) {
          val failure = missingTenantFailure()
          markFailure(failure)
          failure
        } else {
          // Tenant id is propagated before markSuccess, so awaiters resumed by the success already
          // see it set.
          authManager.updateTenantId(tenantId)
          _tenantId.value = tenantId
          lucraLogger.traitKeys(mapOf(TRAIT_TENANT_ID to tenantId))
          markSuccess(result)
          completion
        }
      }

      is Fail -> {
        val failure = completion.toInitializationFailure()
        markFailure(failure)
        failure
      }

      else -> completion
    }
  }

  private fun initializeSDK(apiKey: String): Flow<Async<SdkInitializationResult>> = flow {
    // Reads only the current connectivity value; when offline it emits a NoNetwork failure and
    // skips the API call.
    if (networkMonitor.isOnline().value.not()) {
      emit(Fail(NetworkMonitor.NoNetworkException(), ErrorEntity.ApiError.NoNetwork))
      return@flow
    }

    val response = apolloApi.executeNoAuthNoTenantMutation(
      InitSdkMutation(
        params = InitializeClientSdkInput(
          key = Optional.present(apiKey),
          key_type = ApiKeyTypeEnum.MOBILE,
        ),
      ),
    )

    emit(
      Success(
        SdkInitializationResult(
          tenantId = response?.data?.initialize_client_sdk?.tenant_id ?: "",
        ),
      ),
    )
  }.catch { throwable ->
    emit(Fail(throwable, apolloApi.getErrorEntity(throwable)))
  }

  /**
   * Reports a blank tenant as an UnauthorizedApiKey error.
   */
  private fun missingTenantFailure(): Fail<SdkInitializationResult> =
    Fail(
      error = IllegalStateException("Unable to identify SDK instance's tenant"),
      errorEntity = ErrorEntity.ApiError.UnauthorizedApiKey,
    )

  /**
   * Keeps the original throwable. A Generic entity is replaced by one that apolloApi derives from
   * that throwable, and any other entity is kept as is.
   */
  private fun Fail<SdkInitializationResult>.toInitializationFailure():
    Fail<SdkInitializationResult> = Fail(
      error = error,
      errorEntity = if (errorEntity is ErrorEntity.Generic) {
        apolloApi.getErrorEntity(error)
      } else {
        errorEntity
      },
    )
}
