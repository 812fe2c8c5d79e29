/*
 * Null-tolerant Kotlin extension helpers for views, contexts, network state, unit conversion and
 * small generic checks. View helpers do nothing or return false on a null view. Context helpers
 * look up system services through getSystemService each time they are read, so no state is kept
 * between calls. The network checks use NetworkCapabilities on API 23 (M) and later and the older
 * NetworkInfo API below that.
 */
package tv.zenvotor.smartclientandroid.lib.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import kotlin.reflect.KClass

/**
 * Runs block only when both values are non-null and passes them as non-null types; otherwise
 * returns null, so a null result can also come from block itself.
 */
fun <T0, T1, R> notNull(v0: T0?, v1: T1?, block: (T0, T1) -> R): R? {
    return if (v0 != null && v1 != null) {
        block(v0, v1)
    } else null
}

fun View?.toGone() {
    this?.visibility = View.GONE
}

fun View?.toInvisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.toVisible() {
    this?.visibility = View.VISIBLE
}

/**
 * A null view gives false, because null compared with VISIBLE is unequal.
 */
fun View?.isVisible(): Boolean = this?.visibility == View.VISIBLE

/**
 * False hides with INVISIBLE, which keeps the layout space; setGone removes it instead.
 */
fun View?.setVisible(value: Boolean) =
    if (value) toVisible() else toInvisible()

fun View?.isGone(): Boolean = this?.visibility == View.GONE

/**
 * True gives GONE and false gives VISIBLE.
 */
fun View?.setGone(value: Boolean) {
    when {
        value -> toGone()
        value.not() -> toVisible()
    }
}

/**
 * The block receives the view typed as T, so it needs no cast; the result is null when the view is
 * null.
 */
inline fun <T : View> T?.onClick(noinline block: (T) -> Unit): Unit? =
    this?.setOnClickListener { block(this) }

/** Unwraps [ContextWrapper]s until an [Activity] is found. */
val Context?.activity: Activity?
    get() = when (this) {
        // A context that is neither an Activity nor a ContextWrapper ends the recursion here as
        // null through the safe cast.
        null -> null
        is Activity -> this
        else -> (this as? ContextWrapper)?.baseContext.activity
    }

/**
 * Returns the window whose flag was changed, or null when no Activity can be reached from this
 * context.
 */
fun Context?.keepScreenOn(on: Boolean): Window? {
    return activity?.window?.also {
        if (on) {
            it.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            it.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}

fun Context.readAsset(filename: String): String {
    val stream = assets.open(filename)
    val size = stream.available()
    val buffer = ByteArray(size)
    stream.read(buffer)
    stream.close()
    return String(buffer, Charsets.UTF_8)
}

/**
 * Reads the default display on every access; x is the width and y the height, in pixels.
 */
val Context.displaySize: Point
    get() {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size
    }

fun Context.screenWidth(): Int = displaySize.x

fun Context.screenHeight(): Int = displaySize.y

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

val Context.connectivityManager: ConnectivityManager
    @SuppressLint("ServiceCast")
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

val Context.networkInfo: NetworkInfo?
    get() = connectivityManager.activeNetworkInfo

val Context.networkCapabilities: NetworkCapabilities?
    @RequiresApi(Build.VERSION_CODES.M)
    get() {
        val cm = connectivityManager
        return cm.getNetworkCapabilities(cm.activeNetwork)
    }

/**
 * A null context gives false. On M and later this needs the active network to have Wi-Fi
 * transport; below M the active NetworkInfo must be connected and of TYPE_WIFI; no active network
 * gives false.
 */
fun Context?.isConnectedToWifi(): Boolean {
    this ?: return false
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
    } else {
        networkInfo.let {
            it?.isConnected == true && it.type == ConnectivityManager.TYPE_WIFI
        }
    }
}

/**
 * Same logic as isConnectedToWifi, but for cellular transport or TYPE_MOBILE.
 */
fun Context?.isConnectedToWan(): Boolean {
    this ?: return false
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
    } else {
        networkInfo.let {
            it?.isConnected == true && it.type == ConnectivityManager.TYPE_MOBILE
        }
    }
}

/**
 * A blank string such as "  " becomes null, while "a" and null are returned unchanged.
 */
fun String?.nullIfBlank(): String? = takeUnless { (it?.isBlank() == true) }

/**
 * Scales by display density, so 10 dp at density 2.0 gives 20 px.
 */
fun Context.dpToPx(dp: Float): Float {
    val r: Resources = resources
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.displayMetrics)
    return px
}

fun Context.spToPx(dp: Float): Float {
    val r: Resources = resources
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dp, r.displayMetrics)
    return px
}

/** Sums the values returned by [block]; `null` results count as 0. */
fun <T> Iterable<T>.sumByLong(block: (T) -> Long?): Long {
    var sum = 0L
    for (item in this) {
        sum += block(item) ?: 0L
    }
    return sum
}

val <T : Any> KClass<T>.name: String
    get() = java.simpleName

/**
 * Runs block only when the receiver is null.
 */
fun <T> T?.ifN(block: () -> Unit) {
    if (this == null) block()
}

/**
 * Three-argument form of notNull with the same null rule.
 */
fun <A, B, C, Z> whenNotNull(a: A?, b: B?, c: C?, block: (A, B, C) -> Z): Z? {
    return if (a != null && b != null && c != null) {
        block(a, b, c)
    } else null
}

/**
 * Uses equals, so 2.oneOf(1, 2, 3) is true, and a call with no arguments is false.
 */
fun <T : Any> T.oneOf(vararg others: T): Boolean = others.contains(this)

/**
 * Discards the receiver, for example so that an expression body yields Unit.
 */
fun <T> T.asUnit() {}
