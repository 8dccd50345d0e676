/*
 * Shows a spinner of the source_arrays resource entries and writes the picked entry to the static
 * DebugUtils.source and to persistent storage through PersistenceUtils. onViewCreated binds the
 * view and fills the spinner. onDataBinding fills it again and preselects the entry that matches
 * Utils.getSource().
 */
package com.galnera.module.god.viewbinder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.utils.DebugUtils;
import com.galnera.utils.Utils;
public class HXSourceSelectViewBinder extends BaseViewBinder<Object> {

    @Bind(R.id.spinner_source)
    AppCompatSpinner mSourceSpinner;

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        ButterKnife.bind(this, rootView);
        refreshSpinner();
    }

    private void refreshSpinner() {
        setupSpinner(mSourceSpinner);
    }

    @Override
    protected void onDataBinding(@NonNull View holder, Object o) {
        String source = Utils.getSource();
        String[] packageName = getContext().getResources().getStringArray(R.array.source_arrays);
        int position = 0;
        // Finds the index of the current source. When the source is empty or not in the array,
        // position stays 0, so the first entry is selected; for entries {a, b, c} and source "b",
        // the loop stops at 1.
        for (int i = 0; i < packageName.length; i++) {
           if (!ObjectUtils.isEmpty(source) && source.equals(packageName[i])) {
                position = i;
                break;
            }
        }
        setupSpinner(mSourceSpinner);
        mSourceSpinner.setSelection(position);
    }

    private void setupSpinner(@NonNull AppCompatSpinner vSpinner) {
        // The listener closes over this same array, so each position it receives maps to the entry
        // the adapter shows at that position.
        final String[] packageName = getContext().getResources().getStringArray(R.array.source_arrays);
        ArrayAdapter<String> packageAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, packageName);
        packageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        vSpinner.setAdapter(packageAdapter);
        vSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each reported selection overwrites both the in-memory source and the stored one.
                DebugUtils.source = packageName[position];
                PersistenceUtils.setDevDebugSource(DebugUtils.source);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
