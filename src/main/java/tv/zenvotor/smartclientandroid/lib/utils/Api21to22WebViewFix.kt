package tv.zenvotor.smartclientandroid.lib.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build

/**
 * This method indicates whether api level 21 or api level 22 is running
 * because there's a bug with webviews and the applyOverrideConfiguration
 * on those levels.
 */
val blockApplyOverrideConfiguration: Boolean
    get() = Build.VERSION.SDK_INT in 21..22

/**
 * Api level 21 and api level 22 have a bug with the webview and the
 * applyOverrideConfiguration. On those levels a fresh configuration context is returned,
 * otherwise the context itself.
 */
val Context.fixContextForLollipopWebViewBug: Context
    get() {
        return if (Build.VERSION.SDK_INT in 21..22)
            this.createConfigurationContext(Configuration())
        else
            this
    }
