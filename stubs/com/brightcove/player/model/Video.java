/*
 * Stand-in for the Brightcove player SDK's Video (com.brightcove.player.model), which no
 * registry serves: a video as the Catalog reads it from the video cloud's JSON
 * (see edge/Catalog for its fields), or as the OfflineCatalog keeps it with its
 * downloaded file.
 */
package com.brightcove.player.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class Video {

    private final String json;
    private final String id;
    private final String name;
    private final int duration;
    private final boolean offlinePlaybackAllowed;
    private final String sourceUrl;
    private final File localFile;

    private Video(String json, File localFile) throws JSONException {
        JSONObject object = new JSONObject(json);
        this.json = json;
        this.id = object.getString("id");
        this.name = object.optString("name", "");
        this.duration = object.optInt("duration", 0);
        this.offlinePlaybackAllowed = object.optBoolean("offline_enabled", false);
        JSONArray sources = object.optJSONArray("sources");
        String src = null;
        if (sources != null) {
            for (int i = 0; i < sources.length() && src == null; i++) {
                JSONObject source = sources.optJSONObject(i);
                if (source != null && !source.optString("src", "").isEmpty()) {
                    src = source.getString("src");
                }
            }
        }
        this.sourceUrl = src;
        this.localFile = localFile;
    }

    /** The video described by the video cloud's JSON object. */
    public static Video fromJson(String json) throws JSONException {
        return new Video(json, null);
    }

    /** The same video, played from its downloaded file. */
    public Video withLocalFile(File file) throws JSONException {
        return new Video(json, file);
    }

    public String toJson() {
        return json;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The length in milliseconds. */
    public int getDuration() {
        return duration;
    }

    public boolean isOfflinePlaybackAllowed() {
        return offlinePlaybackAllowed;
    }

    /** The URL of the video's first source, or null if it has none. */
    public String getSourceUrl() {
        return sourceUrl;
    }

    /** The downloaded file it plays from, or null when it plays online. */
    public File getLocalFile() {
        return localFile;
    }

    @Override
    public String toString() {
        return "Video(" + id + ", " + name + ")";
    }
}
