/*
 * Stand-in for the Brightcove player SDK's MediaDownloadable (com.brightcove.player.offline):
 * what can download videos (the OfflineCatalog), with the listeners it calls back.
 */
package com.brightcove.player.offline;

import android.os.Bundle;

import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadStatus;

import java.io.Serializable;
import java.util.Map;

public interface MediaDownloadable {

    interface DownloadEventListener {
        void onDownloadRequested(Video video);

        void onDownloadStarted(Video video, long estimatedSize, Map<String, Serializable> mediaProperties);

        void onDownloadProgress(Video video, DownloadStatus status);

        void onDownloadPaused(Video video, DownloadStatus status);

        void onDownloadCompleted(Video video, DownloadStatus status);

        void onDownloadCanceled(Video video);

        void onDownloadDeleted(Video video);

        void onDownloadFailed(Video video, DownloadStatus status);
    }

    /** Answers the media format tracks that a video offers for download. */
    interface MediaFormatListener {
        void onResult(MediaDownloadable mediaDownloadable, Bundle mediaFormats);
    }

    interface OnVideoSizeCallback {
        void onVideoSizeEstimated(long size);
    }
}
