/*
 * Holds the views and bindable variables for the address-return screen's data binding: text
 * inputs, three terms rows each with its own check box, image and zoom item bindings, a loading
 * bar and a toolbar. A concrete subclass maps the inflated layout and passes each view to the
 * constructor, which stores it in a final field. activity and viewModel are assigned later through
 * the binding and stay null until then.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;

import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnMineActivity;
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnMineViewModel;
import com.callaria.app.ui.view.LoadingBar;

public abstract class DoAddressReturnMineBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView wrongAddressText;

    /**
     * The choice lives in the group's checked child id, so reading it needs the group rather than
     * a single radio button.
     */
    @NonNull
    public final RadioGroup genderGroup;

    /**
     * The refund, personal info and notice terms each have one check box and one RelativeLayout
     * row, kept as separate fields.
     */
    @NonNull
    public final AppCompatCheckBox noticeTermCheck;

    /**
     * Declared as a text view, not a button, so any click handling is set on it as on an ordinary
     * view.
     */
    @NonNull
    public final AppCompatTextView submitButton;

    /**
     * imageItem1 to imageItem5 and zoomItem1 to zoomItem6 are bindings of included layouts, not
     * views.
     */
    @NonNull
    public final ItemImageBinding imageItem1;

    @NonNull
    public final AppCompatTextView linkText;

    @NonNull
    public final AppCompatEditText addressInput;

    @NonNull
    public final ItemImageBinding imageItem5;

    @NonNull
    public final ItemImageBinding imageItem4;

    @NonNull
    public final AppCompatImageView headerImage;

    @NonNull
    public final ItemImageZoomBinding zoomItem6;

    /**
     * The same custom LoadingBar type the deposit screen's binding holds.
     */
    @NonNull
    public final LoadingBar loadingBar;

    @NonNull
    public final ItemImageBinding imageItem2;

    @NonNull
    public final AppCompatEditText secondFieldInput;

    @NonNull
    public final ItemImageZoomBinding zoomItem5;

    @NonNull
    public final ItemImageZoomBinding zoomItem4;

    @NonNull
    public final ItemImageBinding imageItem3;

    @NonNull
    public final AppCompatEditText extraInput;

    @NonNull
    public final ItemImageZoomBinding zoomItem3;

    @NonNull
    public final RelativeLayout personalInfoTermRow;

    @NonNull
    public final ItemImageZoomBinding zoomItem2;

    @NonNull
    public final ItemImageZoomBinding zoomItem1;

    @NonNull
    public final RelativeLayout noticeTermRow;

    /**
     * The AppCompat Toolbar, not the platform android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatCheckBox personalInfoTermCheck;

    @NonNull
    public final AppCompatCheckBox refundTermCheck;

    @NonNull
    public final FrameLayout addressInputFrame;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView txIdText;

    @NonNull
    public final AppCompatTextView helpText;

    @NonNull
    public final AppCompatEditText firstFieldInput;

    @NonNull
    public final RelativeLayout refundTermRow;

    @Bindable
    public DoAddressReturnMineActivity activity;
    @Bindable
    public DoAddressReturnMineViewModel viewModel;

    /**
     * Parameters follow a different order from the field declarations: the three check boxes come
     * before their rows, and all image items before the zoom items. A subclass must pass arguments
     * in exactly this order, since many share a type and a swap would compile without error.
     */
    public DoAddressReturnMineBindingBase(Object bindingComponent, View root,
            AppCompatTextView wrongAddressText,
            AppCompatTextView linkText,
            AppCompatCheckBox refundTermCheck,
            AppCompatCheckBox personalInfoTermCheck,
            AppCompatCheckBox noticeTermCheck,
            RelativeLayout refundTermRow,
            RelativeLayout personalInfoTermRow,
            RelativeLayout noticeTermRow,
            AppCompatImageView headerImage,
            AppCompatTextView submitButton,
            ItemImageBinding imageItem1,
            ItemImageBinding imageItem2,
            ItemImageBinding imageItem3,
            ItemImageBinding imageItem4,
            ItemImageBinding imageItem5,
            ItemImageZoomBinding zoomItem1,
            ItemImageZoomBinding zoomItem2,
            ItemImageZoomBinding zoomItem3,
            ItemImageZoomBinding zoomItem4,
            ItemImageZoomBinding zoomItem5,
            ItemImageZoomBinding zoomItem6,
            LoadingBar loadingBar,
            AppCompatTextView helpText,
            RadioGroup genderGroup,
            AppCompatEditText addressInput,
            FrameLayout addressInputFrame,
            AppCompatEditText extraInput,
            AppCompatEditText secondFieldInput,
            AppCompatTextView statusText,
            Toolbar toolbar,
            AppCompatTextView txIdText,
            AppCompatEditText firstFieldInput) {
        // Superclass setup runs first, with root and the binding component, before any field here
        // is assigned.
        super(22, root, bindingComponent);
        // Each field is assigned once from its parameter with no null check; @NonNull only informs
        // tools.
        this.wrongAddressText = wrongAddressText;
        this.linkText = linkText;
        this.refundTermCheck = refundTermCheck;
        this.personalInfoTermCheck = personalInfoTermCheck;
        this.noticeTermCheck = noticeTermCheck;
        this.refundTermRow = refundTermRow;
        this.personalInfoTermRow = personalInfoTermRow;
        this.noticeTermRow = noticeTermRow;
        this.headerImage = headerImage;
        this.submitButton = submitButton;
        // The five image bindings and then the six zoom bindings are stored in index order,
        // matching their parameter names.
        this.imageItem1 = imageItem1;
        this.imageItem2 = imageItem2;
        this.imageItem3 = imageItem3;
        this.imageItem4 = imageItem4;
        this.imageItem5 = imageItem5;
        this.zoomItem1 = zoomItem1;
        this.zoomItem2 = zoomItem2;
        this.zoomItem3 = zoomItem3;
        this.zoomItem4 = zoomItem4;
        this.zoomItem5 = zoomItem5;
        this.zoomItem6 = zoomItem6;
        this.loadingBar = loadingBar;
        this.helpText = helpText;
        this.genderGroup = genderGroup;
        this.addressInput = addressInput;
        this.addressInputFrame = addressInputFrame;
        this.extraInput = extraInput;
        this.secondFieldInput = secondFieldInput;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.txIdText = txIdText;
        this.firstFieldInput = firstFieldInput;
    }
}
