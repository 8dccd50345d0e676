// Stands in for ViewPagerBottomSheet 0.0.x ViewPagerBottomSheetDialogFragment: a dialog fragment
// whose dialog is a ViewPagerBottomSheetDialog.
package biz.laenger.android.vpbs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

public class ViewPagerBottomSheetDialogFragment extends AppCompatDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ViewPagerBottomSheetDialog(getContext(), getTheme());
    }
}
