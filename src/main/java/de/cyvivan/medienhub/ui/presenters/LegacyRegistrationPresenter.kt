/*
 * Reports analytics for a registration flow: a navigation event with the form path on creation,
 * and a success event when registration completes.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.AnalyticsLogic

import org.koin.core.KoinComponent
import org.koin.core.inject

class LegacyRegistrationPresenter : ABasePresenter(), KoinComponent {

  /**
   * Koin resolves this lazily on first use, so AnalyticsLogic must be registered before
   * onPresenterCreated runs.
   */
  private val analyticsLogic by inject<AnalyticsLogic>()

  override fun onPresenterCreated() {
    super.onPresenterCreated()
    analyticsLogic.trackNavigationChange("allgemein/registrierung/formular")
  }

  fun trackRegistrationComplete() {
    analyticsLogic.trackSuccessPage("allgemein/registrierung/danke", "registration")
  }

}
