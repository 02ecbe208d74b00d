package com.caltenor.ai.mdisdk

/** The Sardine service an SDK build talks to; see UrlBuilder for the hosts of each. */
enum class SardineEnvironment {
    PRODUCTION,
    SANDBOX
}
