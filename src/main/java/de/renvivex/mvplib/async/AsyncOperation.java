package de.renvivex.mvplib.async;

import android.util.Log;

import androidx.loader.app.LoaderManager;

import de.renvivex.mvplib.presenter.MVPPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 *
 * Do Work in Background Task and post the Result for IOnSuccess.
 * If a Executed ends with an Exception then the IOnError-Method post the Exception.
 *
 */

public abstract class AsyncOperation<T>
{
    private int                     mLoaderID;
    MVPPresenter          mParentPresenter;
    IDoInBackground<T>    mDoInBackground;
    final List<IOnSuccess<T>> mOnSuccessList;
    final List<IOnError>      mOnErrorList;
    ListIterator<IOnSuccess<T>> mOnSuccessListIterator;
    ListIterator<IOnError>      mOnErrorListIterator;

    boolean    mLoading = false;

    AsyncOperation( int loaderID, MVPPresenter presenter, IDoInBackground<T> doInBackground)
    {
        mLoaderID = loaderID;
        mParentPresenter = presenter;
        mDoInBackground = doInBackground;
        mOnSuccessList = new ArrayList<>();
        mOnErrorList = new ArrayList<>();
    }

    /**
     * Add onSuccessCallback - This call at the end of the work
     */
    public AsyncOperation<T> addOnSuccess(IOnSuccess<T> onSuccess)
    {
        synchronized ( mOnSuccessList )
        {
            if (mOnSuccessListIterator != null)
            {
                mOnSuccessListIterator.add(onSuccess);
                // Step back, so the next call of next() returns the newly added item.
                mOnSuccessListIterator.previous();
            }
            else
            {
                mOnSuccessList.add(onSuccess);
            }
            return this;
        }
    }

    public AsyncOperation<T> addOnError( IOnError onError )
    {
        if (mOnErrorListIterator != null)
        {
            mOnErrorListIterator.add(onError);
            // Step back, so the next call of next() returns the newly added item.
            mOnErrorListIterator.previous();
        }
        else
        {
            mOnErrorList.add(onError);
        }
        return this;
    }

    /**
     * Get the loaderId of this AsyncOperation
     */
    public int getLoaderID()
    {
        return mLoaderID;
    }

    private boolean execute(boolean force)
    {
        boolean startetNow = !mLoading;
        if (startetNow || force)
        {
            doWork();
        } else
        {
            Log.w( this.getClass().getSimpleName(), "Loader with ID '" + mLoaderID + "' from '" + mParentPresenter.getClass().getCanonicalName() + "' is already started");
        }

        return startetNow;
    }

    /**
     * execute the Operation
     */
    public boolean execute()
    {
        return execute( false );
    }

    protected abstract void doWork();


    public abstract LoaderManager.LoaderCallbacks<AsyncResult<T>> getCallbacks();


    public interface IOnSuccess<T>
    {
        void onSuccess( T result );
    }

    public interface IOnError
    {
        void onError( Exception exception );
    }

    public interface IDoInBackground<T>
    {
        T doInBackground() throws Exception;
    }

}
