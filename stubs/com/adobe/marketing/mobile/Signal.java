/* Stand-in for the Adobe mobile SDK's Signal extension (see MobileCore): registering it is all the app does with it. */
package com.adobe.marketing.mobile;

public final class Signal {

    private Signal() {
    }

    public static void registerExtension() throws InvalidInitException {
    }
}
