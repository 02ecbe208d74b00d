/*
 * Adapts an SDK-side provider to the common ConvertToCreditProvider interface by delegating each
 * call and converting the result. A null provider gives a null adapter.
 */
@file:JvmName("LucraConvertToCreditProviderKt")

package com.vellazo.sdk.core.convert_credit

import com.vellazo.common.convert_credit.ConvertToCreditProvider
import com.vellazo.common.convert_credit.ConvertToCreditWithdrawMethod

fun toConvertToCreditProvider(convertToCreditProvider: LucraConvertToCreditProvider?): ConvertToCreditProvider? {
    return convertToCreditProvider?.let { provider ->
        object : ConvertToCreditProvider {
            override suspend fun getCreditAmount(cashAmount: Double): ConvertToCreditWithdrawMethod? {
                // A null result from the wrapped provider passes through as null without
                // conversion.
                return provider.getCreditAmount(cashAmount)?.toConvertToCreditWithdrawMethod()
            }
        }
    }
}
