/*
 * Builds HTTPS addresses for API calls, pixel images and background images from Options. Each
 * builder either uses an explicit subdomain override as the host or assembles one from a prefix
 * chosen by environment and region, followed by options.baseUrl, or DOMAIN when baseUrl is empty.
 * getEventsUrl and getConfigUrl share buildApiBaseUrl and append fixed paths. The pixel and
 * background builders return a Uri.Builder for further editing.
 */
package com.caltenor.ai.mdisdk

import android.net.Uri

/**
 * Builds service endpoint URLs based on SDK configuration.
 */
internal abstract class UrlBuilder {

    companion object {
        private const val DOMAIN = "service.example"

        fun getEventsUrl(options: Options): String {
            val baseUrl = buildApiBaseUrl(options)
            return "$baseUrl/v1/events/android-sdk"
        }

        fun getConfigUrl(options: Options): String {
            val baseUrl = buildApiBaseUrl(options)
            return "$baseUrl/v1/config"
        }

        fun buildPixelUri(options: Options): Uri.Builder {
            val urlBuilder = StringBuilder()

            // The override needs more than one character and becomes the whole host, with no
            // region or environment prefix.
            if (options.pixelSubdomain.length > 1) {
                urlBuilder.append("https://")
                urlBuilder.append(options.pixelSubdomain)
                urlBuilder.append("/v1/b.png")
            } else {
                val host = options.baseUrl.ifEmpty { DOMAIN }
                urlBuilder.append(host)
                urlBuilder.append("/v1/b.png")

                if (SardineEnvironment.PRODUCTION == options.environment) {
                    val insertion = StringBuilder("https://p")
                    when (options.region) {
                        Options.Region.EU -> insertion.append(".eu")
                        Options.Region.CA -> insertion.append(".ca")
                        Options.Region.AU -> insertion.append(".au")
                        Options.Region.IN -> insertion.append(".in")
                        else -> {}
                    }
                    insertion.append(".")
                    urlBuilder.insert(0, insertion.toString())
                } else {
                    if (options.region == Options.Region.EU) {
                        val insertion = StringBuilder("https://p.sandbox")
                        when (options.region) {
                            Options.Region.EU -> insertion.append(".eu")
                            Options.Region.CA -> insertion.append(".ca")
                            Options.Region.AU -> insertion.append(".au")
                            Options.Region.IN -> insertion.append(".in")
                            else -> {}
                        }
                        insertion.append(".")
                        urlBuilder.insert(0, insertion.toString())
                    } else {
                        urlBuilder.insert(0, "https://p.sandbox.")
                    }
                }
            }

            return Uri.parse(urlBuilder.toString()).buildUpon()
        }

        fun buildBackgroundUri(icId: String, options: Options): Uri.Builder {
            val base = if (options.baseUrl.isEmpty()) DOMAIN else options.baseUrl
            var baseUrl = "$base/bg.png"

            if (options.dnsSubdomain.isNotEmpty() && options.dnsSubdomain.isNotEmpty()) {
                baseUrl = "${options.dnsSubdomain}/bg.png"
                val fullUrl = "https://$icId.$baseUrl"
                return Uri.parse(fullUrl).buildUpon()
            } else {
                if (SardineEnvironment.PRODUCTION == options.environment) {
                    baseUrl = "https://$icId.d.$baseUrl"
                    return Uri.parse(baseUrl).buildUpon()
                } else {
                    baseUrl = "https://$icId.d.sandbox.$baseUrl"
                    return Uri.parse(baseUrl).buildUpon()
                }
            }
        }

        // ---- internal methods -------------------------------------------------

        internal fun buildApiBaseUrl(options: Options): String {
            val urlBuilder = StringBuilder()

            if (options.apiSubdomain.length > 1) {
                urlBuilder.append("https://")
                urlBuilder.append(options.apiSubdomain)
            } else {
                val regionDomain = when (options.region) {
                    Options.Region.EU -> ".eu"
                    Options.Region.CA -> ".ca"
                    Options.Region.AU -> ".au"
                    Options.Region.IN -> ".in"
                    else -> ""
                }

                val host = options.baseUrl.ifEmpty { DOMAIN }
                urlBuilder.append(host)

                // With no else branch, this expression compiles only because PRODUCTION and
                // SANDBOX cover every case of the enum.
                val format = when (options.environment) {
                    SardineEnvironment.PRODUCTION -> {
                        val prodDomain = when (options.region) {
                            Options.Region.EU -> ".eu"
                            Options.Region.CA -> ".ca"
                            Options.Region.AU -> ".au"
                            Options.Region.IN -> ".in"
                            else -> regionDomain
                        }
                        "https://api$prodDomain."
                    }
                    SardineEnvironment.SANDBOX -> {
                        val sandboxDomain = if (options.region == Options.Region.EU) ".eu" else ""
                        "https://api.sandbox$sandboxDomain."
                    }
                }

                urlBuilder.insert(0, String.format(format, regionDomain))
            }

            return urlBuilder.toString()
        }
    }
}
