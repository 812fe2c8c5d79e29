/*
 * Base presenter for a hidden game developer console that opens after repeated taps on an
 * activation button. Observable fields drive the console's visibility, expansion, log list and
 * memory text through data binding. Log entries collect through persistLogMessage and are exported
 * by a task handed to GameDevConsoleActions. While the presenter is resumed, an app-scope
 * coroutine refreshes memory information about every second, and pausing cancels it.
 */
package de.cyvivan.medienhub.ui.presenters.games.base

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.logic.GamesDevConsoleLogic
import de.cyvivan.medienhub.ui.presenters.ABasePresenter
import de.cyvivan.medienhub.ui.presenters.items.ItemLogPresenter
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.Toaster
import de.cyvivan.videos.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

abstract class GameDevConsolePresenter(
    private val gameDevConsoleActions: GameDevConsoleActions,
    private val gameId: String
) : ABasePresenter(), KoinComponent {

    /**
     * The implementer receives the export work as a lambda and decides when, or whether, to run
     * it.
     */
    interface GameDevConsoleActions {
        fun onExportLogsClicked(exportTask: () -> Unit)
    }

    companion object

    var isDebug = false
        private set

    // Replacing the job cancels the previous one
    private var updateInformationJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    // devconsole
    val isActivateButtonVisible = ObservableBoolean(isDebug)
    val isConsoleVisible = ObservableBoolean(false)
    val expandConsoleLayout = ObservableBoolean(false)
    val logItems = ObservableArrayList<ItemLogPresenter>()
    val memoryInformation = ObservableString("")

    /**
     * Counts down from 5: taps one to four show the remaining count (4, 3, 2, 1), the fifth
     * reaches 0 and opens the console, and later taps go negative and do nothing.
     */
    @Volatile
    private var timesTapped = 5

    protected val resourceProvider: ResourceProvider by inject()
    private val gamesDevConsoleLogic: GamesDevConsoleLogic by inject()

    override fun onResume() {
        super.onResume()
        initMemoryInformation()
    }

    override fun onPause() {
        super.onPause()
        // Assigning null goes through the setter, which cancels the polling job so it stops while
        // paused.
        updateInformationJob = null
    }

    fun onActivateLogConsoleClicked() {
        context?.let {
            timesTapped--
            if (timesTapped > 0) {
                Toaster.makeShortToast(
                    it, resourceProvider.getString(
                        R.string.taps_from_console_mode,
                        timesTapped.toString()
                    )
                )
            } else if (timesTapped == 0) {
                Toaster.makeShortToast(it, R.string.entered_console_mode)
                initDevConsole()
            }
        }
    }

    private fun initDevConsole() {
        isActivateButtonVisible.set(false)
        isConsoleVisible.set(true)
        expandConsoleLayout.set(true)
    }

    fun onToggleConsoleClicked() {
        expandConsoleLayout.set(expandConsoleLayout.get().not())
    }

    fun persistLogMessage(logType: ItemLogPresenter.LogType, logMessage: String?) {
        // Null or empty messages are dropped here.
        if (logMessage.isNullOrEmpty()) return
        logItems.add(ItemLogPresenter(logType, logMessage))
    }

    fun onExportLogsClicked() {
        gameDevConsoleActions.onExportLogsClicked {
            // Texts are read when the task runs, so entries added before that point are included.
            val logList = logItems.map { it.logText.get() }
            gamesDevConsoleLogic.exportLogs(gameId, logList)
        }
    }

    private fun initMemoryInformation() {
        // Runs in the app-wide scope, so only onPause clearing the job stops it; each resume
        // replaces the previous job.
        updateInformationJob = CoroutineUtil.appScope.launch {
            while (isActive) {
                // The first update appears one second after resume.
                delay(1000)
                if (isActive) updateMemoryInformation()
            }
        }
    }

    private fun updateMemoryInformation() {
        // The pair's first and second values fill the two placeholders of the memory_information
        // string.
        gamesDevConsoleLogic.getMemoryInformation().let {
            memoryInformation.set(
                resourceProvider.getString(
                    R.string.memory_information,
                    it.first.toString(),
                    it.second.toString()
                )
            )
        }
    }
}
