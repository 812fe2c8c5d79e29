package dev.ixbelio.utils.log

/**
 * Describes all required Settings for Log-Context/Log-Calls.
 */
interface ILogSettings {

    var minLogLevel: LogLevel

    fun ILogSettings.copy(
        level: LogLevel = minLogLevel
    ): ILogSettings = LogSettings(
        minLogLevel = level
    )

}
