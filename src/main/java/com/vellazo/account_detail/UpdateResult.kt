package com.vellazo.account_detail

/** Outcome of the last profile update, kept until the user acknowledges it. */
internal enum class UpdateResult {
    NotYetUpdated,
    Success,
    Failure,
}
