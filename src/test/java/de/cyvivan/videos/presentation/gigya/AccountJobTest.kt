package de.cyvivan.videos.presentation.gigya

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleCoroutineScope
import de.cyvivan.db.LegacyDatabaseRepository
import de.cyvivan.entity.debugQualifier
import de.cyvivan.entity.gigya.login.LoginResultModel
import de.cyvivan.entity.gigya.registration.RegistrationResult
import de.cyvivan.entity.payment.Subscription
import de.cyvivan.entity.payment.SubscriptionToken
import de.cyvivan.entity.payment.SubscriptionType
import de.cyvivan.interactor.helper.IPaymentProvide
import de.cyvivan.interactor.interactorModule
import de.cyvivan.interactor.repository.AccountRepository
import de.cyvivan.interactor.repository.AuthRepository
import de.cyvivan.network.authBaseUrlQualifier
import de.cyvivan.network.baseUrlQualifier
import de.cyvivan.network.documentsBaseUrlQualifier
import de.cyvivan.network.networkModule
import de.cyvivan.repository.repositoryModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.gigya.GigyaServer

/**
 * Account job: registering and logging in through the app's view models, use cases and
 * repositories against the sign-in service stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobTest : KoinComponent {

    private val server = GigyaServer()

    /** The billing stand-in answers unpaid: no store receipt. */
    private val unpaid = object : IPaymentProvide {
        override fun requestPaymentFlow(subscription: SubscriptionType) {}
        override fun observePurchaseUpdates(lifecycleScope: LifecycleCoroutineScope, listener: () -> Unit) {}
        override suspend fun getSubscriptionToken(): SubscriptionToken = SubscriptionToken.None
        override suspend fun getActiveSubscriptions(): List<Subscription.ActiveSubscription> = emptyList()
    }

    @Before
    fun setUp() {
        val url = server.start()
        val preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("account-test", Context.MODE_PRIVATE)
        startKoin {
            modules(
                module {
                    single(debugQualifier) { false }
                    single<SharedPreferences> { preferences }
                    single<IPaymentProvide> { unpaid }
                    single<LegacyDatabaseRepository> {
                        object : LegacyDatabaseRepository {
                            override fun getLegacyUserEmail(): String = ""
                        }
                    }
                },
                networkModule("1.0.0"),
                module(override = true) {
                    single(authBaseUrlQualifier) { url }
                    single(baseUrlQualifier) { url }
                    single(documentsBaseUrlQualifier) { url }
                },
                repositoryModule,
                interactorModule
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun registerThenLogInAndAWrongPasswordGivesTheCredentialsError() {
        val registration = RegistrationViewModel(get())
        registration.setInputFieldText(RegistrationResult.Field.Email, "parent@example.org")
        registration.setInputFieldText(RegistrationResult.Field.FirstName, "Pat")
        registration.setInputFieldText(RegistrationResult.Field.LastName, "Parent")
        registration.setInputFieldText(RegistrationResult.Field.Password, "secret123")
        registration.setInputFieldText(RegistrationResult.Field.ConfirmPassword, "secret123")
        registration.setCheckBoxValue(RegistrationResult.Field.DataPrivacy, true)
        registration.setCheckBoxValue(RegistrationResult.Field.TermsAndConditions, true)
        assertTrue(registration.isRegistrationAvailable())
        registration.requestRegistration()
        awaitValue(registration.registrationSuccessResult) { it == true }

        val wrongLogin = LoginViewModel(get())
        wrongLogin.setInputFieldText(LoginResultModel.Field.Email, "parent@example.org")
        wrongLogin.setInputFieldText(LoginResultModel.Field.Password, "not-the-password")
        wrongLogin.requestLogin()
        assertEquals(
            LoginResultModel.ErrorCode.GigyaInvalidEmailOrPassword,
            awaitValue(wrongLogin.authErrorCode) { it != null }
        )
        assertFalse(get<AuthRepository>().isUserLoggedIn())

        val login = LoginViewModel(get())
        login.setInputFieldText(LoginResultModel.Field.Email, "parent@example.org")
        login.setInputFieldText(LoginResultModel.Field.Password, "secret123")
        login.requestLogin()
        val success = awaitValue(login.authSuccessResult) { it != null }
        assertTrue(success!!.isSuccessful)
        awaitValue(login.isLoading) { it == false }

        assertTrue(get<AuthRepository>().isUserLoggedIn())
        assertFalse(get<AuthRepository>().isUserSubscribed())
        assertEquals("parent@example.org", get<AccountRepository>().getAccountEmail())
    }

    /** Runs the main looper until the live data holds a value that [done] accepts. */
    private fun <T> awaitValue(liveData: LiveData<T>, done: (T?) -> Boolean): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(liveData.value)) {
            check(System.currentTimeMillis() < deadline) { "timed out, value ${liveData.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return liveData.value
    }
}
