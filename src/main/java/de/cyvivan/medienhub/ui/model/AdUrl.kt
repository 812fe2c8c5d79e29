/*
 * Holds the parameters of an ad request as read-only values, most with defaults. Instances have
 * value semantics: equals, hashCode and toString work over the same fields in the same order.
 */
package de.cyvivan.medienhub.ui.model

/**
 * Every property is a constructor val, so an instance never changes after it is built. len is
 * private, yet equals, hashCode and toString still use it.
 */
class AdUrl(
    val type: String = "vast",
    val contentLengthInSec: Int = 0,
    val devset: Int = 0,
    val sz: String = "pre",
    val s: String = "YOUR_AD_SITE_ID",
    val ifa: String = "",
    val bundle: String = "YOUR_APP_BUNDLE_ID",
    val streamId: String = "",
    val contentForm: String = "",
    val randomNumber: Int = 0,
    val optOut: Boolean = false,
    private val len: String = "",
    val world: String = "",
    val ipSpecial: String = "",
    val consent: String = "",
    val gender: String = ""
) {
    /**
     * Returns true at once when both references are the same object and false for anything that is
     * not an AdUrl. Otherwise it compares the fields one at a time and returns false at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdUrl) return false

        if (type != other.type) return false
        if (contentLengthInSec != other.contentLengthInSec) return false
        if (devset != other.devset) return false
        if (sz != other.sz) return false
        if (s != other.s) return false
        if (ifa != other.ifa) return false
        if (bundle != other.bundle) return false
        if (streamId != other.streamId) return false
        if (contentForm != other.contentForm) return false
        if (randomNumber != other.randomNumber) return false
        if (optOut != other.optOut) return false
        if (len != other.len) return false
        if (world != other.world) return false
        if (ipSpecial != other.ipSpecial) return false
        if (consent != other.consent) return false

        return true
    }

    /**
     * Folds the fields in equals order with the multiply-by-31 scheme, wrapping silently on Int
     * overflow. Int fields are added as they are, and optOut counts as 1 or 0. Four more steps
     * follow optOut, so two instances that differ only in optOut have hashes that differ by 31^4 =
     * 923521.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + contentLengthInSec
        result = 31 * result + devset
        result = 31 * result + sz.hashCode()
        result = 31 * result + s.hashCode()
        result = 31 * result + ifa.hashCode()
        result = 31 * result + bundle.hashCode()
        result = 31 * result + streamId.hashCode()
        result = 31 * result + contentForm.hashCode()
        result = 31 * result + randomNumber
        result = 31 * result + (if (optOut) 1 else 0)
        result = 31 * result + len.hashCode()
        result = 31 * result + world.hashCode()
        result = 31 * result + ipSpecial.hashCode()
        result = 31 * result + consent.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdUrl(type=$type, contentLengthInSec=$contentLengthInSec, devset=$devset, sz=$sz, s=$s, ifa=$ifa, bundle=$bundle, streamId=$streamId, contentForm=$contentForm, randomNumber=$randomNumber, optOut=$optOut, len=$len, world=$world, ipSpecial=$ipSpecial, consent=$consent)"
    }
}
