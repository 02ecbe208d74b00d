/*
 * Routes payment-method queries, deletions, deposits and withdrawals to the GraphQL client, the
 * balance service, the Braintree repository and local preference storage, and hands each result
 * back to callers as a Flow of Async values. Most methods build a cold flow that emits a single
 * value, and many turn thrown errors into Fail through catch or try. Deposits and withdrawals
 * first call velveTecHandler.getCoordinateWithGeoPacket with a reason code and a context. The
 * money work then runs inside the lambda that receives the packet, and whatever the handler
 * returns is emitted. PayPal and Venmo default flags are stored only through
 * localPaymentRepository and are read back by checkIfLocalDefaultPaymentMethodsAreSet.
 */
package com.vellazo.data.repository.implementations

import com.velvetec.client.ReasonCode
import com.vellazo.AvailablePromotion
import com.vellazo.DeleteBankAccountAeropayMutation
import com.vellazo.DeleteCreditCardMutation
import com.vellazo.DeleteNuveiAccountMutation
import com.vellazo.GetAvailablePromotionsQuery
import com.vellazo.LucraBucksTransactionHistoryQuery
import com.vellazo.PreloadGetBankAccountsQuery
import com.vellazo.PreloadGetCreditCardsQuery
import com.vellazo.UserWalletsQuery
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.extensions.toAvailablePromotions
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.asyncMap
import com.vellazo.common.convert_credit.ConvertToCreditWithdrawMethod
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.model.BraintreeSupportedPaymentMethod
import com.vellazo.data.model.Configuration
import com.vellazo.data.model.ConvertToCreditResponse
import com.vellazo.data.model.DepositInfo
import com.vellazo.data.model.DepositMethod
import com.vellazo.data.model.NuveiUrlPaymentMethod
import com.vellazo.data.model.NuveiUrlResponse
import com.vellazo.data.model.ProviderName
import com.vellazo.data.model.UserACHInfo
import com.vellazo.data.model.UserBalance
import com.vellazo.data.model.UserCreditCardInfo
import com.vellazo.data.model.UserWalletType
import com.vellazo.data.model.WithdrawInfo
import com.vellazo.data.model.WithdrawMethod
import com.vellazo.data.repository.BraintreePaymentRepository
import com.vellazo.data.repository.FundsRepository
import com.vellazo.data.repository.LocalPaymentPreferenceRepository
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.data.util.handleResponse
import com.vellazo.forge.api.ForgeApi
import com.vellazo.forge.api.balance.ForgeBalanceService
import com.vellazo.velvetec.VelveTecContext
import com.vellazo.type.NuveiPaymentMethod
import com.vellazo.type.wallet_types_enum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * apolloApi, forgeBalanceService and localPaymentRepository are internal, so code in the same
 * module can use them, such as NuveiProviderUrlResult, which is handed this instance.
 */
