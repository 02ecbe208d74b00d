package com.vellazo.common.environment

import com.vellazo.common.style_guide.LucraStyleGuide

/**
 * The LucraInstance acts as a container describing the active environment and style guide.
 */
interface LucraInstance {
    /**
     * Source of the base URLs, auth settings and tokens for the active environment.
     */
    val environment: Environment
    /**
     * May be null; SDK leaves it null unless one is passed.
     */
    val styleGuide: LucraStyleGuide?

    /**
     * Describes an environment type.
     */
    interface Environment {
        /** Whether the environment is a production environment. */
        val isProduction: Boolean get() = false
        /** The name of the environment. */
        val name: String
        /** The Base Url for API traffic. */
        val apiBaseUrl: String
        /** The Base Url for WebSocket traffic. */
        val webSocketBaseUrl: String
        /** The Base Url for Forge traffic. */
        val forgeBaseUrl: String
        /** The Base Url for TrackMan auth traffic. */
        val trackmanAuthBaseUrl: String

        /** Base Url for avatar image uploads. */
        val avatarUploadBaseUrl: String

        /** Domain of the authorization server. */
        val authDomain: String
        /** Client identifier of the app at the authorization server. */
        val authClientId: String
        /** Scheme used with the authorization server. */
        val authScheme: String
        /** Identifier of the target resource server. */
        val audience: String
        /** The protocol scheme of the app. */
        val urlScheme: String
        /** Mixpanel Project Token */
        val mixpanelToken: String get() = ""
        /** Sentry Data Source Name */
        val sentryDsn: String get() = ""
        /** Base Url of the feature-flag service's client API. */
        val featureFlagsApiUrl: String get() = ""
        /** The SDK's client key at the feature-flag service. */
        val featureFlagsClientKey: String get() = ""

        /** Describes a production [Environment]. */
        interface Production : Environment {
            /**
             * Any Environment implementing Production reports true here; other environments fall
             * back to the false default above unless they override it themselves.
             */
            override val isProduction: Boolean get() = true
        }
    }
}
