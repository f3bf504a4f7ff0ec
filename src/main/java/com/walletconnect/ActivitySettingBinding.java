package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.ui.ext.SettingActivity;
import com.callaria.app.ui.ext.SettingViewModel;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_setting (implementation ActivitySettingBindingImpl): the consent switches (e-mail v, SMS G, app push D,
 * marketing push B) and their rows, the trade alarm switch I, the version row J, the logout text x
 * and the logged-in group y.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final LinearLayout u;
    public final SwitchCompat v;
    public final CellTitleBinding w;
    public final AppCompatTextView x;
    public final LinearLayout y;
    public final LoadingBar z;
    public final LinearLayout A;
    public final SwitchCompat B;
    public final LinearLayout C;
    public final SwitchCompat D;
    public final AppCompatTextView E;
    public final LinearLayout F;
    public final SwitchCompat G;
    public final LinearLayout H;
    public final SwitchCompat I;
    public final LinearLayout J;

    /** The view model (variable 3). */
    public SettingViewModel K;
    /** The activity (variable 2). */
    public SettingActivity L;

    protected ActivitySettingBinding(Object bindingComponent, View root, LinearLayout u, SwitchCompat v, CellTitleBinding w, AppCompatTextView x,
                 LinearLayout y, LoadingBar z, LinearLayout A, SwitchCompat B, LinearLayout C, SwitchCompat D,
                 AppCompatTextView E, LinearLayout F, SwitchCompat G, LinearLayout H, SwitchCompat I, LinearLayout J) {
        super(7, root, bindingComponent);
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
    }
}
