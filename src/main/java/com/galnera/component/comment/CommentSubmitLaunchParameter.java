package com.galnera.component.comment;

import com.galnera.component.net.model.BaseModel;

/**
 * How the comment screen opens: with the sticker panel (as a page or as a dialog), as the AI
 * question box, or as the plain input dialog; and an override of the comment type (-1: none).
 */
public class CommentSubmitLaunchParameter extends BaseModel {

    /**
     * false by default, so the box opens without the sticker panel unless a caller sets it.
     */
    private boolean supportSticker;
    /**
     * -1 means no override: the comment screen keeps its own comment type. Any other value
     * replaces it.
     */
    private int commentType = -1;
    private boolean useFragmentMode;
    private boolean useChatGPT;
    private boolean useGuideWords;
    private String defaultText;
    /**
     * Defaults to 0, so a box opened without setting it has no limit of its own.
     */
    private int maxLength;

    public boolean getSupportSticker() {
        return supportSticker;
    }

    public void setSupportSticker(boolean supportSticker) {
        this.supportSticker = supportSticker;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public boolean getUseFragmentMode() {
        return useFragmentMode;
    }

    public void setUseFragmentMode(boolean useFragmentMode) {
        this.useFragmentMode = useFragmentMode;
    }

    public boolean getUseChatGPT() {
        return useChatGPT;
    }

    public void setUseChatGPT(boolean useChatGPT) {
        this.useChatGPT = useChatGPT;
    }

    /** True while the text is still the search words the AI box was opened with. */
    public boolean getUseGuideWords() {
        return useGuideWords;
    }

    public void setUseGuideWords(boolean useGuideWords) {
        this.useGuideWords = useGuideWords;
    }

    public String getDefaultText() {
        return defaultText;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    /** The longest text the box takes; 0 for no limit of its own. */
    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}
