/*
 * Hosted inside a parent fragment that supplies the child data the presenter starts from. Moving
 * the slider thumbs sends their positions to the presenter's changeDuration. The presenter calls
 * back changeSlider with ages, which ChildProfileLogic converts into thumb positions. The parent
 * pushes a new profile or whitelist through the two fill methods, which only forward to the
 * presenter.
 */
package de.cyvivan.medienhub.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.renvivex.rtl.medienhub.android.databinding.FragmentChildProfileEditContentBinding
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.formats.CheckableFormat
import de.cyvivan.medienhub.ui.presenters.ChildProfileEditContentPresenter
import de.cyvivan.medienhub.ui.presenters.events.IChildProfileContentEvents
import de.cyvivan.medienhub.ui.presenters.events.IProvideChildDataEvents
import de.cyvivan.videos.R
import org.koin.android.ext.android.inject

/**
 * The content part of the child profile editor: age range, allowed media types and the formats
 * the child may see.
 */
class ChildProfileEditContentFragment : ADataBindMVPFragment<ChildProfileEditContentPresenter, FragmentChildProfileEditContentBinding>(),
    IChildProfileContentEvents {

    override val layoutId: Int = R.layout.fragment_child_profile_edit_content

    override val presenterBindingId: Int = 27

    private val childLogic: ChildProfileLogic by inject()

    /**
     * The parent must implement IProvideChildDataEvents; any other parent, or none, makes this
     * cast throw.
     */
    override fun createPresenter() =
        ChildProfileEditContentPresenter(this, (parentFragment as IProvideChildDataEvents).provideChildData())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates and sets binding here, so the slider can be reached only after
        // this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Sends both thumbs' current values whichever one moved; these are slider positions, not
        // ages.
        binding.slDuration.setOnThumbValueChangeListener { multiSlider, _, _, _ ->
            mPresenter.changeDuration(multiSlider.getThumb(0).value, multiSlider.getThumb(1).value)
        }
        return view
    }

    /**
     * Converts each age to a slider value through ChildProfileLogic before it moves the thumbs.
     */
    override fun changeSlider(startValue: Int, endValue: Int) {
        binding.slDuration.getThumb(0).setValue(childLogic.generateSliderPercentageWithAgeNumbers(startValue))
        binding.slDuration.getThumb(1).setValue(childLogic.generateSliderPercentageWithAgeNumbers(endValue))
    }

    /**
     * Forwards to the presenter, so it may only be called once the presenter exists.
     */
    fun fillChildData(childProfile: ChildProfile) {
        mPresenter.fillChildData(childProfile)
    }

    /**
     * Forwards the formats to the presenter, under the same condition as fillChildData.
     */
    fun fillWhiteList(whiteList: ArrayList<CheckableFormat>) {
        mPresenter.fillWhiteList(whiteList)
    }
}
