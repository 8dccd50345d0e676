package com.galnera.module.extrav3;

import android.view.View;

import androidx.annotation.NonNull;

import com.galnera.module.picture.AbstractPictureViewHolder;
import com.galnera.module.picture.PictureViewHolder;

import java.io.File;

/**
 * A page of the extra-topic picture viewer: shows an Image through the plain picture holder built
 * on the same item view.
 */
public class ExtraPictureViewHolder extends AbstractPictureViewHolder<Image> {
    private final PictureViewHolder pictureHolder;

    /**
     * Every call is passed on to pictureHolder. This class only adapts it to
     * AbstractPictureViewHolder<Image>, which is the type ExtraPictureActivity checks for when
     * saving.
     */
    public ExtraPictureViewHolder(@NonNull View itemView, @NonNull PictureViewHolder pictureHolder) {
        super(itemView);
        this.pictureHolder = pictureHolder;
    }

    @Override
    public void bindPicture(Image picture) {
        pictureHolder.bindPicture(picture);
    }

    @Override
    public void onPictureClick() {
        pictureHolder.onPictureClick();
    }

    @Override
    public File getPictureFile() {
        return pictureHolder.getPictureFile();
    }

    @Override
    public String getMimeType() {
        return pictureHolder.getMimeType();
    }
}
