package de.renvivex.mvplib.presenter;

import android.content.Context;
import android.os.Bundle;

import androidx.collection.SparseArrayCompat;
import androidx.databinding.BaseObservable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.async.AsyncOperationImpl;
import de.renvivex.mvplib.async.IAsyncCreator;
import de.renvivex.mvplib.util.bundler.InstanceStateBundler;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 *
 * A Presenter for a View
 * This contains the logic for the view
 *
 */
@SuppressWarnings( "unchecked" )
public abstract class MVPPresenter extends BaseObservable
{
    private Context      mContext;
    private LoaderManager mLoaderManager;

    private SparseArrayCompat<AsyncOperation<?>> mActiveLoaders = new SparseArrayCompat<>();
    private IAsyncCreator mAsyncCreator = new IAsyncCreator()
    {
        @Override
        public <T> AsyncOperation<T> create( int id, AsyncOperation.IDoInBackground<T> doInBackground )
        {
            return new AsyncOperationImpl<>( id, MVPPresenter.this, doInBackground );
        }
    };

    public MVPPresenter()
    {


    }

    /**
     *
     * Init all the Data for this Presenter
     *
     */
    public void init( Context context, LoaderManager loaderManager)
    {
        mContext = context;
        mLoaderManager = loaderManager;

        onPresenterCreated();
    }

    /**
     * Initializes the Loaders from the Loadermanager with the Callbacks from the AsyncOperations that have been taken from the last Loader...
     */
    public void initLoaders()
    {
        if ( mLoaderManager != null )
        {
            // start all Loaders that we remember from the local Loaders
            for ( int i = 0; i < mActiveLoaders.size(); i++ )
            {
                int loaderId = mActiveLoaders.keyAt( i );
                AsyncOperation<?> operation = mActiveLoaders.get( loaderId );

                mLoaderManager.initLoader( loaderId, null, operation.getCallbacks() );
            }
        }
    }

    /**
     * This will be called, when the Presenter will be destroyed
     * You should clean all references here.
     */
    public void onHostDestroyed()
    {
        mContext = null;
        mLoaderManager = null;
    }

    /**
     * Get a AsyncOperation to do Work in background.
     *
     * This will take the an LoaderID to construct a Operation.
     * First it check if a AsyncOperation with this LoaderID is already available, and return this
     */
    public <T> AsyncOperation<T> doInBackground( int id, AsyncOperation.IDoInBackground<T> doInBackground)
    {
        AsyncOperation<T> operation = (AsyncOperation<T>) mActiveLoaders.get( id );

        if ( operation == null )
            operation = mAsyncCreator.create( id, doInBackground );

        return operation;
    }

    /**
     * Get the Context from the {@link de.renvivex.mvplib.view.MVPActivity} which host this Presenter
     * @return Context
     */
    public Context getContext()
    {
        return mContext;
    }



    // Events

    /**
     * Same as {@link BusManager#registerCollector(MVPEvents)}.
     * Should be called e.g. in {@link #onPresenterCreated()}
     */
    public final void registerOnEventManager()
    {
        if ( this instanceof MVPEvents)
            BusManager.getInstance().registerCollector( (MVPEvents)this );
    }

    /**
     * Same as {@link BusManager#unregisterCollector(MVPEvents)}.
     * Should be called e.g. in {@link #onDestroy()}
     */
    public final void unregisterFromEventManager()
    {
        if ( this instanceof MVPEvents)
            BusManager.getInstance().unregisterCollector( (MVPEvents)this );
    }

    // Loader

    /**
     * Creates an Loader from the {@link LoaderManager}
     */
    public void executeAsyncOperation( AsyncOperation operation, LoaderManager.LoaderCallbacks<?> callbacks )
    {
        try
        {
            // Destroy the Old Loader
            mLoaderManager.destroyLoader( operation.getLoaderID() );
        } catch ( IllegalStateException ignore )
        {
            //ignore this
        }
        mActiveLoaders.put( operation.getLoaderID(), operation );
        mLoaderManager.restartLoader( operation.getLoaderID(), null, callbacks );
    }

    /**
     * Should be called if the Loader result has been delivered to release this Loader id.
     * This will be handle automatic
     *
     * @param loader Loader ended
     */
    public void resultDelivered( Loader<?> loader )
    {
        // destroy loader from loadermanager
        try
        {
            mLoaderManager.destroyLoader( loader.getId() );
        } catch ( IllegalStateException ignore )
        {
            //ignore this fail
        } catch ( NullPointerException ignore )
        {
            //ignore this fail
        }

        mActiveLoaders.remove( loader.getId() );
    }


    //
    // States
    //

    /**
     * Should called from onSaveInstanceState
     * Saves all Data thats define with the {@link MVPIncludeToState} Annotation
     */
    public void onSaveInstanceState( Bundle outState )
    {
        for ( Field field : getClass().getDeclaredFields() )
        {
            if ( field.isAnnotationPresent( MVPIncludeToState.class ) && !Modifier.isStatic( field.getModifiers() ) )
            {
                InstanceStateBundler.saveFieldToBundle( field, this, outState );
            }
        }
    }

    /**
     * Called if the onRestoreInstance or onCreate
     * If this called, the Presenter should restore the State from the Bundle.
     */
    public void onRestoreInstance( Bundle savedState )
    {
        if ( savedState != null )
        {
            for ( Field field : getClass().getDeclaredFields() )
            {
                if ( field.isAnnotationPresent( MVPIncludeToState.class ) && !Modifier.isStatic( field.getModifiers() ) )
                {
                    InstanceStateBundler.restoreFieldFromBundle( field, this, savedState );
                }
            }
        }
    }

    /**
     * Called after the method {@link #init(Context, LoaderManager)}
     * You should init all your Properties here.
     * The Properties need to be in this Presenter, because of {@link #onRestoreInstance(Bundle)}
     */
    protected void onPresenterCreated()
    {

    }


    //
    // Android State Events
    //

    /**
     * Should called from the View. This info is forward for the Presenter
     */
    public void onResume()
    {

    }

    /**
     * Should called from the View. This info is forward for the Presenter
     */
    public void onPause()
    {

    }

    /**
     * Should called from the View. This info is forward for the Presenter
     */
    public void onStart()
    {

    }

    /**
     * Should called from the View. This info is forward for the Presenter
     */
    public void onStop()
    {

    }

    /**
     * Should called from the View. This info is forward for the Presenter
     */
    public void onDestroy()
    {

    }


}
