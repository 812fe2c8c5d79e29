package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import tv.zenvotor.smartclientandroid.lib.utils.TrackerRecorder

/**
 * This is Koin definition for Tracker Recorder.
 * It allows to create Tracker Recorder instance.
 */
internal object CoreCoreModuleClosure1x5 : Function2<Scope, DefinitionParameters, TrackerRecorder> {
    override fun invoke(scope: Scope, params: DefinitionParameters): TrackerRecorder {
        return TrackerRecorder()
    }
}
