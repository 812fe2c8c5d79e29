/*
 * Drives a dialog that shows details for one media item. Construction prepares a stripped-down
 * toolbar and the description text, and onPresenterCreated later fills in the title, attaches
 * interface sounds to the toolbar and picks an icon for the media type. Closing is delegated to
 * the supplied dialog events.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.ui.model.DetailInfo
import de.cyvivan.medienhub.ui.presenters.ABasePresenter
import de.cyvivan.medienhub.ui.presenters.ToolbarPresenter
import de.cyvivan.medienhub.ui.presenters.events.IDialogEvents
import de.cyvivan.videos.R
import androidx.databinding.ObservableInt
import org.koin.core.KoinComponent
import org.koin.core.inject

class DetailInfoPresenter(
    val media: DetailInfo?,
    private val dialogEvents: IDialogEvents
) : ABasePresenter(), KoinComponent {

    /**
     * Drawable id for the center icon; it keeps its initial 0 unless setCenterIcon matches audio,
     * video or game.
     */
    private val centerIconResource: ObservableInt = ObservableInt()
    val infoText = ObservableString(media?.description)
    /**
     * Resolved lazily by Koin on first access, which in this class happens in onPresenterCreated.
     */
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()
    /**
     * Every toolbar control is hidden and the save and button handlers do nothing; only back
     * navigation has an effect, closing the dialog.
     */
    val toolbarPresenter: ToolbarPresenter = ToolbarPresenter().apply {
        isSearchVisible.set(false)
        buttonVisible.set(false)
        isBackArrowVisible.set(false)
        isSaveVisible.set(false)
        setSave {}
        setNavigateBack { closeDialog() }
        setClickedOnButtonHandler {}
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        toolbarPresenter.apply {
            // The labelled this is required because inside apply a plain this refers to the
            // toolbar.
            this.setInterfaceSoundLogic(this@DetailInfoPresenter.interfaceSoundLogic)
            title.set(media?.displayName)
        }
        //Set center icon
        setCenterIcon()
    }

    private fun closeDialog() {
        dialogEvents.onCloseDialog()
    }

    private fun setCenterIcon() {
        // If mapping the type string yields null, the method returns early and the icon stays
        // unset; for example, a value mapping to VIDEO sets ic_media_type_video.
        val mte = MediaTypeEnum.mapStringToEnum(media?.mediaType) ?: return
        when (mte) {
            MediaTypeEnum.AUDIO -> {
                centerIconResource.set(R.drawable.ic_media_type_audio)
            }
            MediaTypeEnum.VIDEO -> {
                centerIconResource.set(R.drawable.ic_media_type_video)
            }
            MediaTypeEnum.GAME -> {
                centerIconResource.set(R.drawable.ic_media_type_game)
            }
            else -> {
            }
        }
    }
}
