/*
 * Covers the premium paths. Without a store, a premium item leads through the pre-paywall and the
 * PIN gate to the paywall, where neither subscribing nor restoring produces a subscription, and
 * the video stays closed. The paywall must also open from the parent area's premium button. A
 * subscription set with AppHost.subscribe for a signed-in parent must open a premium video
 * straight into MediaActivity. Each test launches a fresh wall and picks its premium video from
 * PREMIUM_VIDEOS.
 */
package de.cyvivan.medienhub

import android.view.View
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.ui.activities.MediaActivity
import de.cyvivan.medienhub.ui.fragments.DefaultRetryDialogFragment
import de.cyvivan.medienhub.ui.fragments.ParentAreaFragment
import de.cyvivan.medienhub.ui.fragments.PayWallFragment
import de.cyvivan.medienhub.ui.fragments.PayWallThanksFragment
import de.cyvivan.medienhub.ui.fragments.PrePayWallDialogFragment
import de.cyvivan.videos.R
import de.cyvivan.medienhub.JobSteps.awaitFragment
import de.cyvivan.medienhub.JobSteps.fragments
import de.cyvivan.medienhub.JobSteps.solvePin
import de.cyvivan.medienhub.logic.UserLogic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SubscriptionJobTest {

    @get:Rule
    val host = JobHost()

    @Test
    fun withoutBillingThePaywallAnswersNoSubscriptionAndPremiumStaysClosed() {
        val activity = AppHost.launchToWall()
        val wall = AppHost.wall(activity)!!.mPresenter
        // Both conditions must hold: the item has to be flagged premium and also be one of the
        // listed ids.
        val premiumVideo = AppHost.wallItems(activity).first { it.isPremium && it.id in PREMIUM_VIDEOS }

        // A premium item: the pre-paywall, its "more info", the parents' gate, the paywall
        wall.handleMediaItemClicked(premiumVideo)
        val prePayWall = awaitFragment(activity, PrePayWallDialogFragment::class.java)
        // The tap shows the pre-paywall and starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        prePayWall.requireView().findViewById<View>(R.id.iv_btn_premium)!!.performClick()
        solvePin(activity)
        val payWall = awaitFragment(activity, PayWallFragment::class.java)

        // Buying: the served billing library finds no store, nothing is bought
        payWall.mPresenter.onSubscribeClicked()
        AppHost.settle(2_000)
        // Without a thanks screen no purchase was completed.
        assertTrue(fragments(activity, PayWallThanksFragment::class.java).isEmpty())

        // Restoring: the purchase check (GooglePaymentClient, billing unavailable) finds none,
        // the app answers with its failed-subscription dialog
        payWall.mPresenter.restoreSubscriptions()
        // The HEADER argument tells the failed-subscription dialog apart from other retry dialogs.
        val error = awaitFragment(activity, DefaultRetryDialogFragment::class.java)
        assertEquals(
            activity.getString(R.string.error_dialog_failed_buy_subscriptions_title),
            error.requireArguments().getString("HEADER")
        )
        // The user logic behind the paywall still reports no subscription after the restore.
        assertFalse(payWall.mPresenter.userLogic.isSubscribed)
        assertTrue(fragments(activity, PayWallThanksFragment::class.java).isEmpty())

        // The premium video stays closed
        error.dismiss()
        // After the dialog is dismissed, a second tap on the same item checks that premium is
        // still locked.
        AppHost.settle(500)
        wall.handleMediaItemClicked(premiumVideo)
        AppHost.settle(1_000)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun thePaywallOpensFromTheParentArea() {
        val activity = AppHost.launchToWall()

        AppHost.wall(activity)!!.mPresenter.onParentAreaClicked()
        solvePin(activity)
        val parentArea = awaitFragment(activity, ParentAreaFragment::class.java)
        // The premium button's presenter is set later than the fragment itself, so it is awaited
        // before the click.
        AppHost.settle(5_000) { parentArea.mPresenter.premiumFeatureButtonPresenter.get() != null }
        assertFalse(parentArea.mPresenter.hasSubscription.get())
        parentArea.mPresenter.premiumFeatureButtonPresenter.get()!!.onClick()

        assertNotNull(awaitFragment(activity, PayWallFragment::class.java))
    }

    @Test
    fun aSubscriptionThatTheTestSetsOpensPremiumMedia() {
        val activity = AppHost.launchToWall()
        val email = AppHost.signIn()
        // Wifi is set so that a network rule cannot hold the video back and hide the effect of the
        // subscription.
        AppHost.useWifi()

        AppHost.subscribe(email)
        // Reads the UserLogic that Koin serves to the app, the same instance the wall's checks can
        // reach.
        assertTrue(object : KoinComponent {}.getKoin().get<UserLogic>().isSubscribed)

        val premiumVideo = AppHost.wallItems(activity).first { it.isPremium && it.id in PREMIUM_VIDEOS }
        AppHost.wall(activity)!!.mPresenter.handleMediaItemClicked(premiumVideo)
        // With no pre-paywall the wait runs its full five seconds, and the check below then
        // confirms that none appeared.
        AppHost.settle(5_000) { fragments(activity, PrePayWallDialogFragment::class.java).isNotEmpty() }
        assertTrue(fragments(activity, PrePayWallDialogFragment::class.java).isEmpty())
        assertEquals(MediaActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    private companion object {
        /**
         * The ids that these tests accept as premium videos on the wall.
         */
        val PREMIUM_VIDEOS = setOf("v-3", "v-4")
    }
}
