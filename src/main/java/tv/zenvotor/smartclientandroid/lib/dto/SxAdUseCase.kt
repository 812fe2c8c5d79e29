package tv.zenvotor.smartclientandroid.lib.dto

/**
 * Where the ad is shown: in the content player (instream) or in its own view (outstream).
 */
enum class SxAdUseCase {
    INSTREAM,
    OUTSTREAM,
}

val SxConfiguration.isInstream: Boolean
    get() = useCase == SxAdUseCase.INSTREAM
