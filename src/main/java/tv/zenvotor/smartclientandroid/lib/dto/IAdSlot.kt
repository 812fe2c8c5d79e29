package tv.zenvotor.smartclientandroid.lib.dto

/**
 * An ad slot as handed to the core: the ad tag, whether it starts by itself, the optional
 * opener, closer and bumper clips, the environment and the skip offset.
 */
interface IAdSlot {
    val adTag: String
    val autoPlay: Boolean
    val opener: String?
    val forceOpener: Boolean
    val closer: String?
    val forceCloser: Boolean
    val bumper: String?
    val forceBumper: Boolean
    val envVars: SxEnvironmentVariables
    val skipAdDuration: Int
}
