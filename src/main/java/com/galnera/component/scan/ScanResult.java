package com.galnera.component.scan;

import com.galnera.component.net.model.BaseModel;

/**
 * A QR code found in a picture: the text it holds.
 */
public class ScanResult extends BaseModel {

    /**
     * Exactly the text in the code. decode never builds a result with null text.
     */
    private final String text;

    public ScanResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
