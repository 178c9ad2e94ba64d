/*
 * Builds the settings page: the view is inflated in onCreateView, then onViewCreated opens the
 * private "myPreferences" store and calls initView. initView wires the back, agreement, privacy
 * and about rows to activity navigation and binds a switch to the boolean "isSetting" flag. The
 * agreement and privacy rows both open PolicyToolsActivity, passing a title and one of the two
 * page address constants under its Companion keys.
 */
package com.callanix.clockcollage.clockphotocollage.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.callanix.clockcollage.clockphotocollage.databinding.FragmentSettingToolBinding;

import java.util.Objects;

public final class SettingToolFragment extends BaseFragment {
    public final static String userUrl = "https://app.example/agreement/user.html";
    public final static String policyUrl = "https://app.example/agreement/privacy.html";
    /**
     * Factory holder; SettActivity obtains new instances through it.
     */
    public final static SettingToolFragment.Companion Companion = new SettingToolFragment.Companion();
    private FragmentSettingToolBinding bindingF;
    /**
     * Set in onViewCreated; stays null before that.
     */
    private SharedPreferences sharedPreferences;

    public final FragmentSettingToolBinding getBinding() {
        return Objects.requireNonNull(this.bindingF);
    }

    public final FragmentSettingToolBinding getBindingF() {
        return bindingF;
    }

    public final void setBindingF(FragmentSettingToolBinding bindingF) {
        this.bindingF = bindingF;
    }

    @Override
    public void initView(View view) {
        getBinding().titleTv.setText("设置");
        getBinding().backIv.setOnClickListener(v -> backClick(this, v));
        getBinding().userTv.setOnClickListener(v -> userAgreementClick(this, v));
        getBinding().provcyTv.setOnClickListener(v -> privacyClick(this, v));
        getBinding().aboutTv.setOnClickListener(v -> aboutClick(this, v));
        Boolean savedSetting;
        if (sharedPreferences == null) {
            savedSetting = null;
        } else {
            // Defaults to false when the flag was never stored.
            savedSetting = sharedPreferences.getBoolean("isSetting", false);
        }
        // With no preferences the switch keeps whatever checked state the layout gives it.
        if (savedSetting != null) {
            getBinding().settSwitch.setChecked(savedSetting);
        }
        // The listener is attached after the stored value is applied, so restoring the switch does
        // not write back or show a toast.
        getBinding().settSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (SettingToolFragment.this.sharedPreferences != null) {
                    // commit writes synchronously on the calling thread; the toast is shown even
                    // when no preference store is available.
                    SettingToolFragment.this.sharedPreferences.edit().putBoolean("isSetting", isChecked).commit();
                }
                Toast.makeText(getActivity(), "修改成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        bindingF = FragmentSettingToolBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    private static final void backClick(SettingToolFragment settingToolFragment, View view) {
        // Closes the host activity rather than popping the fragment.
        settingToolFragment.requireActivity().finish();
    }

    private static final void userAgreementClick(SettingToolFragment settingToolFragment, View view) {
        Intent intent = new Intent(settingToolFragment.requireActivity(), PolicyToolsActivity.class);
        // Title and URL are read back in PolicyToolsActivity.onCreate under these same keys.
        intent.putExtra(PolicyToolsActivity.Companion.getTITLE(), "用户协议");
        intent.putExtra(PolicyToolsActivity.Companion.getCONTENT(), userUrl);
        settingToolFragment.requireActivity().startActivity(intent);
    }

    private static final void privacyClick(SettingToolFragment settingToolFragment, View view) {
        Intent intent = new Intent(settingToolFragment.requireActivity(), PolicyToolsActivity.class);
        intent.putExtra(PolicyToolsActivity.Companion.getTITLE(), "隐私政策");
        intent.putExtra(PolicyToolsActivity.Companion.getCONTENT(), policyUrl);
        settingToolFragment.requireActivity().startActivity(intent);
    }

    private static final void aboutClick(SettingToolFragment settingToolFragment, View view) {
        // The about row opens AboutToolActivity with no extras.
        Intent intent = new Intent(settingToolFragment.requireActivity(), AboutToolActivity.class);
        settingToolFragment.requireActivity().startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        // Must run before initView, which reads the stored flag.
        sharedPreferences = context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE);
        initView(view);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty creation extras, same as BaseFragment.
        return CreationExtras.Empty.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public final SettingToolFragment getInstance() {
            // Creates a fresh fragment on every call; nothing is cached.
            return new SettingToolFragment();
        }
    }
}
