package de.renvivex.mvplib.util;

/**
 * A list item that tells whether its view takes clicks; items that don't implement it are clickable.
 */
public interface IClickableListItem {

    boolean isClickable();
}
