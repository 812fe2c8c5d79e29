/*
 * Builds dynamic proxies for event interfaces that fan each call out to every observer registered
 * with the BusManager for that interface. For each observer, the method with the same name and
 * parameter types is looked up on its class. Its invocation is wrapped in a Runnable and posted to
 * the bus.
 */
package de.renvivex.mvplib.presenter;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

class ProxyHelper
{
    private static final String TAG = "ProxyHelper";

    static <T extends MVPEvents> T proxying( final Class<T> iface)
    {
        return (T)Proxy.newProxyInstance( iface.getClassLoader(),
                new Class[]{iface},
                new InvocationHandler()
        {

            @Override
            public Object invoke( Object proxy, final Method method, final Object[] args ) throws Throwable
            {
                List<MVPEvents> observables = BusManager.getInstance().getRegisteredObservers( iface );
                if ( observables != null )
                {
                    for ( MVPEvents observable : observables )
                    {
                        final Method invokeMethod = observable.getClass().getMethod( method.getName(), method.getParameterTypes() );
                        if ( invokeMethod != null )
                            BusManager.getInstance().post( createInvokeRunnable( invokeMethod, observable, args ) );
                    }
                }
                // Every proxy call returns null, whatever the interface method declares and
                // whatever the observers return.
                return null;
            }
        });
    }

    private static Runnable createInvokeRunnable( final Method method, final MVPEvents observer, final Object[] args )
    {
        return new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // Access errors and exceptions thrown by the observer's method are only
                    // logged, not rethrown.
                    method.invoke( observer, args);
                } catch ( IllegalAccessException e )
                {
                    Log.e( TAG, "Error invoke method", e);
                } catch ( InvocationTargetException e )
                {
                    Log.e( TAG, "Error invoke method", e);
                }
            }
        };

    }


}
