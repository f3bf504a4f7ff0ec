package com.walletconnect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.base.ModelActivity;
import com.callaria.app.data.model.WithdrawalAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A step of the coin withdrawal wizard: a model screen with a typed binding and view model
 * (the fields binding / viewModel, set as soon as the base has bound the layout) and model. The next step
 * is opened through resultLauncher; when it ends the withdrawal (RESULT_OK) this step closes
 * too. C/K/D/d are initView/initData/onLoadingChanged/onRetry for the screens that override those
 * names; x()/A()/y() are the binding, view model and context.
 */
public abstract class WithdrawalStepActivity<VDB extends ViewDataBinding, VM extends BaseViewModel> extends ModelActivity {

    /** The layout's binding, typed. */
    public VDB binding;

    /** The screen's view model, typed. */
    public VM viewModel;

    /** The withdrawal the wizard builds up ("_data" of the intent), typed. */
    public WithdrawalAddress model;

    public final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WithdrawalStepResultCallback(this, 0));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        model = getIntent().getParcelableExtra("_data");
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBound() {
        super.onBound();
        binding = (VDB) getBinding();
        viewModel = (VM) getViewModel();
    }

    @Override
    public void initView() {
        C();
    }

    public void C() {
        super.initView();
    }

    @Override
    public void initData() {
        K();
    }

    public void K() {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        D(isLoading);
    }

    public void D(boolean isLoading) {
    }

    @Override
    public void onRetry() {
        d();
    }

    public void d() {
    }

    @SuppressWarnings("unchecked")
    public final VDB x() {
        return (VDB) getBinding();
    }

    @SuppressWarnings("unchecked")
    public final VM A() {
        return (VM) getViewModel();
    }

    public final Context y() {
        return this;
    }

    /** registerForActivityResult with the callback first. */
    public final <I, O> ActivityResultLauncher<I> m(Function1<O, Unit> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback::invoke);
    }

    public final void showCancelledShortToast() {
        Toast.makeText(this, R.string.cancel, Toast.LENGTH_SHORT).show();
    }

    public final void showErrorShortToast() {
        Toast.makeText(this, R.string.error_content, Toast.LENGTH_SHORT).show();
    }

    /** Starts the screen, with the fade transition when fade is set. */
    public final void startActivity(Intent intent, boolean fade) {
        startActivity(intent);
        if (fade) overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
