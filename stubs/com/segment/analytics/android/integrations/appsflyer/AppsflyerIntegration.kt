// Stand-in for com.segment.analytics.android.integrations:appsflyer, not usable from Maven Central: the factory Segment's builder registers; forwards nothing.
package com.segment.analytics.android.integrations.appsflyer

import com.segment.analytics.Integration

class AppsflyerIntegration private constructor() : Integration {
    companion object {
        @JvmField
        val FACTORY: Integration.Factory = object : Integration.Factory {
            override val key: String = "AppsFlyer"
        }
    }
}
