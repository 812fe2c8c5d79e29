/* Stand-in for the Adobe mobile SDK's AdobeCallback (see MobileCore): a result callback. */
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
