/*
 * A recycler row that shows one log entry as a single line of text, tagged as coming from
 * JavaScript or Android.
 */
package de.cyvivan.medienhub.ui.presenters.items

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.utils.DateHelper
import de.cyvivan.videos.R

class ItemLogPresenter(private val logType: LogType, private val logMessage: String) : MVPRecyclerItem() {
    override fun getLayoutId() = R.layout.item_game_log
    override fun getItemId() = 18

    val logText = ObservableString("")

    enum class LogType {
        JAVASCRIPT,
        ANDROID
    }

    init {
        // The time is taken when the row is built, not when it is shown, giving for example "<date
        // and time> : ANDROID: message".
        this.logText.set(DateHelper.getCurrentDateAndTime() + " : " + logType.name + ": " + logMessage)
    }
}
