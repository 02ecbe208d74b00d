/*
 * Sets a payment method as the user's default and emits a single outcome on the flow collector.
 * Bank accounts and credit cards first clear the local defaults, then run a server mutation whose
 * handled response becomes the result. PayPal and Venmo only update local state and report
 * success. A null id or an unknown method emits a Fail.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.SetDefaultBankAccountMutation
import com.vellazo.SetDefaultCreditCardMutation
import com.vellazo.apollo.api.extensions.ApolloErrorsException
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.model.BankAccountType
import com.vellazo.data.model.CreditCardType
import com.vellazo.data.model.DepositMethod
import com.vellazo.data.util.handleResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SetDefaultCollector(
    private val id: Any?,
    private val depositMethod: DepositMethod,
    private val repository: FundsRepositoryImpl,
) {

    internal suspend fun collect(
        collector: FlowCollector<Async<Boolean>>,
    ) {
        // A null id fails even for PayPal or Venmo, which never use it, because this check runs
        // before the method is examined.
        if (id == null) {
            collector.emit(
                Fail(
                    ApolloErrorsException("id was null."),
                ),
            )
            return
        }
        try {
            val mutation = when (depositMethod) {
                is BankAccountType -> {
                    // Local defaults are cleared before the server call, so they stay cleared even
                    // if the mutation then fails.
                    repository.localPaymentRepository.unsetAllDefaults()
                    SetDefaultBankAccountMutation(id)
                }
                is CreditCardType -> {
                    repository.localPaymentRepository.unsetAllDefaults()
                    SetDefaultCreditCardMutation(id)
                }
                DepositMethod.PayPal -> {
                    repository.localPaymentRepository.setPayPalAsDefault(true)
                    collector.emit(Success(true))
                    return
                }
                DepositMethod.Venmo -> {
                    repository.localPaymentRepository.setVenmoAsDefault(true)
                    collector.emit(Success(true))
                    return
                }
                DepositMethod.Unknown -> {
                    collector.emit(
                        Fail(
                            ApolloErrorsException("Deposit method was unknown."),
                        ),
                    )
                    return
                }
            }
            collector.emit(
                repository.apolloApi.mutation(mutation).handleResponse { true },
            )
        } catch (e: Exception) {
            // Any exception from the local repository or the mutation is emitted as a Fail instead
            // of propagating to the caller.
            collector.emit(
                Fail(e),
            )
        }
    }
}
