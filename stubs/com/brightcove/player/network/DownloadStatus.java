/*
 * Stand-in for the Brightcove player SDK's DownloadStatus (com.brightcove.player.network),
 * which no registry serves: the state of one video download of the OfflineCatalog, with
 * its byte counts. A download in progress has code STATUS_DOWNLOADING (1).
 */
package com.brightcove.player.network;

public class DownloadStatus {

    public static final int STATUS_NOT_QUEUED = -1;
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_PAUSED = 2;
    public static final int STATUS_COMPLETE = 3;
    public static final int STATUS_CANCELLED = 4;
    public static final int STATUS_FAILED = 5;

    public static final int REASON_NONE = 0;
    public static final int REASON_WAITING_FOR_WIFI = 1;
    public static final int REASON_NO_SOURCE = 2;
    public static final int ERROR_HTTP = 3;
    public static final int ERROR_FILE = 4;

    private final int code;
    private final int reason;
    private final long bytesDownloaded;
    private final long estimatedSize;
    private final long actualSize;

    public DownloadStatus(int code, int reason, long bytesDownloaded, long estimatedSize, long actualSize) {
        this.code = code;
        this.reason = reason;
        this.bytesDownloaded = bytesDownloaded;
        this.estimatedSize = estimatedSize;
        this.actualSize = actualSize;
    }

    public int getCode() {
        return code;
    }

    public int getReason() {
        return reason;
    }

    public long getBytesDownloaded() {
        return bytesDownloaded;
    }

    public long getEstimatedSize() {
        return estimatedSize;
    }

    /** The size of the downloaded file, once the download is complete. */
    public long getActualSize() {
        return actualSize;
    }

    /** Percent done, 0 to 100. */
    public double getProgress() {
        if (code == STATUS_COMPLETE) {
            return 100.0;
        }
        return estimatedSize > 0 ? Math.min(100.0, bytesDownloaded * 100.0 / estimatedSize) : 0.0;
    }

    @Override
    public String toString() {
        return "DownloadStatus(code=" + code + ", reason=" + reason + ", bytes=" + bytesDownloaded
                + "/" + estimatedSize + ", actual=" + actualSize + ")";
    }
}
