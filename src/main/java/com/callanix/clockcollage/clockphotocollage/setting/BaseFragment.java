/*
 * Fragment base that supplies empty view model creation extras and requires subclasses to provide
 * initView for wiring up their inflated view.
 */
package com.callanix.clockcollage.clockphotocollage.setting;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class BaseFragment extends Fragment {
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public abstract void initView(View view);
}
