package de.renvivex.mvplib.presenter;

/**
 * Marker of an events interface.
 * A presenter that implements one is registered on the {@link BusManager} while its host is started,
 * and gets the events that an {@link MVPEventEmitter} or {@link MVPEventRecyclerItem} sends through
 * {@code getEvents()}.
 */
public interface MVPEvents {
}
