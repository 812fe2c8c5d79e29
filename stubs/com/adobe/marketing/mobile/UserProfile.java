/* Stand-in for the Adobe mobile SDK's UserProfile extension (see MobileCore): registering it is all the app does with it. */
package com.adobe.marketing.mobile;

public final class UserProfile {

    private UserProfile() {
    }

    public static void registerExtension() throws InvalidInitException {
    }
}
