package mdi.sdk

/**
 * Configuration for error reporting
 */
data class ErrorReportingConfig(
    val errorReportingUrl: String,
    val enabled: Boolean
)
