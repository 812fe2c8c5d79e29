/*
 * Declares the view references of the game screen: a WebView, close and favorite image views, and
 * an included dev console binding registered as contained so it binds along with this one. It also
 * holds the nullable GamePresenter field for the implementing subclass.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated subclass of {@link ViewDataBinding}, with knowledge of the layout to inflate it.
 */
public abstract class FragmentGameBinding extends ViewDataBinding {
    protected FragmentGameBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout clPayload
        , android.webkit.WebView gamesWebView
        , android.widget.ImageView ivCloseGame
        , android.widget.ImageView ivFavoriteGame
        , ViewGameDevConsoleBinding viewDevConsole
        ) {
        super(bindingComponent, root, localFieldCount);
        this.gamesWebView = gamesWebView;
        this.ivCloseGame = ivCloseGame;
        this.ivFavoriteGame = ivFavoriteGame;
        this.viewDevConsole = viewDevConsole;
        setContainedBinding(this.viewDevConsole);
    }
    public final android.webkit.WebView gamesWebView;
    public final android.widget.ImageView ivCloseGame;
    public final android.widget.ImageView ivFavoriteGame;
    public final ViewGameDevConsoleBinding viewDevConsole;
    @Nullable
    protected de.cyvivan.medienhub.ui.presenters.games.GamePresenter mPresenter;

}
