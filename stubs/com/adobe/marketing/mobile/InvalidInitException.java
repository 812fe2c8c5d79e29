/* Stand-in for the Adobe mobile SDK's InvalidInitException (see MobileCore): an extension failed to register. */
package com.adobe.marketing.mobile;

public class InvalidInitException extends Exception {
}
