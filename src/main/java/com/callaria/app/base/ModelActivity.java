/*
 * Activity base that binds a lazily created BaseModel to the layout's item variable and starts
 * loading through onRetry once the view is set up.
 */
package com.callaria.app.base;

import com.callaria.app.BR;
import com.callaria.app.data.model.BaseModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ModelActivity extends BaseActivity {

    /**
     * 바인딩용 모델
     */
    private final Lazy modelLazy = LazyKt.lazy(new Base2ActivityModelInitializer(this));

    @Override
    public void initView() {
        onRetry();
    }

    @Override
    public final void bindLayout(int layoutResID) {
        super.bindLayout(layoutResID);
        // Runs after super.bindLayout; getModel() creates the model on first use and later calls
        // reuse the same one.
        getBinding().setVariable(BR.item, getModel());
    }

    public final BaseModel getModel() {
        return (BaseModel) this.modelLazy.getValue();
    }
}
