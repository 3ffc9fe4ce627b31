/*
 * Configures Ktor's Logging feature to use the logger built by k0(8) and to record everything at
 * LogLevel.ALL.
 */
package com.payu.payuanalytics.analytics.network

import androidx.compose.animation.core.k0
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logging

object HttpLoggingInstaller : (Logging.Config) -> Unit {
    override fun invoke(cfg: Logging.Config) {
        cfg.logger = k0(8)
        cfg.level = LogLevel.ALL
    }
}
