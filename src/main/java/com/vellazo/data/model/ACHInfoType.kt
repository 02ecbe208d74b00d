/*
 * Sealed set of four singleton values, one for each ACH bank-account detail.
 */
package com.vellazo.data.model

sealed class ACHInfoType {
    data object AccountNumber : ACHInfoType()
    data object ConfirmAccountNumber : ACHInfoType()
    data object RoutingNumber : ACHInfoType()
    data object AccountType : ACHInfoType()
}
