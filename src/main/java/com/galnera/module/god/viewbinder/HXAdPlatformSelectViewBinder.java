/*
 * Builds a debug row whose spinner chooses the ad platform debug mode and persists it through
 * PersistenceUtils. The stored mode maps to spinner entries: "0" to the second, "1" to the third,
 * anything else to the first. Choosing the second or third entry stores the mode and switches the
 * ad plugin on or off. Choosing the first stores an empty mode and fetches the remote config
 * instead.
 */
package com.galnera.module.god.viewbinder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.component.adplatform.config.ADConfigDataRepo;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.db.sp.PersistenceUtils;
public class HXAdPlatformSelectViewBinder extends BaseViewBinder<Object> {
    public static final String PLATFORM_EMPTY = "";
    public static final String PLATFORM_0 = "0";
    public static final String PLATFORM_1 = "1";
    @Bind(R.id.spinner_ad_platform)
    AppCompatSpinner mSpinner;

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        initViews();
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, Object data) {
        // An unrecognised or missing stored value leaves index at 0.
        String platform = PersistenceUtils.getADDebugMode();
        int index = 0;
        if (PLATFORM_0.equals(platform)) {
            index = 1;
        } else if (PLATFORM_1.equals(platform)) {
            index = 2;
        }

        // Reinstalls the adapter and listener before restoring the selection. Setting the
        // selection can fire onItemSelected, which writes the same mode back.
        setupSpinner(mSpinner);
        mSpinner.setSelection(index);
    }

    private void setupSpinner(@NonNull AppCompatSpinner spinner) {
        // The resource must have at least three entries, since the listener reads items[1] and
        // items[2].
        String[] items = getContext().getResources().getStringArray(R.array.ad_platform_arrays);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                String selectedItem = items[index];
                boolean enable;
                // Second entry: mode "0" with the plugin switched on. Third entry: mode "1" with
                // it switched off.
                if (items[1].equals(selectedItem)) {
                    PersistenceUtils.setADDebugMode(PLATFORM_0);
                    enable = true;
                } else if (items[2].equals(selectedItem)) {
                    PersistenceUtils.setADDebugMode(PLATFORM_1);
                    enable = false;
                } else {
                    PersistenceUtils.setADDebugMode(PLATFORM_EMPTY);
                    //远程更新插件开关配置
                    ADConfigDataRepo.getInstance().fetchRemoteConfig();
                    // Returning here skips switchPlugin for the first entry.
                    return;
                }
                //切换插件
                ADConfigDataRepo.getInstance().switchPlugin(enable);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void initViews() {
        setupSpinner(mSpinner);
    }
}
