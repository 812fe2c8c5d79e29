/*
 * Upgrades a stored Realm database schema step by step when its version is older than the app's.
 * migrate reads the DynamicRealm's schema once and runs each block whose threshold exceeds
 * oldVersion, in ascending order. A database at version 0 passes through every block, while one at
 * version 4 gets only the last two. Most helpers check hasField or contains before changing a
 * class, so they skip fields that already exist. Most also look classes up by the model class's
 * simple name and force-unwrap the result, so a class absent from the schema throws.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.downloads.DBDownloadedMedia
import de.cyvivan.medienhub.persistence.models.downloads.DBExpiredAssets
import de.cyvivan.medienhub.persistence.models.media.DBTimeCode
import de.cyvivan.medienhub.persistence.models.media.page.DBPageAudio
import de.cyvivan.medienhub.persistence.models.media.page.DBPageCollection
import de.cyvivan.medienhub.persistence.models.media.page.DBPageGame
import de.cyvivan.medienhub.persistence.models.media.page.DBPageTeaser
import de.cyvivan.medienhub.persistence.models.media.page.DBPageVideo
import de.cyvivan.medienhub.persistence.models.settings.DBDownloadSettings
import de.cyvivan.medienhub.persistence.models.settings.DBSettings

import io.realm.DynamicRealm
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

/**
 * Holds no state; migrate is the only entry point, and the private helpers only act on the schema
 * passed down from it.
 */
class RealmMigrations : RealmMigration {
  override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
    val schema = realm.schema

    // Order inside this block matters: migrateDBSettings fetches DBDownloadSettings with a
    // force-unwrap. That class is only guaranteed to exist after
    // migrateDBDownloadSettingsToVersion1 has created it.
    if (oldVersion < 1) {
      migrateDBDownloadedMediaToVersion1(schema)
      migrateDBDownloadSettingsToVersion1(schema)
      migrateDBSettings(schema)
    }
    // For oldVersion 0, this block runs right after the version-1 block, so the
    // isCellularDownloadAllowed field added there is immediately renamed and inverted here.
    if (oldVersion < 2) {
      migrateDbDownloadedMediaToVersion2(schema)
      migrateDBDownloadSettingsToVersion2(schema)
    }
    if (oldVersion < 3) {
      migrateDBExpiredAssets(schema)
    }
    if (oldVersion < 4) {
      migrateOfflineChapters(schema)
    }

    // A database at version 5 or 6 skips this block and runs only the age-recommendation step
    // below.
    if(oldVersion < 5) {
      migrateNewBadgeFix(schema)
    }

