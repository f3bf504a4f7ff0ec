package com.walletconnect;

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

/**
 * Base for the address-return screen binding. The view references are fixed at construction, while
 * activity and viewModel start null and are set later.
 */
public abstract class DoAddressReturnMineBindingBase extends ViewDataBinding2 {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RadioGroup genderGroup;

    @NonNull
    public final AppCompatCheckBox passportCheckBox;

    @NonNull
    public final AppCompatTextView photoHintText;

    /**
     * firstField to fifthField and rowField1 to rowField6 are bindings of included layouts, not
     * views.
     */
    @NonNull
    public final ItemImageBinding firstField;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatEditText nameEdit;

    @NonNull
    public final ItemImageBinding fifthField;

    @NonNull
    public final ItemImageBinding fourthField;

    @NonNull
    public final AppCompatImageView photoImage;

    @NonNull
    public final ItemImageZoomBinding rowField6;

    @NonNull
    public final LoadingBar loadingBar;

    @NonNull
    public final ItemImageBinding secondField;

    @NonNull
    public final AppCompatEditText birthdayEdit;

    @NonNull
    public final ItemImageZoomBinding rowField5;

    @NonNull
    public final ItemImageZoomBinding rowField4;

    @NonNull
    public final ItemImageBinding thirdField;

    @NonNull
    public final AppCompatEditText numberEdit;

    @NonNull
    public final ItemImageZoomBinding rowField3;

    @NonNull
    public final RelativeLayout photoLayout;

    @NonNull
    public final ItemImageZoomBinding rowField2;

    @NonNull
    public final ItemImageZoomBinding rowField1;

    @NonNull
    public final RelativeLayout addressLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatCheckBox idCheckBox;

    @NonNull
    public final AppCompatCheckBox agreeCheckBox;

    @NonNull
    public final FrameLayout nameFrame;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView submitText;

    @NonNull
    public final AppCompatEditText remarkEdit;

    @NonNull
    public final RelativeLayout typeLayout;

    /**
     * Both bindable fields may be null until a subclass assigns them, so binding code has to check
     * them.
     */
    @Bindable
    public DoAddressReturnMineActivity activity;
    @Bindable
    public DoAddressReturnMineViewModel viewModel;

    /**
     * Arguments are matched by position, and their order differs from the field order. Many share
     * a type: five ItemImageBinding, six ItemImageZoomBinding, four AppCompatEditText and three
     * AppCompatCheckBox. A swapped argument still compiles and binds the wrong view.
     */
    public DoAddressReturnMineBindingBase(Object bindingComponent, View root,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatCheckBox agreeCheckBox,
            AppCompatCheckBox idCheckBox,
            AppCompatCheckBox passportCheckBox,
            RelativeLayout typeLayout,
            RelativeLayout photoLayout,
            RelativeLayout addressLayout,
            AppCompatImageView photoImage,
            AppCompatTextView photoHintText,
            ItemImageBinding firstField,
            ItemImageBinding secondField,
            ItemImageBinding thirdField,
            ItemImageBinding fourthField,
            ItemImageBinding fifthField,
            ItemImageZoomBinding rowField1,
            ItemImageZoomBinding rowField2,
            ItemImageZoomBinding rowField3,
            ItemImageZoomBinding rowField4,
            ItemImageZoomBinding rowField5,
            ItemImageZoomBinding rowField6,
            LoadingBar loadingBar,
            AppCompatTextView submitText,
            RadioGroup genderGroup,
            AppCompatEditText nameEdit,
            FrameLayout nameFrame,
            AppCompatEditText numberEdit,
            AppCompatEditText birthdayEdit,
            AppCompatTextView errorText,
            Toolbar toolbar,
            AppCompatTextView countText,
            AppCompatEditText remarkEdit) {
        super(22, root, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.agreeCheckBox = agreeCheckBox;
        this.idCheckBox = idCheckBox;
        this.passportCheckBox = passportCheckBox;
        this.typeLayout = typeLayout;
        this.photoLayout = photoLayout;
        this.addressLayout = addressLayout;
        this.photoImage = photoImage;
        this.photoHintText = photoHintText;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.rowField1 = rowField1;
        this.rowField2 = rowField2;
        this.rowField3 = rowField3;
        this.rowField4 = rowField4;
        this.rowField5 = rowField5;
        this.rowField6 = rowField6;
        this.loadingBar = loadingBar;
        this.submitText = submitText;
        this.genderGroup = genderGroup;
        this.nameEdit = nameEdit;
        this.nameFrame = nameFrame;
        this.numberEdit = numberEdit;
        this.birthdayEdit = birthdayEdit;
        this.errorText = errorText;
        this.toolbar = toolbar;
        this.countText = countText;
        this.remarkEdit = remarkEdit;
    }
}
