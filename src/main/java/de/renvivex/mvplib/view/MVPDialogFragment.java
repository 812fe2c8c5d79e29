/*
 * Binds a presenter's lifecycle to a dialog fragment, in the same way as the activity version but
 * split over fragment callbacks. The presenter is created and restored in onCreate, but init waits
 * until onActivityCreated, when the hosting activity and loader manager are available.
 * Event-manager registration spans onStart to onStop.
 */
package de.renvivex.mvplib.view;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.util.ViewHelper;

public abstract class MVPDialogFragment<T extends MVPPresenter> extends DialogFragment {

    protected T mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = createPresenter();
        mPresenter.onRestoreInstance(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreate, so the presenter already holds any restored state when it receives
        // the activity.
        if(mPresenter != null)
            mPresenter.init(getActivity(), getLoaderManager());
    }

    @Override
    public void onStart() {
        if(mPresenter != null) {
            mPresenter.initLoaders();
            mPresenter.registerOnEventManager();
            mPresenter.onStart();
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(mPresenter != null) {
            mPresenter.unregisterFromEventManager();
            mPresenter.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        // Recycler views are torn down from the fragment's own view before super.onDestroyView
        // detaches it, while getView still returns it.
        ViewHelper.destroyRecyclerViews(getView());
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mPresenter != null) {
            mPresenter.onHostDestroyed();
            mPresenter.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Unlike the activity version, the framework saves first and the presenter writes into
        // outState afterwards.
        super.onSaveInstanceState(outState);
        if(mPresenter != null) {
            mPresenter.onSaveInstanceState(outState);
        }
    }

    ////////////////////////////////////////////////////////////////////
    // Abstract part

    public abstract T createPresenter();
}
