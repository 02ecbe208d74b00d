package com.vellazo.irl_contest_details

/**
 * Tag for log messages, named after the view model.
 */
private const val TAG = "IRLContestDetailsViewModel"
