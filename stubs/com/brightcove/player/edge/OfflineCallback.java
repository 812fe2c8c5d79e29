/* Stand-in for the Brightcove player SDK's OfflineCallback (see OfflineCatalog): the result of an offline catalog call. */
package com.brightcove.player.edge;

public interface OfflineCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable throwable);
}
