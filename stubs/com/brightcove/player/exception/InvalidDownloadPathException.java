/* Stand-in for the Brightcove player SDK's InvalidDownloadPathException: the OfflineCatalog can't write downloads to the path it is given. */
package com.brightcove.player.exception;

public class InvalidDownloadPathException extends Exception {
    public InvalidDownloadPathException(String message) {
        super(message);
    }
}
