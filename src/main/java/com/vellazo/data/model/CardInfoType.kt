/*
 * Closed set of tags naming which card input field is meant.
 */
package com.vellazo.data.model

sealed class CardInfoType {

    data object CardNumber : CardInfoType()

    data object Exp : CardInfoType()

    data object ExpMilli : CardInfoType()

    data object CVC_CVV : CardInfoType()
}
