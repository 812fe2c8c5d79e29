package tv.zenvotor.smartclientandroid.lib.di.modules

import dev.ixbelio.utils.observable.IObservable
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfo
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAd
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAdSlot
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SmartCoreFacadeImpl
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SxEventProvider
import tv.zenvotor.smartclientandroid.lib.video_player.SxInstreamVideoPlayerWrapper
import tv.zenvotor.smartclientandroid.lib.video_player.SxVideoPlayerEvent
import tv.zenvotor.smartclientandroid.lib.video_player.SxVideoPlayerWrapper

/**
 * The observables of an ad slot: what the core reports (ad info, public ad, public ad slot)
 * and where the player is (position, duration).
 */
fun observerModule(): Module = module {
    single<SxEventProvider> { get<SmartCoreFacadeImpl>() }
    single<IObservable<SxAdInfo>>(TypeQualifier(SxAdInfo::class)) { get<SmartCoreFacadeImpl>().adInfoObservable }
    single<IObservable<SxPublicAd>>(TypeQualifier(SxPublicAd::class)) { get<SmartCoreFacadeImpl>().publicAdObservable }
    single<IObservable<SxPublicAdSlot>>(TypeQualifier(SxPublicAdSlot::class)) {
        get<SmartCoreFacadeImpl>().publicAdSlotObservable
    }
    single<IObservable<Long>>(named("position")) { get<SxVideoPlayerWrapper>().positionObservable }
    single<IObservable<Long>>(named("duration")) { get<SxVideoPlayerWrapper>().durationObservable }
}

/**
 * The events of the content player of an instream ad slot.
 */
fun observerInstreamModule(): Module = module {
    single<IObservable<SxVideoPlayerEvent>>(TypeQualifier(SxInstreamVideoPlayerWrapper::class)) {
        get<SxInstreamVideoPlayerWrapper>().eventsObservable
    }
}
