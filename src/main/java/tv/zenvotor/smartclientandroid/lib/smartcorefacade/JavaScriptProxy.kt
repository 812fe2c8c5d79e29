package tv.zenvotor.smartclientandroid.lib.smartcorefacade

/**
 * Enhanced javascript interface.
 */
interface JavaScriptProxy : CoreCommandDispatcher {

    /**
     * @return A [SmartCoreJsInterface]
     * @see [SmartCoreJsInterface]
     */
    val jsInterface: SmartCoreJsInterface

    /**
     * Raised when SmartCore loaded the ad tag.
     *
     * @param usesAutoPlay True if auto play should be used
     */
    fun onAdTagLoaded(usesAutoPlay: Boolean)
}
