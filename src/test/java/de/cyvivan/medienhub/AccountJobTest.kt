package de.cyvivan.medienhub

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import de.cyvivan.common.fragment.InfoDialogFragment
import de.cyvivan.common.fragment.RegistrationNotVerifiedDialogFragment
import de.cyvivan.gigya.fragment.AccountSettingsFragment
import de.cyvivan.gigya.fragment.ChangePasswordFragment
import de.cyvivan.gigya.fragment.LoginFragment
import de.cyvivan.gigya.fragment.PasswordRecoveryFragment
import de.cyvivan.gigya.fragment.RegistrationFragment
import de.cyvivan.medienhub.JobSteps.awaitFragment
import de.cyvivan.medienhub.JobSteps.fragments
import de.cyvivan.medienhub.JobSteps.presenter
import de.cyvivan.medienhub.JobSteps.solvePin
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.fragments.DefaultAlertDialogFragment
import de.cyvivan.medienhub.ui.fragments.GigyaThanksFragment
import de.cyvivan.medienhub.ui.fragments.GigyaWallFragment
import de.cyvivan.medienhub.ui.fragments.ParentAreaFragment
import de.cyvivan.medienhub.ui.presenters.DefaultAlertDialogPresenter
import de.cyvivan.videos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.gigya.GigyaServer

