/*
 * Defines three media kinds, each holding the lowercase string the backend uses, and maps them to
 * and from other forms: backend string to constant, and constant to string resource, tracking
 * screen name, analytics label, icon pair and ContentTypeEnum. Parceling writes only the
 * constant's name and reads it back with valueOf, so it depends on the name and not on
 * backendName.
 */
package de.cyvivan.medienhub.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.videos.R

enum class MediaTypeEnum(val backendName: String) : Parcelable {

    AUDIO("audio"),
    VIDEO("video"),
    GAME("game"),

    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MediaTypeEnum> = object : Parcelable.Creator<MediaTypeEnum> {

            override fun createFromParcel(parcel: Parcel): MediaTypeEnum {
                // valueOf throws for a name with no matching constant, and the !! throws if the
                // parcel held null, so renaming a constant breaks reading data parceled under the
                // old name.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MediaTypeEnum?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Matching is exact and case-sensitive, so "video" gives VIDEO while "Video", null or any
         * other string gives null.
         */
        fun mapStringToEnum(mediaType: String?): MediaTypeEnum? {
            return when (mediaType) {
                AUDIO.backendName -> {
                    AUDIO
                }
                GAME.backendName -> {
                    GAME
                }
                VIDEO.backendName -> {
                    VIDEO
                }
                else -> {
                    null
                }
            }
        }

        @StringRes
        fun MediaTypeEnum.getMediaTypeStringId(): Int {
            return when (this) {
                AUDIO -> R.string.audios
                VIDEO -> R.string.videos
                GAME -> R.string.games
            }
        }

        /**
         * A null receiver falls to the else branch, so a missing type yields "index".
         */
        fun MediaTypeEnum?.mapToTrackingScreen(): String {
            return when (this) {
                AUDIO -> {
                    "hoerspiele"
                }
                VIDEO -> {
                    "videos"
                }
                GAME -> {
                    "spiele"
                }
                else -> {
                    "index"
                }
            }
        }

        /**
         * A null receiver yields an empty string, and AUDIO gives "audiobook" rather than its
         * backendName "audio".
         */
        fun MediaTypeEnum?.mapToAnalyticsConstant(): String {
            return when (this) {
                AUDIO -> {
                    "audiobook"
                }
                VIDEO -> {
                    "video"
                }
                GAME -> {
                    "game"
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * Each pair passes the locked drawable first and the media-type drawable second.
         */
        fun MediaTypeEnum.getMediaTypeIcons(): PageMedia.PageMediaIcons {
            return when (this) {
                AUDIO -> PageMedia.PageMediaIcons(R.drawable.ic_premium_locked_audio, R.drawable.ic_media_type_audio)
                VIDEO -> PageMedia.PageMediaIcons(R.drawable.ic_premium_locked_video, R.drawable.ic_media_type_video)
                GAME -> PageMedia.PageMediaIcons(R.drawable.ic_premium_locked_games, R.drawable.ic_media_type_game)
            }
        }

        fun MediaTypeEnum.mapToContentTypeEnum(): ContentTypeEnum {
            return when (this) {
                AUDIO -> ContentTypeEnum.audio
                VIDEO -> ContentTypeEnum.video
                GAME -> ContentTypeEnum.game
            }
        }

    }

}
