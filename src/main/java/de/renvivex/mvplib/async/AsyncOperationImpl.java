/*
 * Runs a background task through the Android loader framework and hands its outcome to registered
 * listeners. doWork builds loader callbacks and passes them to the parent presenter, whose loader
 * manager asks onCreateLoader for a loader. That loader runs the supplied background task and
 * wraps either its value or its thrown exception in an AsyncResult. onLoadFinished then notifies
 * the error or success listeners, reports delivery to the presenter and drops the loader and
 * callbacks, so a later doWork starts from a fresh loader.
 */
package de.renvivex.mvplib.async;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import de.renvivex.mvplib.presenter.MVPPresenter;

/**
 *
 * Do Work in Background Task and post the Result for IOnSuccess.
 * If a Executed ends with an Exception then the IOnError-Method post the Exception.
 *
 */

public class AsyncOperationImpl<T> extends AsyncOperation<T>
{

    /**
     * Held between onCreateLoader calls so that a repeated request returns the loader already
     * started instead of starting a second load; it is cleared when the result is delivered or the
     * loader is reset.
     */
    private Loader<AsyncResult<T>>          mLoader;
    private LoaderManager.LoaderCallbacks<AsyncResult<T>> mCallbacks;

    public AsyncOperationImpl( int loaderID, MVPPresenter presenter, IDoInBackground<T> doInBackground )
    {
        super( loaderID, presenter, doInBackground );
    }

    @Override
    protected void doWork()
    {
        mLoading = true;
        mCallbacks = new LoaderManager.LoaderCallbacks<AsyncResult<T>>()
        {

            @Override
            public Loader<AsyncResult<T>> onCreateLoader( int id, Bundle args )
            {
                if ( mLoader == null )
                {
                    Loader<AsyncResult<T>> loader = new MVPLoader<AsyncResult<T>>( mParentPresenter.getContext() )
                    {
                        @Override
                        public AsyncResult<T> loadInBackground()
                        {

                            if ( mDoInBackground != null )
                            {
                                try
                                {
                                    T result = mDoInBackground.doInBackground();
                                    return new AsyncResult<>( result, false, null );
                                } catch ( Exception e )
                                {
                                    // Any exception from the task becomes an error result, so it
                                    // reaches the error listeners on the callback side rather than
                                    // escaping the worker thread.
                                    return new AsyncResult<>( null, true, e );
                                }
                            }

                            return null;
                        }
                    };
                    // Starts loading at once instead of waiting for a content change to trigger
                    // it.
                    loader.forceLoad();

                    mLoader = loader;
                }

                return mLoader;
            }

            @Override
            public void onLoadFinished( Loader<AsyncResult<T>> loader, AsyncResult<T> data )
            {
                if ( data.isError() )
                {
                    synchronized ( mOnErrorList )
                    {
                        if ( !mOnErrorList.isEmpty() )
                        {
                            // The iterator lives in a shared field only for the length of this
                            // loop and is reset to null afterwards.
                            mOnErrorListIterator = mOnErrorList.listIterator();
                            while ( mOnErrorListIterator.hasNext() )
                            {
                                mOnErrorListIterator.next().onError( data.getException() );
                            }
                            mOnErrorListIterator = null;
                        }
                    }
                } else
                {
                    synchronized ( mOnSuccessList )
                    {
                        if ( !mOnSuccessList.isEmpty() )
                        {
                            mOnSuccessListIterator = mOnSuccessList.listIterator();
                            while ( mOnSuccessListIterator.hasNext() )
                            {
                                mOnSuccessListIterator.next().onSuccess( data.getResult() );
                            }

                            mOnSuccessListIterator = null;
                        }
                    }
                }

                // Clearing these after the listeners are notified means getCallbacks returns null
                // until the next doWork builds new callbacks.
                mLoading = false;
                mParentPresenter.resultDelivered( loader );
                mLoader = null;
                mCallbacks = null;
            }

            @Override
            public void onLoaderReset( Loader<AsyncResult<T>> loader )
            {
                mLoader = null;
                mLoading = false;
            }
        };
        mParentPresenter.executeAsyncOperation( this, mCallbacks );
    }

    /**
     * Get the loader callbacks for this operation
     *
     * @return callbacks
     */
    @Override
    public LoaderManager.LoaderCallbacks<AsyncResult<T>> getCallbacks()
    {
        return mCallbacks;
    }

}
