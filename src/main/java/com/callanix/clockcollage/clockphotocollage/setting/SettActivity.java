/*
 * Hosts the settings fragment: inflates its layout and, only on first creation, adds a new
 * SettingToolFragment to the container view.
 */
package com.callanix.clockcollage.clockphotocollage.setting;

import android.os.Bundle;

import com.callanix.clockcollage.clockphotocollage.R;
import com.callanix.clockcollage.clockphotocollage.databinding.ActivitySettingToolBinding;

import java.util.Objects;

public final class SettActivity extends BaseActivity {

    private ActivitySettingToolBinding bindingF;

    public final ActivitySettingToolBinding getBinding() {
        // Throws NullPointerException before onCreate has set the binding.
        return Objects.requireNonNull(bindingF);
    }

    public final ActivitySettingToolBinding getBindingF() {
        return bindingF;
    }

    public final void setBindingF(ActivitySettingToolBinding bindingF) {
        this.bindingF = bindingF;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingF = ActivitySettingToolBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // again would stack a second copy in the container.
        if (savedInstanceState != null) return;
        getSupportFragmentManager().beginTransaction().add(R.id.container, SettingToolFragment.Companion.getInstance()).commit();
    }
}
