/*
 * Ties a presenter's lifecycle to an activity. The subclass supplies the presenter once in
 * onCreate, where it receives the saved state and is then initialised with the activity and its
 * loader manager. Later lifecycle callbacks forward to it: loaders and event-manager registration
 * start in onStart and registration ends in onStop, so events reach the presenter only while the
 * activity is started.
 */
package de.renvivex.mvplib.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.util.ViewHelper;

public abstract class MVPActivity<T extends MVPPresenter> extends AppCompatActivity {

    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = createPresenter();
        // Restore comes before init so the saved bundle (null on a first launch) is already in the
        // presenter when init runs.
        mPresenter.onRestoreInstance(savedInstanceState);
        mPresenter.init(this, getSupportLoaderManager());
    }

    @Override
    protected void onStart() {
        // The presenter starts its loaders and registration before super.onStart.
        if(mPresenter != null) {
            mPresenter.initLoaders();
            mPresenter.registerOnEventManager();
            mPresenter.onStart();
        }
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(mPresenter != null) {
            mPresenter.unregisterFromEventManager();
            mPresenter.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mPresenter != null) {
            mPresenter.onHostDestroyed();
            mPresenter.onDestroy();
        }
        // Runs after the presenter is destroyed, over the view tree under the android.R.id.content
        // root.
        ViewHelper.destroyRecyclerViews(findViewById(android.R.id.content));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if(mPresenter != null) {
            // The presenter writes into outState before the framework adds its own entries.
            mPresenter.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    ////////////////////////////////////////////////////////////////////
    // Abstract part

    public abstract T createPresenter();
}