class FundsRepositoryImpl(
    internal val apolloApi: ApolloApi,
    private val forgeApi: ForgeApi,
    internal val forgeBalanceService: ForgeBalanceService,
    private val predicates: ApiPredicates,
    private val velveTecHandler: VelveTecHandler,
    private val braintreePaymentRepository: BraintreePaymentRepository,
    internal val localPaymentRepository: LocalPaymentPreferenceRepository
) : FundsRepository {

    /**
     * Maps each non-null bank account to UserACHInfo; a null response, data or list gives an empty
     * list, and errors from the query or the mapping are emitted as Fail. providerName is looked
     * up from the raw enum value, which may be null.
     */
    override suspend fun queryUserBankAccountInfo(): Flow<Async<List<UserACHInfo>>> =
        predicates.requireNetworkAndAuth {
            apolloApi.executeQuery(PreloadGetBankAccountsQuery())
        }.asyncMap { query ->
            query?.data?.bank_accounts?.filterNotNull()?.map { account ->
                UserACHInfo(
                    displayName = account.bankAccountFragment.display_name,
                    id = account.bankAccountFragment.id,
                    lastFour = account.bankAccountFragment.last_4,
                    isDefaultAccount = account.bankAccountFragment.default_account,
                    providerName = ProviderName.findByRawValue(account.bankAccountFragment.provider_name?.rawValue),
                    accountId = account.bankAccountFragment.account_id
                )
            } ?: emptyList()
        }.catch { cause ->
            emit(Fail(cause))
        }


    /**
     * handleResponse turns the mutation response into an Async, mapping returned data to true;
     * exceptions thrown while sending the mutation are caught and emitted as Fail.
     */
    override suspend fun deleteCard(id: Any): Flow<Async<Boolean>> =
        flow {
            val response =
                apolloApi.mutation(DeleteCreditCardMutation(id))
            val success = response.handleResponse { true }
            emit(success)
        }.catch { cause ->
            emit(Fail(cause))
        }

    override suspend fun deleteBankAccount(id: Any): Flow<Async<Boolean>> =
        flow {
            val response =
                apolloApi.mutation(DeleteBankAccountAeropayMutation(id))
            val success = response.handleResponse { true }
            emit(success)
        }.catch { cause ->
            emit(Fail(cause))
        }

    /**
     * upoId is cast to String, so a non-String id throws ClassCastException inside the flow, and
     * catch then emits it as Fail.
     */
    override suspend fun deleteNuveiPaymentMethod(
        upoId: Any,
        nuveiPaymentMethod: NuveiPaymentMethod
    ): Flow<Async<Boolean>> =
        flow {
            val response =
                apolloApi.mutation(
                    DeleteNuveiAccountMutation(
                        upoId as String,
                        nuveiPaymentMethod
                    )
                )
            val success = response.handleResponse { true }
            emit(success)
        }.catch { cause ->
            emit(Fail(cause))
        }

    /**
     * isWithdrawal chooses the Withdrawal or Deposit context. The lambda builds
     * NuveiProviderUrlResult around this repository and fetches the URL with the packet. There is
     * no catch here, so exceptions reach the collector.
     */
    override suspend fun getNuveiProviderUrl(
        parentUrl: String,
        returnLink: String,
        amount: Double,
        isWithdrawal: Boolean,
        nuveiUrlPaymentMethod: NuveiUrlPaymentMethod,
        upoId: String?
    ): Flow<Async<NuveiUrlResponse?>> =
        flow {
            emit(
                velveTecHandler
                    .getCoordinateWithGeoPacket(
                        reasonCode = ReasonCode.TRANSACTION_WITHDRAWAL,
                        velveTecContext = if (isWithdrawal) VelveTecContext.Withdrawal else VelveTecContext.Deposit
                    ) { geoPacket ->
                        NuveiProviderUrlResult(nuveiUrlPaymentMethod, this@FundsRepositoryImpl, isWithdrawal, upoId, parentUrl, returnLink, amount).fetch(geoPacket)
                    }
            )
        }

    /**
     * Returns the Braintree repository's flow unchanged, so its error handling applies.
     */
    override suspend fun depositFundViaPayPal(
        amount: Double,
        nonce: String,
        providerUserId: String,
        deviceData: String
    ): Flow<Async<Boolean>> {
        return braintreePaymentRepository.paypalDeposit(amount, nonce, providerUserId, deviceData)
    }

    /**
     * Same delegation as PayPal, using the Venmo deposit call.
     */
    override suspend fun depositFundViaVenmo(
        amount: Double,
        nonce: String,
        providerUserId: String,
        deviceData: String
    ): Flow<Async<Boolean>> {
        return braintreePaymentRepository.venmoDeposit(amount, nonce, providerUserId, deviceData)
    }


    /**
     * The deposit runs inside the lambda through DepositFundViaCreditCardResult with the packet,
     * and the handler's return value is the flow's only emission.
     */
    override suspend fun depositFundViaCreditCard(
        depositInfo: DepositInfo,
        configuration: Configuration,
        userCreditCardInfo: UserCreditCardInfo
    ): Flow<Async<Boolean>> = flow {
        emit(
            velveTecHandler
                .getCoordinateWithGeoPacket(
                    reasonCode = ReasonCode.TRANSACTION_DEPOSIT,
                    velveTecContext = VelveTecContext.Deposit
                ) { geoLocationPacket ->
                    DepositFundViaCreditCardResult(apolloApi, depositInfo, userCreditCardInfo, geoLocationPacket)
                }
        )
    }

    /**
     * Mirrors the card deposit, building DepositFundsViaBankAccountResult from the ACH account and
     * the packet.
     */
    override suspend fun depositFundsViaBankAccount(
        depositInfo: DepositInfo,
        configuration: Configuration,
        userACHInfo: UserACHInfo
    ): Flow<Async<Boolean>> = flow {
        emit(
            velveTecHandler
                .getCoordinateWithGeoPacket(
                    reasonCode = ReasonCode.TRANSACTION_DEPOSIT,
                    velveTecContext = VelveTecContext.Deposit
                ) { geoLocationPacket ->
                    DepositFundsViaBankAccountResult(apolloApi, userACHInfo, depositInfo, geoLocationPacket)
                }
        )
    }

    /**
     * Only PayPal and Venmo are tracked locally, and choosing one clears the other. Any other
     * method clears both, so checkIfLocalDefaultPaymentMethodsAreSet then returns null. For
     * example, setDefault(Venmo, x) leaves PayPal false and Venmo true. Each branch emits
     * Success(true).
     */
    override suspend fun setDefault(depositMethod: DepositMethod, id: Any): Flow<Async<Boolean>> {
        return flow {
            when (depositMethod) {
                DepositMethod.PayPal -> {
                    localPaymentRepository.setPayPalAsDefault(true)
                    localPaymentRepository.setVenmoAsDefault(false)
                    emit(Success(true))
                }

                DepositMethod.Venmo -> {
                    localPaymentRepository.setPayPalAsDefault(false)
                    localPaymentRepository.setVenmoAsDefault(true)
                    emit(Success(true))
                }

                else -> {
                    localPaymentRepository.setPayPalAsDefault(false)
                    localPaymentRepository.setVenmoAsDefault(false)
                    emit(Success(true))
                }
            }
        }
    }

    /**
     * PayPal is checked first, so if both flags were somehow true, PayPal is reported.
     */
    override fun checkIfLocalDefaultPaymentMethodsAreSet(): BraintreeSupportedPaymentMethod? {
        return when {
            localPaymentRepository.isPayPalDefault() -> DepositMethod.PayPal
            localPaymentRepository.isVenmoDefault() -> DepositMethod.Venmo
            else -> return null
        }
    }

    /**
     * Reads the summed lucra_bucks from the transaction aggregate. The as? Int cast means a null
     * anywhere in the chain, or a sum of another numeric type, yields 0. Exceptions are caught
     * inside the flow and emitted as Fail.
     */
    override suspend fun getLucraBucksTransactionTotal(): Flow<Async<Int>> {
        return flow {
            try {
                val apolloResponse = apolloApi.query(LucraBucksTransactionHistoryQuery())
                val totalLucraBucksBalance =
                    apolloResponse.handleResponse { response ->
                        (response?.transactions_aggregate?.aggregate?.sum?.lucra_bucks
                                as? Int) ?: 0
                    }
                emit(totalLucraBucksBalance)
            } catch (e: Exception) {
                emit(Fail(e))
            }
        }
    }

    /**
     * withdrawMethod is compared with == against a new ACHDeposit() instance, so this branch is
     * taken only when equals holds; every other method goes to the physical-check path.
     */
    override suspend fun withdrawFunds(
        withdrawInfo: WithdrawInfo,
        configuration: Configuration
    ) =
        if (withdrawInfo.withdrawMethod == WithdrawMethod.ACHDeposit())
            withdrawWithACH(
                withdrawInfo,
                configuration
            )
        else withdrawWithPhysicalCheck(
            withdrawInfo,
            configuration
        )

    /**
     * Uses the withdrawal reason and context. The conversion itself is done by
     * withdrawWithConvertToCreditResult with the packet, and its result is emitted.
     */
    override suspend fun withdrawWithConvertToCredit(withdrawMethod: ConvertToCreditWithdrawMethod):
            Flow<Async<ConvertToCreditResponse>> = flow {
        emit(
            velveTecHandler
                .getCoordinateWithGeoPacket(
                    reasonCode = ReasonCode.TRANSACTION_WITHDRAWAL,
                    velveTecContext = VelveTecContext.Withdrawal
                ) { velveTecPacket ->
                    withdrawWithConvertToCreditResult(withdrawMethod, velveTecPacket)


                }
        )
    }

    /**
     * Returns the Braintree PayPal withdrawal flow as is.
     */
    override suspend fun withdrawFundsViaPaypal(amount: Double): Flow<Async<Boolean>> {
        return braintreePaymentRepository.paypalWithdrawal(amount)
    }

    /**
     * Returns the Braintree Venmo withdrawal flow as is.
     */
    override suspend fun withdrawFundsViaVenmo(amount: Double): Flow<Async<Boolean>> {
        return braintreePaymentRepository.venmoWithdrawal(amount)
    }

    /**
     * ACH withdrawal runs inside the withdrawal-context lambda via withdrawWithACHResult, and the
     * handler's return is emitted once.
     */
    override suspend fun withdrawWithACH(
        withdrawInfo: WithdrawInfo,
        configuration: Configuration
    ): Flow<Async<Boolean>> = flow {
        emit(
            velveTecHandler.getCoordinateWithGeoPacket(
                reasonCode = ReasonCode.TRANSACTION_WITHDRAWAL,
                velveTecContext = VelveTecContext.Withdrawal
            ) { velveTecPacket ->
                withdrawWithACHResult(withdrawInfo, velveTecPacket)
            }
        )
    }

    /**
     * Check withdrawal follows the same pattern through withdrawWithPhysicalCheckResult.
     */
    override suspend fun withdrawWithPhysicalCheck(
        withdrawInfo: WithdrawInfo,
        configuration: Configuration
    ): Flow<Async<Boolean>> = flow {
        emit(
            velveTecHandler.getCoordinateWithGeoPacket(
                reasonCode = ReasonCode.TRANSACTION_WITHDRAWAL,
                velveTecContext = VelveTecContext.Withdrawal
            ) { velveTecPacket ->
                withdrawWithPhysicalCheckResult(withdrawInfo, velveTecPacket)
            }

        )
    }

    /**
     * Each card is built with UserCreditCardInfo.mergeCreditCardFragment, and a null list gives an
     * empty list. There is no catch, so a failing query throws to the collector instead of
     * emitting Fail.
     */
    override fun queryUserCreditInfo(): Flow<Async<List<UserCreditCardInfo>>> = flow {
        val apolloResponse = apolloApi.query(PreloadGetCreditCardsQuery())
        val creditCards = apolloResponse.handleResponse { response ->
            response?.credit_cards?.map { credit_card ->
                UserCreditCardInfo.mergeCreditCardFragment(credit_card.creditCardFragment)
            } ?: emptyList()
        }
        emit(creditCards)
    }

    /**
     * requireNetworkAndAuth wraps the block, and a null at any level of the response gives an
     * empty list.
     */
    override fun getAvailablePromotions(): Flow<Async<List<AvailablePromotion>>> =
        predicates.requireNetworkAndAuth {
            apolloApi.executeQuery(GetAvailablePromotionsQuery())
                ?.data?.get_available_promotions?.promotions?.toAvailablePromotions()
                ?: emptyList<AvailablePromotion>()
        }

    /**
     * forgeApi.execute wraps the balance service call, and only balance and withdrawableBalance
     * are copied into UserBalance.
     */
    override fun getUserBalance(): Flow<Async<UserBalance>> =
        predicates.requireNetworkAndAuth {
            val response = forgeApi.execute { forgeBalanceService.getUserBalance() }
            UserBalance(
                balance = response.balance,
                withdrawableBalance = response.withdrawableBalance
            )
        }

    /**
     * Only PAYPAL and VENMO wallet types are kept, and mapNotNull drops the rest; for example,
     * [PAYPAL, other, VENMO] becomes [PAYPAL, VENMO]. A null response gives an empty list, and
     * errors are emitted as Fail.
     */
    override suspend fun fetchUserWallets(userId: String): Flow<Async<List<UserWalletType>>> =
        predicates.requireNetworkAndAuth {
            apolloApi.executeQuery(UserWalletsQuery(userId))
        }.asyncMap { query ->
            query?.data?.user_wallets?.mapNotNull {
                when (it.wallet_type) {
                    wallet_types_enum.PAYPAL -> UserWalletType.PAYPAL
                    wallet_types_enum.VENMO -> UserWalletType.VENMO
                    else -> null
                }
            } ?: emptyList()
        }.catch { cause ->
            emit(Fail(cause))
        }
}
