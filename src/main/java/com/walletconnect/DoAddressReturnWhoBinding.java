/*
 * Abstract data binding for an address form. It keeps final references to the form's text inputs,
 * check boxes, radio group, option layouts, labels, toolbar, loading bar, overlay frame, and its
 * eight CardItemBinding and nine IconItemBinding children, all passed in by the constructor.
 * Several extra fields are second names for views already held, so a change through either name
 * affects the same object. viewModel and activity are not set here and stay null until assigned.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnWhoActivity;
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnWhoViewModel;
import com.callaria.app.ui.view.LoadingBar;

public abstract class DoAddressReturnWhoBinding extends ViewDataBinding {

    public final AppCompatEditText addressInput;

    /**
     * Also reachable as checkBox. sameAsCheckBox and notSureCheckBox have no second name.
     */
    public final AppCompatCheckBox agreeCheckBox;

    public final IconItemBinding backButton;

    public final FrameLayout overlayFrame;

    public final AppCompatEditText cityInput;

    /**
     * choiceCardOne to choiceCardEight come from eight consecutive parameters of the same type, so
     * their order at the call site alone decides which card each name refers to.
     */
    public final CardItemBinding choiceCardOne;

    public final CardItemBinding choiceCardTwo;

    public final CardItemBinding choiceCardThree;

    public final CardItemBinding choiceCardFour;

    public final CardItemBinding choiceCardFive;

    public final CardItemBinding choiceCardSix;

    public final CardItemBinding choiceCardSeven;

    public final CardItemBinding choiceCardEight;

    /**
     * choiceIconOne to choiceIconSeven come from consecutive parameters of the same type;
     * nextButton and backButton follow them directly in the parameter list.
     */
    public final IconItemBinding choiceIconOne;

    public final IconItemBinding choiceIconTwo;

    public final IconItemBinding choiceIconThree;

    public final IconItemBinding choiceIconFour;

    public final IconItemBinding choiceIconFive;

    public final IconItemBinding choiceIconSix;

    public final IconItemBinding choiceIconSeven;

    public final AppCompatTextView errorText;

    public final LinearLayout formContainer;

    public final AppCompatTextView hintText;

    public final AppCompatImageView infoIcon;

    public final LoadingBar loadingBar;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatCheckBox notSureCheckBox;

    public final IconItemBinding nextButton;

    public final AppCompatEditText noteInput;

    public final RelativeLayout optionOneLayout;

    public final RelativeLayout optionThreeLayout;

    public final RelativeLayout optionTwoLayout;

    public final AppCompatEditText postcodeInput;

    public final AppCompatCheckBox sameAsCheckBox;

    public final RadioGroup radioGroup;

    public final Toolbar toolbar;

    public final AppCompatTextView titleLabel;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * viewModel is not assigned by the constructor and is null until set.
     */
    public DoAddressReturnWhoViewModel viewModel;

    /**
     * activity is not assigned by the constructor either.
     */
    public DoAddressReturnWhoActivity activity;

    /** The names the implementation (DoAddressReturnWhoActivityBinding) gives some of the views above. */
    public final AppCompatCheckBox checkBox;

    /**
     * Holds the nextButton parameter, the same object as the nextButton field.
     */
    public final IconItemBinding choiceIconEight;

    /**
     * Holds the backButton parameter, the same object as the backButton field.
     */
    public final IconItemBinding choiceIconNine;

    /**
     * Same object as hintText.
     */
    public final AppCompatTextView depositStatusText;

    /**
     * Same object as titleLabel.
     */
    public final AppCompatTextView txIdText;

    /**
     * Same object as noteInput.
     */
    public final AppCompatEditText detailInput;

    /**
     * Takes 40 views after the root, in an order unlike the field declarations. Many of them share
     * a type, so a swapped pair at a call site compiles but binds the wrong views.
     */
    public DoAddressReturnWhoBinding(
            Object dataBindingComponent,
            View rootView,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatCheckBox agreeCheckBox,
            AppCompatCheckBox sameAsCheckBox,
            AppCompatCheckBox notSureCheckBox,
            RelativeLayout optionOneLayout,
            RelativeLayout optionTwoLayout,
            RelativeLayout optionThreeLayout,
            AppCompatImageView infoIcon,
            AppCompatTextView labelOne,
            AppCompatTextView labelTwo,
            CardItemBinding choiceCardOne,
            CardItemBinding choiceCardTwo,
            CardItemBinding choiceCardThree,
            CardItemBinding choiceCardFour,
            CardItemBinding choiceCardFive,
            CardItemBinding choiceCardSix,
            CardItemBinding choiceCardSeven,
            CardItemBinding choiceCardEight,
            IconItemBinding choiceIconOne,
            IconItemBinding choiceIconTwo,
            IconItemBinding choiceIconThree,
            IconItemBinding choiceIconFour,
            IconItemBinding choiceIconFive,
            IconItemBinding choiceIconSix,
            IconItemBinding choiceIconSeven,
            IconItemBinding nextButton,
            IconItemBinding backButton,
            LinearLayout formContainer,
            LoadingBar loadingBar,
            AppCompatTextView errorText,
            RadioGroup radioGroup,
            AppCompatEditText addressInput,
            FrameLayout overlayFrame,
            AppCompatEditText cityInput,
            AppCompatEditText postcodeInput,
            AppCompatTextView hintText,
            Toolbar toolbar,
            AppCompatTextView titleLabel,
            AppCompatEditText noteInput) {

        super(28, rootView, dataBindingComponent);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.agreeCheckBox = agreeCheckBox;
        this.sameAsCheckBox = sameAsCheckBox;
        this.notSureCheckBox = notSureCheckBox;
        // Each alias is assigned from the same parameter as its primary field, and both are final,
        // so an alias and its primary can never refer to different views.
        this.checkBox = agreeCheckBox;
        this.choiceIconEight = nextButton;
        this.choiceIconNine = backButton;
        this.depositStatusText = hintText;
        this.txIdText = titleLabel;
        this.detailInput = noteInput;
        this.optionOneLayout = optionOneLayout;
        this.optionTwoLayout = optionTwoLayout;
        this.optionThreeLayout = optionThreeLayout;
        this.infoIcon = infoIcon;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.choiceCardOne = choiceCardOne;
        this.choiceCardTwo = choiceCardTwo;
        this.choiceCardThree = choiceCardThree;
        this.choiceCardFour = choiceCardFour;
        this.choiceCardFive = choiceCardFive;
        this.choiceCardSix = choiceCardSix;
        this.choiceCardSeven = choiceCardSeven;
        this.choiceCardEight = choiceCardEight;
        this.choiceIconOne = choiceIconOne;
        this.choiceIconTwo = choiceIconTwo;
        this.choiceIconThree = choiceIconThree;
        this.choiceIconFour = choiceIconFour;
        this.choiceIconFive = choiceIconFive;
        this.choiceIconSix = choiceIconSix;
        this.choiceIconSeven = choiceIconSeven;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.formContainer = formContainer;
        this.loadingBar = loadingBar;
        this.errorText = errorText;
        this.radioGroup = radioGroup;
        this.addressInput = addressInput;
        this.overlayFrame = overlayFrame;
        this.cityInput = cityInput;
        this.postcodeInput = postcodeInput;
        this.hintText = hintText;
        this.toolbar = toolbar;
        this.titleLabel = titleLabel;
        this.noteInput = noteInput;
    }
}
