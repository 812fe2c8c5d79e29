/*
 * Declares the app's Glide module, from which Glide's annotation processing generates its app-wide
 * API.
 */
package de.cyvivan.medienhub.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
