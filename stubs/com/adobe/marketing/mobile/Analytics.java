/* Stand-in for the Adobe mobile SDK's Analytics extension (see MobileCore): registering it is all the app does with it. */
package com.adobe.marketing.mobile;

public final class Analytics {

    private Analytics() {
    }

    public static void registerExtension() throws InvalidInitException {
    }
}
