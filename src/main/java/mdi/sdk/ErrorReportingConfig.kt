package mdi.sdk

/**
 * Configuration for error reporting
 */
internal data class ErrorReportingConfig(
    val errorReportingUrl: String,
    val enabled: Boolean
)
