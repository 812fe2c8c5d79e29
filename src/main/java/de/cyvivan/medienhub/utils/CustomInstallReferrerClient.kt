/*
 * Reads the Play Store install referrer and forwards the referrer URL to MobileServices. init
 * builds an InstallReferrerClient and starts a connection, and the listener branches on the setup
 * response code. It ends the connection on unavailable, unsupported or developer-error results,
 * and starts over through init when the service reports disconnection.
 */
package de.cyvivan.medienhub.utils

import android.content.Context
import android.os.RemoteException

import com.adobe.marketing.mobile.MobileServices
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.orhanobut.logger.Logger

object CustomInstallReferrerClient {

    fun init(context: Context) {
        val client : InstallReferrerClient = InstallReferrerClient.newBuilder(context).build()
        client.startConnection(object : InstallReferrerStateListener {

            // Set after the first setup response of any code, so a later disconnect no longer
            // triggers a reconnect.
            private var completed = false

            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        //Connection established
                        handleInstallerReferrer(client.installReferrer)
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE,
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        //Service not reachable or
                        // API not available on the current Play Store app
                        client.endConnection()
                    }
                    InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
                        Logger.d("Install Referrer Error: DEVELOPER_ERROR")
                        client.endConnection()
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> {
                        Logger.d("Install Referrer Service disconnected, retrying connection")
                        // Starts a fresh client and listener through init instead of reconnecting
                        // this client.
                        init(context)
                    }
                }
                completed = true
            }

            override fun onInstallReferrerServiceDisconnected() {
                //Connection Lost, retry
                if (!completed) {
                    // Reuses this listener, so its completed flag carries over to the retry.
                    client.startConnection(this)
                }
            }

            private fun handleInstallerReferrer(response: ReferrerDetails?) {

                if (response == null) return

                // Reading installReferrer can throw RemoteException; finally ends the connection
                // whether the read succeeds or fails.
                try {
                    val referrerUrl: String = response.installReferrer
                    passReferrerUrlToAdobe(referrerUrl)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                } finally {
                    client.endConnection()
                }
            }
        })
    }

    internal fun passReferrerUrlToAdobe(referrerUrl: String) {
        MobileServices.processGooglePlayInstallReferrerUrl(referrerUrl)
    }
}