/**
 * Account job: a parent goes from the parent area through the registration, the confirmation of the e-mail, the login,
 * password-recovery and change-password screens, and is signed out when the session has ended.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AccountJobTest {

    @get:Rule
    val host = JobHost()

    private val email = "parent-${java.util.UUID.randomUUID()}@example.org"

    @Test
    fun aParentRegistersConfirmsTheEmailChangesThePasswordAsksForANewOneLogsInWithTheChangedOneAndIsSignedOutWhenTheSessionEnds() {
        val activity = AppHost.launchToWall()
        openAccount(activity)
        tap(awaitFragment(activity, GigyaWallFragment::class.java).requireView(), R.id.gigya_wall_login_button)

        // the registration form: an invalid e-mail gets no check mark and keeps the button off
        val registration = awaitFragment(activity, RegistrationFragment::class.java).requireView()
        type(registration, R.id.emailEditText to "parent@example", R.id.passwordEditText to "secret12", R.id.passwordReviseEditText to "secret12")
        listOf(R.id.dataPrivacyCheckBox, R.id.termsOfUseCheckBox).forEach { tap(registration, it) }
        val emailField = registration.requireViewById<EditText>(R.id.emailEditText)
        assertNull(emailField.compoundDrawablesRelative[2])
        assertFalse(registration.requireViewById<View>(R.id.registerButton).isEnabled)
        type(registration, R.id.emailEditText to email)
        assertNotNull(emailField.compoundDrawablesRelative[2])
        tap(registration, R.id.registerButton)

        // the login screen opens with its notice; before the e-mail is confirmed the login asks for it and sends it again
        awaitFragment(activity, InfoDialogFragment::class.java).requireDialog().cancel()
        logIn(activity, "secret12")
        val notConfirmed = awaitFragment(activity, RegistrationNotVerifiedDialogFragment::class.java).requireDialog().window!!.decorView
        assertEquals(email, notConfirmed.requireViewById<TextView>(R.id.fieldEmailAddress).text.toString())
        tap(notConfirmed, R.id.submitButton)
        val sent = awaitFragment(activity, InfoDialogFragment::class.java).requireDialog()
        assertEquals(activity.getString(R.string.account_verification_send_title), sent.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals(1, AppHost.gigya.verificationEmails(email))
        sent.cancel()

        // the parent follows the e-mail's link; after the login the app thanks the new parent
        AppHost.gigya.confirmEmail(email)
        logIn(activity, "secret12")
        tap(awaitFragment(activity, GigyaThanksFragment::class.java).requireView(), R.id.tv_lets_go_btn)

        // the account screen: a new password, then the parent logs out and the app goes back to the wall
        tapAccount(activity, email)
        tap(awaitFragment(activity, AccountSettingsFragment::class.java).requireView(), R.id.passwordChangeButton)
        val change = awaitFragment(activity, ChangePasswordFragment::class.java).requireView()
        type(change, R.id.currentPasswordEditText to "secret12", R.id.newPasswordEditText to "changed34", R.id.repeatNewPasswordEditText to "changed34")
        // the connection breaks off: the app says so, and its button tries again
        val failed = AppHost.breakingOff("/api/v1/account/change-password") {
            tap(change, R.id.submitButton)
            awaitFragment(activity, InfoDialogFragment::class.java)
        }
        val failedView = failed.requireDialog().window!!.decorView
        assertEquals(activity.getString(R.string.error_gigya_authentication_header), failedView.requireViewById<TextView>(R.id.headerText).text.toString())
        tap(failedView, R.id.leftButton)
        AppHost.settle(10_000) { fragments(activity, InfoDialogFragment::class.java).let { it.isNotEmpty() && failed !in it } }
        tap(awaitFragment(activity, InfoDialogFragment::class.java).requireDialog().window!!.decorView, R.id.leftButton)
        tap(awaitFragment(activity, AccountSettingsFragment::class.java).requireView(), R.id.logOutButton)
        AppHost.settle(5_000) { !userLogic().isLoggedIn && AppHost.wall(activity)?.isVisible == true }

        // the sign-in wall's login leads to the login screen, where the parent asks for a new password
        openAccount(activity)
        awaitFragment(activity, GigyaWallFragment::class.java).mPresenter.toolbarPresenter.clickedOnButton()
        tap(awaitFragment(activity, LoginFragment::class.java).requireView(), R.id.forgotPasswordButton)
        val recovery = awaitFragment(activity, PasswordRecoveryFragment::class.java).requireView()
        type(recovery, R.id.emailEditText to email)
        tap(recovery, R.id.sendButton)
        AppHost.settle(5_000) { recovery.requireViewById<View>(R.id.resultScene).isShown }
        assertEquals(1, AppHost.gigya.passwordRecoveries(email))
        tap(recovery, R.id.returnButton)

        // the old password no longer works, the changed one does, with tokens that expire at once
        logIn(activity, "secret12")
        assertTrue(awaitFragment(activity, LoginFragment::class.java).requireView().requireViewById<View>(R.id.errorMessage).isShown)
        try {
            AppHost.gigya.setTokenLifetime(0)
            logIn(activity, "changed34")
            assertTrue(userLogic().isLoggedIn)
            awaitFragment(activity, ParentAreaFragment::class.java)

            // the parent's sessions end: the next backend call's refresh is refused, the app signs out and says so
            AppHost.gigya.endSessions(email)
            JobSteps.openChildProfiles(activity, afterGate = true)
            val logout = presenter(awaitFragment(activity, DefaultAlertDialogFragment::class.java)) as DefaultAlertDialogPresenter
            assertEquals(activity.getString(R.string.error_gigya_authentication_header), logout.warning.get())
            assertFalse(userLogic().isLoggedIn)
            logout.onGeneralButtonClicked()
            awaitFragment(activity, LoginFragment::class.java)
        } finally {
            AppHost.gigya.setTokenLifetime(GigyaServer.TOKEN_LIFETIME_SECONDS)
        }
    }

    private fun userLogic() = object : KoinComponent {}.getKoin().get<UserLogic>()

    private fun tap(parent: View, id: Int) = parent.requireViewById<View>(id).performClick()

    private fun type(view: View, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> view.requireViewById<EditText>(id).setText(text) }

    /** From the wall through the parents' gate into the parent area, whose account button a signed-out parent taps. */
    private fun openAccount(activity: FragmentActivity) {
        AppHost.wall(activity)!!.mPresenter.onParentAreaClicked()
        solvePin(activity)
        tapAccount(activity, "Anmelden / Registrieren")
    }

    /** Taps the parent area's account button once it reads [text]. */
    private fun tapAccount(activity: FragmentActivity, text: String) {
        val button = awaitFragment(activity, ParentAreaFragment::class.java).requireView().requireViewById<TextView>(R.id.button_account)
        AppHost.settle(5_000) { button.text.toString() == text }
        assertEquals(text, button.text.toString())
        button.performClick()
    }

    /** The parent logs in on the login screen and the app answers. */
    private fun logIn(activity: FragmentActivity, password: String) {
        val login = awaitFragment(activity, LoginFragment::class.java).requireView()
        type(login, R.id.emailEditText to email, R.id.passwordEditText to password)
        tap(login, R.id.loginButton)
        AppHost.settle(10_000) {
            login.requireViewById<View>(R.id.errorMessage).isShown || fragments(activity, LoginFragment::class.java).isEmpty() ||
                fragments(activity, RegistrationNotVerifiedDialogFragment::class.java).isNotEmpty()
        }
    }
}
