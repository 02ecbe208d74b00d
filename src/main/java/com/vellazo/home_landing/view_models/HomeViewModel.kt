package com.vellazo.home_landing.view_models

/**
 * A private top-level constant, so it is visible only within this file.
 */
private const val TAG = "HomeViewModel"
