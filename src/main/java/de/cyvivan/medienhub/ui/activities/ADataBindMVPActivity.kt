/*
 * Base for MVP activities that inflate their layout through data binding and bind the presenter
 * into a layout variable. Subclasses supply the layout and the variable id. onCreate sets up the
 * fragment stack helper and dialog handler, then calls the base onCreate, and only then binds the
 * content. onResume and onPause report lifecycle start and pause to Adobe MobileCore.
 */
package de.cyvivan.medienhub.ui.activities

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.adobe.marketing.mobile.MobileCore
import de.renvivex.mvplib.presenter.MVPPresenter
import de.renvivex.mvplib.view.MVPActivity
import de.cyvivan.medienhub.utils.FragmentStackUtil
import de.cyvivan.medienhub.utils.ResourceProvider
import org.koin.android.ext.android.inject

abstract class ADataBindMVPActivity<T : MVPPresenter, B : ViewDataBinding> : MVPActivity<T>() {
    private val resourceProvider by inject<ResourceProvider>()
    lateinit var binding: B
    lateinit var fragmentStackUtil: FragmentStackUtil
     lateinit var dialogHandler: DialogHandler

    @get:LayoutRes
    abstract val layoutId: Int

    @get:IdRes
    abstract val presenterBindingId: Int

    /**
     * Stores the result in the outer binding field. executePendingBindings applies the presenter
     * to the views at once instead of on the next frame.
     */
    private fun <T : MVPPresenter> MVPActivity<T>.setBindingContentView(layout: Int) {
        binding = DataBindingUtil.setContentView(this, layout)
        binding.apply {
            setVariable(presenterBindingId, mPresenter)
            executePendingBindings()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so fragmentStackUtil and dialogHandler are already set while
        // the base class's onCreate runs.
        initNavigation()

        super.onCreate(savedInstanceState)

        // Binding happens after super.onCreate returns, and that is when mPresenter is read into
        // the layout.
        setBindingContentView(layoutId)
    }

    private fun initNavigation() {
        fragmentStackUtil = FragmentStackUtil(supportFragmentManager)
        dialogHandler = DialogHandler(resourceProvider, fragmentStackUtil)
    }

    override fun onResume() {
        super.onResume()
        // Registers the application and starts a lifecycle session with no extra context data.
        // onPause pauses it.
        MobileCore.setApplication(application)
        MobileCore.lifecycleStart(null)
    }

    override fun onPause() {
        super.onPause()
        MobileCore.lifecyclePause();
    }
}
