package com.vellazo.core.designsystem.logger

import com.vellazo.logger.ApplicationLucraLogger

/**
 * The application-wide analytics logger the SDK installs while it runs; null when none is set.
 */
var globalApplicationLucraLogger: ApplicationLucraLogger? = null
