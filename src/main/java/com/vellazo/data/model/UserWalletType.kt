/*
 * Names the two wallet kinds a user can hold.
 */
package com.vellazo.data.model

enum class UserWalletType {
    PAYPAL,
    VENMO
}
