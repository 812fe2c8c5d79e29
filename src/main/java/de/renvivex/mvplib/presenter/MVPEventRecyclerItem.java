/*
 * Recycler item that finds its event interface from the generic type argument a subclass supplies,
 * and builds a proxy of that interface for getEvents to hand out.
 */
package de.renvivex.mvplib.presenter;

import java.lang.reflect.ParameterizedType;

public abstract class MVPEventRecyclerItem<T extends MVPEvents> extends MVPRecyclerItem
{

    private Class<T> mIface;
    private T mEvents;

    public MVPEventRecyclerItem()
    {
        try
        {
            // For a raw subclass the ParameterizedType cast fails; the exception is swallowed,
            // mEvents stays null and getEvents throws.
            mIface = getTypedClass( getClass() );
        }
        catch ( ClassCastException e)
        {
            //ignore
        }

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
        // Walks up from the concrete class until its superclass is this type. For B extends A and
        // A extends MVPEventRecyclerItem<E>, the call for B recurses to A, which yields E.
        if ( clazz.getSuperclass().isAssignableFrom( MVPEventRecyclerItem.class ) )
        {
            typedIface =(Class<T>)( (ParameterizedType) clazz.getGenericSuperclass() ).getActualTypeArguments()[0];
        }
        else
        {
            typedIface = getTypedClass( clazz.getSuperclass() );
        }

        return typedIface;
    }



}
