/*
 * Data binding adapters that fill an ImageView from a drawable resource, a remote URL or a local
 * file Uri, loading the last two through Glide with optional placeholder and error images. The
 * two-attribute URL adapter delegates to the three-attribute one with no error image. The Uri
 * adapter calls itself with null to clear the view.
 */
package de.cyvivan.medienhub.utils.bindings

import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.orhanobut.logger.Logger
import java.io.File

object ImageViewBindings {

    @JvmStatic
    @BindingAdapter("drawableRes")
    fun setDrawableRes(view: ImageView, res: Int) {
        try {
            view.setImageResource(res)
        }catch (exception: OutOfMemoryError) {
            Logger.d("The Image is to big for the phone", exception)
        }
    }

    @JvmStatic
    @BindingAdapter("onlineImageURL", "placeHolderImageRes","failureImageRes")
    fun setUrlForImage(view: ImageView, url: String?, placeholderRes: Int?, errorPlaceholderRes:Int?) {
        // A null URL is only logged; the Glide request below still runs with it.
        if (url == null) {
            Logger.e("url is null")
        }
        Glide.with(view.context)
            .load(url).apply {
                // Inside these nested apply blocks the receiver is the Int resource id, so
                // dontAnimate, placeholder and error resolve to the enclosing Glide request
                // builder.
                placeholderRes?.apply {
                    dontAnimate().placeholder(this)
                }
                errorPlaceholderRes?.apply {
                    error(this)
                }
            }.into(view)
    }

    @JvmStatic
    @BindingAdapter("onlineImageURL", "placeHolderImageRes")
    fun setImageWithUrlString(imageView: ImageView, url: String?, placeholderId: Int?) {
        setUrlForImage(imageView, url, placeholderId, null)
    }

    @JvmStatic
    @BindingAdapter("onlineImageUri", "placeHolderImageRes")
    fun setUriForImage(view: ImageView, uri: Uri?, placeholderRes: Int?) {
        if (uri == null) {
            view.setImageURI(null)
        }else {
            // A Uri without a path is handled like a null Uri, which clears the image.
            if (uri.path == null) {
                setUriForImage(view, null, null)
                return
            }
            Glide.with(view.context)
                    .load(File(uri.path!!)).apply {
                        // Glide's disk cache is turned off for this local file.
                        diskCacheStrategy(DiskCacheStrategy.NONE)
                        placeholderRes?.apply {
                            dontAnimate().placeholder(this)
                        }
                    }.into(view)
        }
    }

    @JvmStatic
    @BindingAdapter("backgroundImage", "placeHolderImageRes", "defaultBackgroundImage")
    fun setBackgroundImage(view: ImageView, url: String, placeholderRes: Int?, defaultBackgroundRes: Int?) {
        // An empty URL skips Glide and shows the default resource directly; with no default the
        // view keeps its current image. For a non-empty URL the default also serves as the error
        // image.
        if (url.isEmpty()) {
            defaultBackgroundRes?.apply {
                view.setImageResource(this)
            }
        }else {
            Glide.with(view.context)
                    .load(url).apply {
                        placeholderRes?.apply {
                            dontAnimate().placeholder(this)
                        }
                        defaultBackgroundRes?.apply {
                            error(this)
                        }
                    }.into(view)
        }
    }
}
