package com.vellazo.account_detail

/** The profile inputs the screen hands to the view model on save, in onTrySubmit's order. */
internal data class UserInfo(
    val userName: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val streetAddress: String,
    val city: String,
    val state: String,
    val zipCode: String,
)
