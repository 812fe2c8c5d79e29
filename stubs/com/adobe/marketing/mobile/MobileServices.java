/*
 * Stand-in for the Adobe mobile SDK's MobileServices extension (see MobileCore). It keeps
 * the Google Play install referrer URL it is handed (getInstallReferrerUrl()).
 */
package com.adobe.marketing.mobile;

public final class MobileServices {

    private static String installReferrerUrl;

    private MobileServices() {
    }

    public static void registerExtension() throws InvalidInitException {
    }

    public static synchronized void processGooglePlayInstallReferrerUrl(String url) {
        installReferrerUrl = url;
    }

    public static synchronized String getInstallReferrerUrl() {
        return installReferrerUrl;
    }
}
