package de.renvivex.mvplib.presenter;

import androidx.databinding.BaseObservable;

import java.lang.reflect.ParameterizedType;

/**
 *
 * Sends the Events of the given {@link MVPEvents} Interface to all registered observers.
 * If no observer is registered, nothing happens.
 *
 */
public abstract class MVPEventEmitter<T extends MVPEvents> extends BaseObservable
{

    private Class<T> mIface;
    private T mEvents;


    public MVPEventEmitter() {

        try
        {
            // This cast fails, if the generic superclass can not be determined
            mIface = getTypedClass( getClass() );
        }
        catch ( ClassCastException e)
        {
            //ignore
        }

        if ( mIface != null )
            mEvents = proxying( mIface );

    }

    public MVPEventEmitter( Class<T> eventClass )
    {
        mIface = eventClass;
        if ( mIface != null )
            mEvents = proxying( mIface );
    }


    public T getEvents()
    {
        if ( mEvents == null )
            throw new RuntimeException("getEvents are null! If the genericSuperclass can not be determine the Event-Class use the super-Constructor( Class<T> )!");

        return mEvents;
    }


    private T proxying( Class<T> iface )
    {
        return ProxyHelper.proxying( iface );
    }

    @SuppressWarnings( "unchecked" )
    private Class<T> getTypedClass(Class clazz)
    {
        Class<T> typedIface = null;
        if ( clazz.getSuperclass().isAssignableFrom( MVPEventEmitter.class ) )
        {
            typedIface =(Class<T>)( (ParameterizedType) clazz.getGenericSuperclass() ).getActualTypeArguments()[0];
        }
        else
        {
            typedIface = getTypedClass( clazz.getSuperclass() );
        }

        return typedIface;
    }


    // Create an Anonymous subclass and give the Events to the constructor
    public static <D extends  MVPEvents> MVPEventEmitter<D> create( Class<D> events)
    {
        return new MVPEventEmitter<D>(events) {};
    }

}
