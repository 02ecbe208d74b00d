package com.vellazo.sdk.ui.state

import com.vellazo.data.model.Configuration

/**
 * Holds the last configuration the SDK loaded successfully, for code outside the composition.
 */
object SdkConfigurationManager {
    @Volatile
    var currentConfiguration: Configuration? = null
}
