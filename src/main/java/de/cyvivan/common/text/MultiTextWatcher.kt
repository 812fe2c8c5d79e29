/*
 * Attaches a separate TextWatcher to each given EditText. Each watcher forwards every text event
 * to whichever of the three optional callbacks are set, passing the text as a String together with
 * the source view, so one instance can serve a whole form.
 */
package de.cyvivan.common.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.CancellationException

class MultiTextWatcher(
    private val beforeTextChanged: ((EditText, String, Int, Int, Int) -> Unit)? = null,
    private val onTextChanged: ((EditText, String, Int, Int, Int) -> Unit)? = null,
    private val afterTextChanged: ((EditText, String) -> Unit)? = null
) {
    /**
     * Each view gets its own listener object capturing that view, which is how callbacks learn
     * which field changed.
     */
    fun registerEditTexts(lifecycleOwner: LifecycleOwner, vararg views: EditText) {
        views.toList().forEach { editText ->
            val listener = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    beforeTextChanged?.invoke(editText, s.toString(), start, count, after)
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    onTextChanged?.invoke(editText, s.toString(), start, before, count)
                }

                override fun afterTextChanged(s: Editable) {
                    afterTextChanged?.invoke(editText, s.toString())
                }
            }
            // launchWhenResumed delays adding the listener until the owner first reaches the
            // resumed state; if the owner is destroyed before that, the coroutine is cancelled and
            // the listener is never added.
            lifecycleOwner.lifecycleScope.launchWhenResumed {
                try {
                    editText.addTextChangedListener(listener)
                } catch (exception: CancellationException) {
                    editText.removeTextChangedListener(listener)
                }
            }
        }
    }
}
