/*
 * Copies text from one edit field of the withdrawal step-2 binding into the matching observable
 * string of its VaspWithdrawalViewModel, the direction from view back to model. The index chosen
 * at construction selects the edit field and the target, so one instance serves one field for its
 * whole life. Each update reads the text at that moment. If the view model or its target field is
 * null, the text is dropped without error and is not copied later.
 */
package com.walletconnect;

import com.callaria.app.ui.main.dw.oldDw.VaspWithdrawalViewModel;

public final class DwFieldUpdater implements TextUpdateListener {
    /**
     * Fixed per instance: 0 to 4 select a named case and every other value, negative ones
     * included, falls to the first-name default.
     */
    public final int index;
    /**
     * Binding whose edit texts are read and whose viewModel field is written; viewModel is read
     * again on each update, not cached.
     */
    public final ActivityCoinDoWithdrawalStep2Binding owner;

    public DwFieldUpdater(ActivityCoinDoWithdrawalStep2Binding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void update() {
        switch (index) {
            case 0: {
                // Example: with index 0 and "ACME Ltd" typed into legalNameEdit, this string is
                // what legalNameField receives.
                String x = TextBindingAdapter.getTextString(owner.legalNameEdit);
                // localize variable for thread safety
                // owner.viewModel
                VaspWithdrawalViewModel ownerViewModel = owner.viewModel;
                // owner.viewModel != null
                boolean ownerViewModelJavaLangObjectNull = (ownerViewModel) != (null);
                // owner.viewModel.legalNameField
                ObservableString ownerViewModelLegalNameField = null;
                // A null view model means the text of this change is lost; setting a view model
                // later does not replay it.
                if (ownerViewModelJavaLangObjectNull) {


                    ownerViewModelLegalNameField = ownerViewModel.legalNameField;

                    boolean ownerViewModelLegalNameFieldJavaLangObjectNull = (ownerViewModelLegalNameField) != (null);
                    // A view model whose target field is null is skipped the same way.
                    if (ownerViewModelLegalNameFieldJavaLangObjectNull) {
                        // owner.viewModel.legalNameField.set(x)
                        ownerViewModelLegalNameField.set(x);
                    }
                }
                // Every case ends with break, so exactly one field is written per call.
                break;
            }
            case 1: {
                // Index 1 pairs accountEdit with accountField.
                String x = TextBindingAdapter.getTextString(owner.accountEdit);
                // localize variable for thread safety
                // owner.viewModel
                VaspWithdrawalViewModel ownerViewModel = owner.viewModel;
                // owner.viewModel != null
                boolean ownerViewModelJavaLangObjectNull = (ownerViewModel) != (null);
                // owner.viewModel.accountField
                ObservableString ownerViewModelAccountField = null;
                if (ownerViewModelJavaLangObjectNull) {


                    ownerViewModelAccountField = ownerViewModel.accountField;

                    boolean ownerViewModelAccountFieldJavaLangObjectNull = (ownerViewModelAccountField) != (null);
                    if (ownerViewModelAccountFieldJavaLangObjectNull) {
                        // owner.viewModel.accountField.set(x)
                        ownerViewModelAccountField.set(x);
                    }
                }
                break;
            }
            case 2: {
                // Index 2 pairs lastNameEdit with lastNameField.
                String x = TextBindingAdapter.getTextString(owner.lastNameEdit);
                // localize variable for thread safety
                // owner.viewModel
                VaspWithdrawalViewModel ownerViewModel = owner.viewModel;
                // owner.viewModel != null
                boolean ownerViewModelJavaLangObjectNull = (ownerViewModel) != (null);
                // owner.viewModel.lastNameField
                ObservableString ownerViewModelLastNameField = null;
                if (ownerViewModelJavaLangObjectNull) {


                    ownerViewModelLastNameField = ownerViewModel.lastNameField;

                    boolean ownerViewModelLastNameFieldJavaLangObjectNull = (ownerViewModelLastNameField) != (null);
                    if (ownerViewModelLastNameFieldJavaLangObjectNull) {
                        // owner.viewModel.lastNameField.set(x)
                        ownerViewModelLastNameField.set(x);
                    }
                }
                break;
            }
            case 3: {
                // Index 3 pairs middleNameEdit with middleNameField.
                String x = TextBindingAdapter.getTextString(owner.middleNameEdit);
                // localize variable for thread safety
                // owner.viewModel
                VaspWithdrawalViewModel ownerViewModel = owner.viewModel;
                // owner.viewModel != null
                boolean ownerViewModelJavaLangObjectNull = (ownerViewModel) != (null);
                // owner.viewModel.middleNameField
                ObservableString ownerViewModelMiddleNameField = null;
                if (ownerViewModelJavaLangObjectNull) {


                    ownerViewModelMiddleNameField = ownerViewModel.middleNameField;

                    boolean ownerViewModelMiddleNameFieldJavaLangObjectNull = (ownerViewModelMiddleNameField) != (null);
                    if (ownerViewModelMiddleNameFieldJavaLangObjectNull) {
                        // owner.viewModel.middleNameField.set(x)
                        ownerViewModelMiddleNameField.set(x);
                    }
                }
                break;
            }
            case 4: {
                // Index 4 reads its text from secondMiddleNameEdit.
                String x = TextBindingAdapter.getTextString(owner.secondMiddleNameEdit);
                // localize variable for thread safety
                // owner.viewModel
                VaspWithdrawalViewModel ownerViewModel = owner.viewModel;
                // owner.viewModel != null
                boolean ownerViewModelJavaLangObjectNull = (ownerViewModel) != (null);
                // owner.viewModel.middleNameField
                ObservableString ownerViewModelMiddleNameField = null;
                if (ownerViewModelJavaLangObjectNull) {


                    ownerViewModelMiddleNameField = ownerViewModel.middleNameField;

                    boolean ownerViewModelMiddleNameFieldJavaLangObjectNull = (ownerViewModelMiddleNameField) != (null);
                    if (ownerViewModelMiddleNameFieldJavaLangObjectNull) {
                        // owner.viewModel.middleNameField.set(x)
                        ownerViewModelMiddleNameField.set(x);
                    }
                }
                break;
            }
            default: {
                // Any index outside 0 to 4, for example 5 or -1, pairs firstNameEdit with
                // firstNameField.
                String x = TextBindingAdapter.getTextString(owner.firstNameEdit);
                // localize variable for thread safety
                // owner.viewModel
                VaspWithdrawalViewModel ownerViewModel = owner.viewModel;
                // owner.viewModel != null
                boolean ownerViewModelJavaLangObjectNull = (ownerViewModel) != (null);
                // owner.viewModel.firstNameField
                ObservableString ownerViewModelFirstNameField = null;
                if (ownerViewModelJavaLangObjectNull) {


                    ownerViewModelFirstNameField = ownerViewModel.firstNameField;

                    boolean ownerViewModelFirstNameFieldJavaLangObjectNull = (ownerViewModelFirstNameField) != (null);
                    if (ownerViewModelFirstNameFieldJavaLangObjectNull) {
                        // owner.viewModel.firstNameField.set(x)
                        ownerViewModelFirstNameField.set(x);
                    }
                }
                break;
            }
        }
    }
};
