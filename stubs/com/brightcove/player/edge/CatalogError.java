/* Stand-in for the Brightcove player SDK's CatalogError (see Catalog): one error the video cloud answered. */
package com.brightcove.player.edge;

public class CatalogError {

    private final String catalogErrorCode;
    private final String message;

    CatalogError(String catalogErrorCode, String message) {
        this.catalogErrorCode = catalogErrorCode;
        this.message = message;
    }

    public String getCatalogErrorCode() {
        return catalogErrorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return catalogErrorCode + ": " + message;
    }
}
