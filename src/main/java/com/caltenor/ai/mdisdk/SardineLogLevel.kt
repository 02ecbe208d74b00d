/*
 * Six log severities ranked by integer, from FATAL 0 to VERBOSE 5.
 */
package com.caltenor.ai.mdisdk

enum class SardineLogLevel(val level: Int) {
    FATAL(0),
    ERROR(1),
    WARN(2),
    INFO(3),
    DEBUG(4),
    VERBOSE(5)
}
