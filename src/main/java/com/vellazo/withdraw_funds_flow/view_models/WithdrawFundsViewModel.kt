package com.vellazo.withdraw_funds_flow.view_models

private const val ACCOUNT_INFO_LOADING_ERROR = "We're still loading your account information. Please try again in a moment."
private const val GENERIC_WITHDRAW_ERROR = "There was an error with the withdrawal. You can try again or contact our support for assistance."
/**
 * Timeout for the tax info check in milliseconds: 15000 ms is 15 seconds.
 */
private const val TAX_INFO_CHECK_TIMEOUT_MS = 15000L
