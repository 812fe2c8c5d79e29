/*
 * Bottom sheet base that owns an MVPPresenter and forwards the fragment lifecycle to it. The
 * presenter is created and restored in onCreate, then initialised with the activity and a
 * LoaderManager in onActivityCreated. It starts loaders and event-manager registration in onStart,
 * is unregistered in onStop, and is torn down in onDestroy. Subclasses only provide
 * createPresenter.
 */
package de.cyvivan.medienhub.ui.fragments

import android.os.Bundle
import androidx.loader.app.LoaderManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.renvivex.mvplib.presenter.MVPPresenter
import de.renvivex.mvplib.util.ViewHelper

abstract class AMVPBottomSheetDialogFragment<T : MVPPresenter> : BottomSheetDialogFragment() {
    protected var mPresenter: T? = null
        get() = field
        private set

    abstract fun createPresenter(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = createPresenter()
        // Restoration runs right after creation, so restored state is in place before init in
        // onActivityCreated.
        mPresenter?.onRestoreInstance(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (mPresenter == null) {
            return
        }
        mPresenter?.init(this.activity, LoaderManager.getInstance(this))
    }

    override fun onStart() {
        // Loaders start, event registration happens and onStart runs before super.onStart, unlike
        // most callbacks here, which call super first.
        mPresenter?.let {
            it.initLoaders()
            it.registerOnEventManager()
            it.onStart()
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        if (mPresenter == null) {
            return
        }
        mPresenter?.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (mPresenter == null) {
            return
        }
        mPresenter?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mPresenter?.let {
            it.unregisterFromEventManager()
            it.onStop()
        }
    }

    override fun onDestroyView() {
        // Recycler views are cleaned up before super.onDestroyView runs.
        ViewHelper.destroyRecyclerViews(view)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.let {
            // The host-destroyed notification comes before the presenter's own onDestroy.
            it.onHostDestroyed()
            it.onDestroy()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (mPresenter == null) {
            return
        }
        mPresenter?.onSaveInstanceState(outState)
    }
}