    if(oldVersion < 7) {
      migrateAgeRecommendations(schema)
    }
  }

  /**
   * Adds isNew as a nullable Boolean (setRequired false) and drops publishDate. Existing rows keep
   * null for isNew and lose their stored publish dates.
   */
  private fun migrateNewBadgeFixModel(schema: RealmSchema, model: String) {
    val mediaModel = schema.get(model)

    if (! mediaModel!!.hasField("isNew")) {
      mediaModel.addField("isNew", Boolean::class.javaPrimitiveType)
        .setRequired("isNew", false)
    }

    if (mediaModel.hasField("publishDate")) {
      mediaModel.removeField("publishDate")
    }
  }

  /**
   * Applies the same isNew/publishDate change to each of the five page model classes.
   */
  private fun migrateNewBadgeFix(schema: RealmSchema) {
    migrateNewBadgeFixModel(schema, DBPageGame::class.java.simpleName)
    migrateNewBadgeFixModel(schema, DBPageAudio::class.java.simpleName)
    migrateNewBadgeFixModel(schema, DBPageCollection::class.java.simpleName)
    migrateNewBadgeFixModel(schema, DBPageTeaser::class.java.simpleName)
    migrateNewBadgeFixModel(schema, DBPageVideo::class.java.simpleName)
  }

  /**
   * Unlike the other helpers, this does not check whether the class already exists before creating
   * it. The class is keyed by timeStamp, so two rows cannot share the same timestamp.
   */
  private fun migrateDBExpiredAssets(schema: RealmSchema) {
    val expiredAssetsSchema = schema.create(DBExpiredAssets::class.java.simpleName)!!
    expiredAssetsSchema
      .addField("timeStamp", Long::class.javaPrimitiveType)
      .addPrimaryKey("timeStamp")
    expiredAssetsSchema.addField("deletedExpiredAssets", Boolean::class.javaPrimitiveType)
  }

  /**
   * Guarded because the version-1 step may already have added trackingId for databases migrated
   * from before version 1.
   */
  private fun migrateDbDownloadedMediaToVersion2(schema: RealmSchema) {
    val downloadedMediaSchema = schema[DBDownloadedMedia::class.java.simpleName]
    if (!downloadedMediaSchema!!.hasField("trackingId")) {
      downloadedMediaSchema.addField("trackingId", String::class.java)
    }
  }

  private fun migrateDBDownloadSettingsToVersion2(schema: RealmSchema) {
    val settingsSchema = schema[DBDownloadSettings::class.java.simpleName]
    // Both conditions are needed: the rename requires the old field and would clash if the new
    // name already existed.
    if (settingsSchema!!.hasField("isCellularDownloadAllowed") && !settingsSchema.hasField("restrictDownloadToWifi")) {
      // The stored meaning is flipped by the rename. For example, isCellularDownloadAllowed = true
      // becomes restrictDownloadToWifi = false; a null value is left as null.
      settingsSchema.renameField("isCellularDownloadAllowed", "restrictDownloadToWifi")
        .transform { obj ->
          if (!obj.isNull("restrictDownloadToWifi")) {
            obj.setBoolean("restrictDownloadToWifi", !obj.getBoolean("restrictDownloadToWifi"))
          }
        }
    }
  }

  /**
   * Links the settings object to a download-settings object. Existing rows start with no linked
   * object.
   */
  private fun migrateDBSettings(schema: RealmSchema) {
    val settingsSchema = schema[DBSettings::class.java.simpleName]
    if (!settingsSchema!!.hasField("downloadSettings")) {
      val downloadSettingsSchema = schema[DBDownloadSettings::class.java.simpleName]!!
      settingsSchema.addRealmObjectField("downloadSettings", downloadSettingsSchema)
    }
  }

  private fun migrateDBDownloadSettingsToVersion1(schema: RealmSchema) {
    val DB_DOWNLOAD_SETTINGS = DBDownloadSettings::class.java.simpleName

    // Reuses the class if present, otherwise creates it, so the field checks below work in both
    // cases.
    val downloadSettings: RealmObjectSchema = if (schema.contains(DB_DOWNLOAD_SETTINGS)) {
      schema.get(DB_DOWNLOAD_SETTINGS)!!
    } else {
      schema.create(DB_DOWNLOAD_SETTINGS)!!
    }

    if (!downloadSettings.hasField("id")) {
      // A string primary key means each download-settings row needs a distinct id.
      downloadSettings.addField("id", String::class.java).addPrimaryKey("id")
    }
    if (!downloadSettings.hasField("isCellularDownloadAllowed")) {
      downloadSettings.addField("isCellularDownloadAllowed", Boolean::class.javaPrimitiveType)
        .setRequired("isCellularDownloadAllowed", false)
    }
    if (!downloadSettings.hasField("shouldDownloadOnExternalStorage")) {
      downloadSettings.addField("shouldDownloadOnExternalStorage", Boolean::class.javaPrimitiveType)
        .setRequired("shouldDownloadOnExternalStorage", false)
    }
  }

  private fun migrateDBDownloadedMediaToVersion1(schema: RealmSchema) {
    val downloadedMedia = schema[DBDownloadedMedia::class.java.simpleName]
    if (!downloadedMedia!!.hasField("dtrDeleteAt")) {
      // Made nullable so existing downloads have no delete time rather than a zero timestamp.
      downloadedMedia.addField("dtrDeleteAt", Long::class.javaPrimitiveType)
        .setNullable("dtrDeleteAt", true)
    }
    if (!downloadedMedia.hasField("videoCloudId")) {
      downloadedMedia.addField("videoCloudId", String::class.java)
    }
    // Runs unconditionally and makes id non-nullable on existing rows.
    downloadedMedia.setRequired("id", true)
    if (!downloadedMedia.hasField("contentId")) {
      // contentId is required, so each existing row gets a non-null default value rather than
      // null.
      downloadedMedia.addField("contentId", String::class.java).setRequired("contentId", true)
    }
    if (!downloadedMedia.hasField("path")) {
      downloadedMedia.addField("path", String::class.java)
    }
    if (!downloadedMedia.hasField("downloadedAt")) {
      downloadedMedia.addField("downloadedAt", Long::class.javaPrimitiveType)
    }
    if (!downloadedMedia.hasField("playbackWasStarted")) {
      downloadedMedia.addField("playbackWasStarted", Boolean::class.javaPrimitiveType)
    }
    if (!downloadedMedia.hasField("dtrOfflineVisibilityInHours")) {
      downloadedMedia.addField("dtrOfflineVisibilityInHours", Int::class.javaPrimitiveType)
    }
    if (!downloadedMedia.hasField("dtrOfflineUsageInHours")) {
      downloadedMedia.addField("dtrOfflineUsageInHours", Int::class.javaPrimitiveType)
    }
    if (!downloadedMedia.hasField("expiryDateInMilliseconds")) {
      downloadedMedia.addField("expiryDateInMilliseconds", Long::class.javaPrimitiveType)
        .setRequired("expiryDateInMilliseconds", false)
    }
    if (!downloadedMedia.hasField("trackingId")) {
      downloadedMedia.addField("trackingId", String::class.java)
    }
  }

  private fun migrateOfflineChapters(schema: RealmSchema) {
    val downloadedMediaSchema = schema[DBDownloadedMedia::class.java.simpleName]
    // The DBTimeCode class is only created inside this guard, so a schema that already has
    // timeCodes never creates it again.
    if (!downloadedMediaSchema!!.hasField("timeCodes")) {

      val timeCodesSchema = schema.create(DBTimeCode::class.java.simpleName)
        .addField("name", String::class.java)
        .addField("value", String::class.java)

      // Each downloaded media row gets an empty list of name/value time codes.
      downloadedMediaSchema.addRealmListField("timeCodes", timeCodesSchema)
    }
  }

  /**
   * Adds a non-nullable int ageRecommendation to three page classes and to downloaded media.
   * Existing rows hold 0 until written again.
   */
  private fun migrateAgeRecommendations(schema: RealmSchema) {
    val audioSchema = schema[DBPageAudio::class.java.simpleName]
    if (!audioSchema!!.hasField("ageRecommendation")) {
      audioSchema.addField("ageRecommendation", Int::class.javaPrimitiveType)
    }

    val gameSchema = schema[DBPageGame::class.java.simpleName]
    if (!gameSchema!!.hasField("ageRecommendation")) {
      gameSchema.addField("ageRecommendation", Int::class.javaPrimitiveType)
    }

    val videoSchema = schema[DBPageVideo::class.java.simpleName]
    if (!videoSchema!!.hasField("ageRecommendation")) {
      videoSchema.addField("ageRecommendation", Int::class.javaPrimitiveType)
    }

    val downloadedMediaSchema = schema[DBDownloadedMedia::class.java.simpleName]
    if (!downloadedMediaSchema!!.hasField("ageRecommendation")) {
      downloadedMediaSchema.addField("ageRecommendation", Int::class.javaPrimitiveType)
    }
  }
}
