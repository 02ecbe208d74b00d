/*
 * Maps the SDK withdraw method and card theme onto their common-module counterparts field by
 * field. Values pass through unchanged, except that the nested theme is converted as well.
 */
@file:JvmName("LucraConvertToCreditWithdrawMethodKt")

package com.vellazo.sdk.core.convert_credit

import com.vellazo.common.convert_credit.ConvertToCreditWithdrawMethod
import com.vellazo.common.convert_credit.WithdrawCardTheme

fun LucraConvertToCreditWithdrawMethod.toConvertToCreditWithdrawMethod(): ConvertToCreditWithdrawMethod {
    return ConvertToCreditWithdrawMethod(
        id = this.id,
        conversionTerms = this.conversionTerms,
        title = this.title,
        amount = this.amount,
        convertedAmount = this.convertedAmount,
        convertedAmountDisplay = this.convertedAmountDisplay,
        shortDescription = this.shortDescription,
        longDescription = this.longDescription,
        iconUrl = this.iconUrl,
        metaData = this.metaData,
        theme = this.theme?.toWithdrawCardTheme(),
    )
}

/**
 * Copies all four color strings as they are, with no format checking.
 */
fun LucraWithdrawCardTheme.toWithdrawCardTheme(): WithdrawCardTheme {
    return WithdrawCardTheme(
        cardColor = this.cardColor,
        cardTextColor = this.cardTextColor,
        pillColor = this.pillColor,
        pillTextColor = this.pillTextColor,
    )
}
