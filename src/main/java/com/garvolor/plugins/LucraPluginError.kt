/*
 * Gives each plugin failure a fixed string code and a readable message. rejectWithError passes
 * both to reject and also nests them as error.code and error.message beside optional details and a
 * timestamp. JavaScript callers can match on these code strings, so renaming one changes what they
 * receive.
 */
package com.garvolor.plugins

/**
 * Standardized error codes and messages for Lucra plugin operations
 */
enum class LucraPluginError(val errorCode: String, val message: String) {
    /**
     * Every code carries the LUCRA_ prefix, but enum names and codes differ in places
     * (CLIENT_INIT_FAILED here), so match on errorCode rather than the enum name.
     */
    CLIENT_INITIALIZATION_FAILED("LUCRA_CLIENT_INIT_FAILED", "Failed to initialize Lucra client. Please check your configuration."),
    CLIENT_UNAVAILABLE("LUCRA_CLIENT_UNAVAILABLE", "Lucra client is not available. Please initialize the client first."),
    INVALID_CONFIGURATION("LUCRA_INVALID_CONFIG", "Invalid Lucra configuration provided."),
    NO_ACTIVITY_AVAILABLE("LUCRA_NO_ACTIVITY", "No activity available to present Lucra flow. Application may not be in foreground."),
    FLOW_PRESENTATION_FAILED("LUCRA_FLOW_PRESENTATION_FAILED", "Failed to present Lucra flow. Please try again."),
    INVALID_FLOW_TYPE("LUCRA_INVALID_FLOW_TYPE", "Invalid flow type specified."),
    INVALID_ARGUMENTS("LUCRA_INVALID_ARGUMENTS", "Invalid or missing arguments provided to Lucra plugin method."),
    USER_NOT_FOUND("LUCRA_USER_NOT_FOUND", "Lucra user information not found. User may not be logged in."),
    INVALID_USER_DATA("LUCRA_INVALID_USER_DATA", "Invalid user data received from Lucra SDK."),
    USER_DATA_CONVERSION_FAILED("LUCRA_USER_DATA_CONVERSION_FAILED", "Failed to convert user data to expected format."),
    LOGOUT_FAILED("LUCRA_LOGOUT_FAILED", "Failed to logout from Lucra client."),
    /**
     * Unlike LOGOUT_FAILED, its message says the session was cleared despite the partial failure.
     */
    LOGOUT_PARTIAL_FAILURE("LUCRA_LOGOUT_PARTIAL_FAILURE", "Logout partially failed but session was cleared."),
    SDK_ERROR("LUCRA_SDK_ERROR", "An error occurred in the Lucra SDK."),
    NETWORK_ERROR("LUCRA_NETWORK_ERROR", "Network error occurred while communicating with Lucra service."),
    TIMEOUT_ERROR("LUCRA_TIMEOUT_ERROR", "Request to Lucra service timed out."),
    UNKNOWN_ERROR("LUCRA_UNKNOWN_ERROR", "An unexpected error occurred.")
}
