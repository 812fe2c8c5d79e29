/*
 * Abstract binding base for the tablet parents-area master layout used with a
 * ParentsAreaMasterPresenter. It keeps typed references to four included big-button layouts, the
 * account and settings buttons, the close and premium images, the content LinearLayout and an
 * included connection-status layout. The implementing subclass passes these in from the inflated
 * layout and handles the presenter field. Each included layout's binding is stored and then linked
 * to this binding as its container.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter;

public abstract class FragmentTabletParentsAreaMasterBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can assign the presenter and read it in its bindings.
     */
    protected ParentsAreaMasterPresenter mPresenter;

    /**
     * Each big-button field is an included layout's binding, not a plain view, so its own
     * variables are set through that binding.
     */
    public final ViewBigButtonBinding bigButtonActiveChildProfile;

    public final ViewBigButtonBinding bigButtonCreateChildProfile;

    public final ViewBigButtonBinding bigButtonMyDownloads;

    public final ViewBigButtonBinding bigButtonPremiumFeatures;

    public final Button buttonAccount;

    public final Button icSettings;

    public final ImageView ivClose;

    public final ImageView ivPremium;

    public final LinearLayout llContent;

    public final ViewConnectionStatusParentsAreaBinding viewConnectionStatus;

    protected FragmentTabletParentsAreaMasterBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewBigButtonBinding bigButtonActiveChildProfile, ViewBigButtonBinding bigButtonCreateChildProfile, ViewBigButtonBinding bigButtonMyDownloads, ViewBigButtonBinding bigButtonPremiumFeatures, Button buttonAccount, Button icSettings, ImageView ivClose, ImageView ivPremium, LinearLayout llHeader, LinearLayout llContent, ConstraintLayout clRoot, TextView tvTitle, TextView tvSubtitle, TextView tvFooter, View viewDivider, ViewConnectionStatusParentsAreaBinding viewConnectionStatus, View viewSpacer) {
        super(_bindingComponent, _root, _localFieldCount);

        this.bigButtonActiveChildProfile = bigButtonActiveChildProfile;
        // Each included binding is linked right after it is stored, so every nested binding has
        // this binding as its container.
        setContainedBinding(bigButtonActiveChildProfile);
        this.bigButtonCreateChildProfile = bigButtonCreateChildProfile;
        setContainedBinding(bigButtonCreateChildProfile);
        this.bigButtonMyDownloads = bigButtonMyDownloads;
        setContainedBinding(bigButtonMyDownloads);
        this.bigButtonPremiumFeatures = bigButtonPremiumFeatures;
        setContainedBinding(bigButtonPremiumFeatures);
        this.buttonAccount = buttonAccount;
        this.icSettings = icSettings;
        this.ivClose = ivClose;
        this.ivPremium = ivPremium;
        this.llContent = llContent;
        this.viewConnectionStatus = viewConnectionStatus;
        // The connection-status include is linked the same way as the big-button includes.
        setContainedBinding(this.viewConnectionStatus);
    }

}
