// Stands in for AndroidAutoSize 1.2.x AutoSizeCompat. AutoSize scales the density so that a
// design width, declared in the manifest as design_width_in_dp, fills the screen. This app
// declares no design width, so there is nothing to scale to: the resources keep the density
// the system gave them.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        // No design width is declared, so the global density stays as it is.
    }
}
