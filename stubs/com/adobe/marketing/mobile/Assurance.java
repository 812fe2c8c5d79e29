/* Stand-in for the Adobe mobile SDK's Assurance extension (see MobileCore): registering it is all the app does with it. */
package com.adobe.marketing.mobile;

public final class Assurance {

    private Assurance() {
    }

    public static void registerExtension() throws InvalidInitException {
    }
}
