/*
 * Runs a bound callback when Enter is pressed in an EditText.
 */
package de.cyvivan.medienhub.utils.bindings

import android.view.KeyEvent
import android.widget.EditText
import androidx.databinding.BindingAdapter

@BindingAdapter("onEnterAction")
fun setEnterAction(editText: EditText, onEnterCallback: () -> Unit) {
    editText.setOnKeyListener { _, i, keyEvent ->
        if (keyEvent?.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_ENTER) {
            onEnterCallback()
            return@setOnKeyListener true
        }
        false
    }
}
