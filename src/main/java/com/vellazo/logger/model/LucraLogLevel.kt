/*
 * Four log levels, with ordinals rising in declaration order from Debug to Error.
 */
package com.vellazo.logger.model

enum class LucraLogLevel {
    Debug,
    Info,
    Warning,
    Error
}
