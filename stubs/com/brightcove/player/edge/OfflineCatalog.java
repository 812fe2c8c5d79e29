/*
 * Stand-in for the Brightcove player SDK's OfflineCatalog (com.brightcove.player.edge), the
 * download service of the Brightcove video cloud, which no registry serves. It finds videos
 * as the Catalog does (see there for the video cloud it asks) and downloads a video's
 * source file over HTTP into the download path (by default brightcove-offline/downloads in
 * the app's files dir). Each download is kept as a record file
 * (brightcove-offline/catalog/<account id>/<video id>.json in the files dir) with the video,
 * its DownloadStatus code, byte counts, file and rental licence, so that any OfflineCatalog
 * of the account finds it again. A video whose rental licence has run out (availableUntil)
 * is no longer found offline.
 * A download fails with DownloadManager's ERROR_INSUFFICIENT_SPACE when the storage of the
 * download path (StatFs) has less room than the video's size.
 * While mobile downloads are not allowed and the active network is a mobile one, a download
 * waits (paused, REASON_WAITING_FOR_WIFI) until that changes.
 * The download runs on a worker thread; the listeners and callbacks are called on the main
 * looper.
 */
package com.brightcove.player.edge;

import android.app.DownloadManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.StatFs;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventType;
import com.brightcove.player.exception.InvalidDownloadPathException;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadStatus;
import com.brightcove.player.offline.MediaDownloadable;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class OfflineCatalog extends Catalog implements MediaDownloadable {

    private static final Object STORE_LOCK = new Object();
    private static final Map<String, Download> RUNNING = new HashMap<>();

    private static final class Download {
        final Video video;
        final File target;
        volatile boolean cancelled;

        Download(Video video, File target) {
            this.video = video;
            this.target = target;
        }
    }

    private final Context context;
    private final File recordDir;
    private volatile File downloadPath;
    private volatile boolean mobileDownloadAllowed = true;
    private final List<DownloadEventListener> downloadListeners = new CopyOnWriteArrayList<>();

    OfflineCatalog(Context context, EventEmitter eventEmitter, String accountId, String policy, String baseUrl) {
        super(eventEmitter, accountId, policy, baseUrl);
        this.context = context.getApplicationContext();
        File root = new File(this.context.getFilesDir(), "brightcove-offline");
        this.recordDir = new File(new File(root, "catalog"), fileName(accountId));
        this.downloadPath = new File(root, "downloads");
    }

    public void setDownloadPath(File path) throws InvalidDownloadPathException {
        if (path == null || !(path.isDirectory() || path.mkdirs()) || !path.canWrite()) {
            throw new InvalidDownloadPathException("Can't write downloads to " + path);
        }
        downloadPath = path;
    }

    public void setMobileDownloadAllowed(boolean allowed) {
        mobileDownloadAllowed = allowed;
    }

    public void addDownloadEventListener(DownloadEventListener listener) {
        downloadListeners.add(listener);
    }

    public void removeDownloadEventListener(DownloadEventListener listener) {
        downloadListeners.remove(listener);
    }

    public void removeListeners() {
        downloadListeners.clear();
    }

    /**
     * In this stub no DRM licence is fetched, unlike the Brightcove SDK, which requests an offline
     * rental licence. The stub only stores availableUntil and playDuration in the video's record,
     * or reports an error if the date has already passed.
     */
    public void requestRentalLicense(Video video, Date availableUntil, long playDuration, EventListener listener) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(Event.VIDEO, video);
        if (availableUntil.getTime() <= System.currentTimeMillis()) {
            mainHandler.post(() -> listener.processEvent(new Event(EventType.ODRM_LICENSE_ERROR, properties)));
            return;
        }
        synchronized (STORE_LOCK) {
            JSONObject record = readRecord(video.getId());
            try {
                if (record == null) {
                    record = newRecord(video, DownloadStatus.STATUS_NOT_QUEUED, null);
                }
                record.put("availableUntil", availableUntil.getTime());
                record.put("playDuration", playDuration);
                writeRecord(video.getId(), record);
            } catch (JSONException | IOException exception) {
                mainHandler.post(() -> listener.processEvent(new Event(EventType.ODRM_LICENSE_ERROR, properties)));
                return;
            }
        }
        mainHandler.post(() -> listener.processEvent(new Event(EventType.ODRM_LICENSE_ACQUIRED, properties)));
    }

    /**
     * This stub always answers with an empty Bundle, whereas the Brightcove SDK reports the media
     * format tracks that the video offers.
     */
    public void getMediaFormatTracksAvailable(Video video, MediaFormatListener listener) {
        mainHandler.post(() -> listener.onResult(this, new Bundle()));
    }

    public void estimateSize(Video video, OnVideoSizeCallback callback) {
        WORKERS.execute(() -> {
            long size = 0;
            File file = downloadedFile(video.getId());
            if (file != null) {
                size = file.length();
            } else if (video.getSourceUrl() != null) {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(video.getSourceUrl()).openConnection();
                    connection.setConnectTimeout(10_000);
                    if (connection.getResponseCode() < 400) {
                        size = Math.max(0, connection.getContentLengthLong());
                    }
                } catch (IOException ignored) {
                    // size unknown
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
            long estimated = size;
            mainHandler.post(() -> callback.onVideoSizeEstimated(estimated));
        });
    }

    public void downloadVideo(Video video, OfflineCallback<DownloadStatus> callback) {
        if (video.getSourceUrl() == null) {
            DownloadStatus failed = new DownloadStatus(DownloadStatus.STATUS_FAILED, DownloadStatus.REASON_NO_SOURCE, 0, 0, 0);
            mainHandler.post(() -> {
                callback.onFailure(new IllegalStateException("Video " + video.getId() + " has no source to download"));
                for (DownloadEventListener listener : downloadListeners) {
                    listener.onDownloadFailed(video, failed);
                }
            });
            return;
        }
        Download download = new Download(video, new File(downloadPath, fileName(video.getId())));
        DownloadStatus pending = new DownloadStatus(DownloadStatus.STATUS_PENDING, DownloadStatus.REASON_NONE, 0, 0, 0);
        synchronized (STORE_LOCK) {
            try {
                JSONObject record = readRecord(video.getId());
                JSONObject updated = newRecord(video, DownloadStatus.STATUS_PENDING, download.target);
                if (record != null && record.has("availableUntil")) {
                    updated.put("availableUntil", record.getLong("availableUntil"));
                    updated.put("playDuration", record.optLong("playDuration"));
                }
                writeRecord(video.getId(), updated);
            } catch (JSONException | IOException exception) {
                mainHandler.post(() -> callback.onFailure(exception));
                return;
            }
            RUNNING.put(key(video.getId()), download);
        }
        mainHandler.post(() -> {
            for (DownloadEventListener listener : downloadListeners) {
                listener.onDownloadRequested(video);
            }
            callback.onSuccess(pending);
        });
        WORKERS.execute(() -> runDownload(download));
    }

    private void runDownload(Download download) {
        Video video = download.video;
        HttpURLConnection connection = null;
        long bytes = 0;
        long size = 0;
        try {
            boolean pausedReported = false;
            while (!mobileDownloadAllowed && isOnMobileNetwork() && !download.cancelled) {
                if (!pausedReported) {
                    DownloadStatus paused = new DownloadStatus(DownloadStatus.STATUS_PAUSED,
                            DownloadStatus.REASON_WAITING_FOR_WIFI, 0, 0, 0);
                    notifyListeners(listener -> listener.onDownloadPaused(video, paused));
                    pausedReported = true;
                }
                Thread.sleep(1000);
            }
            if (download.cancelled) {
                return;
            }
            connection = (HttpURLConnection) new URL(video.getSourceUrl()).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(30_000);
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + video.getSourceUrl());
            }
            size = Math.max(0, connection.getContentLengthLong());
            long estimatedSize = size;
            notifyListeners(listener -> listener.onDownloadStarted(video, estimatedSize, Collections.emptyMap()));
            File parent = download.target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
                if (size > new StatFs(parent.getPath()).getAvailableBytes()) {
                    throw new NoSpaceException(parent);
                }
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(download.target)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                long lastReported = -1;
                while (!download.cancelled && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    bytes += read;
                    long step = size > 0 ? bytes * 100 / size : bytes / (256 * 1024);
                    if (step != lastReported) {
                        lastReported = step;
                        DownloadStatus progress = new DownloadStatus(DownloadStatus.STATUS_DOWNLOADING,
                                DownloadStatus.REASON_NONE, bytes, size, 0);
                        notifyListeners(listener -> listener.onDownloadProgress(video, progress));
                    }
                }
            }
            DownloadStatus complete;
            synchronized (STORE_LOCK) {
                if (download.cancelled) {
                    download.target.delete();
                    return;
                }
                complete = new DownloadStatus(DownloadStatus.STATUS_COMPLETE, DownloadStatus.REASON_NONE,
                        bytes, size, download.target.length());
                updateRecord(video.getId(), complete);
            }
            notifyListeners(listener -> listener.onDownloadCompleted(video, complete));
        } catch (IOException | JSONException exception) {
            download.target.delete();
            DownloadStatus failed = new DownloadStatus(DownloadStatus.STATUS_FAILED,
                    exception instanceof NoSpaceException ? DownloadManager.ERROR_INSUFFICIENT_SPACE
                            : exception instanceof IOException ? DownloadStatus.ERROR_HTTP : DownloadStatus.ERROR_FILE,
                    bytes, size, 0);
            synchronized (STORE_LOCK) {
                if (download.cancelled) {
                    return;
                }
                try {
                    updateRecord(video.getId(), failed);
                } catch (IOException | JSONException ignored) {
                    // the record stays as it was
                }
            }
            notifyListeners(listener -> listener.onDownloadFailed(video, failed));
        } catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            synchronized (STORE_LOCK) {
                if (RUNNING.get(key(video.getId())) == download) {
                    RUNNING.remove(key(video.getId()));
                }
            }
        }
    }

    public void findOfflineVideoById(String videoId, OfflineCallback<Video> callback) {
        Video video = null;
        String problem;
        synchronized (STORE_LOCK) {
            JSONObject record = readRecord(videoId);
            File file = downloadedFile(videoId);
            if (record == null || file == null) {
                problem = "Video " + videoId + " is not downloaded";
            } else if (record.optLong("availableUntil", Long.MAX_VALUE) <= System.currentTimeMillis()) {
                problem = "The rental licence of video " + videoId + " has expired";
            } else {
                try {
                    video = Video.fromJson(record.getString("video")).withLocalFile(file);
                    problem = null;
                } catch (JSONException exception) {
                    problem = "The record of video " + videoId + " can't be read: " + exception;
                }
            }
        }
        Video found = video;
        String failure = problem;
        mainHandler.post(() -> {
            if (failure == null) {
                callback.onSuccess(found);
            } else {
                callback.onFailure(new IllegalStateException(failure));
            }
        });
    }

    public void deleteVideo(String videoId) {
        deleteVideo(videoId, null);
    }

    /** Cancels the video's download and deletes its file and record; answers whether nothing of it is left. */
    public void deleteVideo(String videoId, OfflineCallback<Boolean> callback) {
        Download running;
        Video deleted = null;
        boolean success = true;
        synchronized (STORE_LOCK) {
            running = RUNNING.remove(key(videoId));
            if (running != null) {
                running.cancelled = true;
            }
            JSONObject record = readRecord(videoId);
            if (record != null) {
                String path = record.optString("file", "");
                if (!path.isEmpty()) {
                    File file = new File(path);
                    success = !file.exists() || file.delete();
                }
                if (success) {
                    success = recordFile(videoId).delete();
                    try {
                        deleted = Video.fromJson(record.getString("video"));
                    } catch (JSONException ignored) {
                        // nothing to tell the listeners about
                    }
                }
            }
        }
        Download canceled = running;
        Video deletedVideo = deleted;
        boolean result = success;
        mainHandler.post(() -> {
            for (DownloadEventListener listener : downloadListeners) {
                if (canceled != null) {
                    listener.onDownloadCanceled(canceled.video);
                }
                if (deletedVideo != null) {
                    listener.onDownloadDeleted(deletedVideo);
                }
            }
            if (callback != null) {
                callback.onSuccess(result);
            }
        });
    }

    /** The download path's storage has less room than the video. */
    private static final class NoSpaceException extends IOException {
        NoSpaceException(File path) {
            super("Not enough free space in " + path);
        }
    }

    private interface ListenerCall {
        void call(DownloadEventListener listener);
    }

    private void notifyListeners(ListenerCall call) {
        mainHandler.post(() -> {
            for (DownloadEventListener listener : downloadListeners) {
                call.call(listener);
            }
        });
    }

    private boolean isOnMobileNetwork() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** The downloaded file of a completed download, or null. */
    private File downloadedFile(String videoId) {
        synchronized (STORE_LOCK) {
            JSONObject record = readRecord(videoId);
            if (record == null || record.optInt("status") != DownloadStatus.STATUS_COMPLETE) {
                return null;
            }
            File file = new File(record.optString("file", ""));
            return file.isFile() ? file : null;
        }
    }

    private JSONObject newRecord(Video video, int status, File file) throws JSONException {
        JSONObject record = new JSONObject();
        record.put("video", video.toJson());
        record.put("status", status);
        record.put("reason", DownloadStatus.REASON_NONE);
        if (file != null) {
            record.put("file", file.getAbsolutePath());
        }
        return record;
    }

    private void updateRecord(String videoId, DownloadStatus status) throws IOException, JSONException {
        JSONObject record = readRecord(videoId);
        if (record == null) {
            return;
        }
        record.put("status", status.getCode());
        record.put("reason", status.getReason());
        record.put("bytesDownloaded", status.getBytesDownloaded());
        record.put("estimatedSize", status.getEstimatedSize());
        record.put("actualSize", status.getActualSize());
        writeRecord(videoId, record);
    }

    private JSONObject readRecord(String videoId) {
        File file = recordFile(videoId);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException exception) {
            return null;
        }
    }

    private void writeRecord(String videoId, JSONObject record) throws IOException {
        recordDir.mkdirs();
        Files.write(recordFile(videoId).toPath(), record.toString().getBytes(StandardCharsets.UTF_8));
    }

    private File recordFile(String videoId) {
        return new File(recordDir, fileName(videoId) + ".json");
    }

    private String key(String videoId) {
        return accountId + "/" + videoId;
    }

    private static String fileName(String id) {
        try {
            return URLEncoder.encode(id, "UTF-8");
        } catch (UnsupportedEncodingException exception) {
            throw new IllegalStateException(exception);
        }
    }

    public static class Builder {
        private final Context context;
        private final EventEmitter eventEmitter;
        private final String accountId;
        private String policy;
        private String baseUrl;

        public Builder(Context context, EventEmitter eventEmitter, String accountId) {
            this.context = context;
            this.eventEmitter = eventEmitter;
            this.accountId = accountId;
        }

        public Builder setPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public Builder setBaseURL(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public OfflineCatalog build() {
            return new OfflineCatalog(context, eventEmitter, accountId, policy, baseUrl);
        }
    }
}
