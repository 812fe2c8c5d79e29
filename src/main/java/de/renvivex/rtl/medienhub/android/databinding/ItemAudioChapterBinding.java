/*
 * Abstract binding for an audio chapter list item that holds the item presenter field and the
 * chapter number text view, both filled by the implementing subclass.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.items.ItemAudioChapterPresenter;

public abstract class ItemAudioChapterBinding extends ViewDataBinding {

    /**
     * Named mItem rather than mPresenter, so it is set through the item variable of the layout.
     */
    protected ItemAudioChapterPresenter mItem;

    public final TextView tvChapterNumber;

    protected ItemAudioChapterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChapterNumber) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tvChapterNumber = tvChapterNumber;
    }

}
