/* Stand-in for the Adobe mobile SDK's MobilePrivacyStatus (see MobileCore). */
package com.adobe.marketing.mobile;

public enum MobilePrivacyStatus {
    OPT_IN,
    OPT_OUT,
    UNKNOWN
}
