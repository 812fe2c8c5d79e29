/* Stand-in for the Adobe mobile SDK's Lifecycle extension (see MobileCore): registering it is all the app does with it. */
package com.adobe.marketing.mobile;

public final class Lifecycle {

    private Lifecycle() {
    }

    public static void registerExtension() throws InvalidInitException {
    }
}
