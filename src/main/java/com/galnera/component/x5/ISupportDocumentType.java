package com.galnera.component.x5;

/**
 * The document types (file extensions, lower case) the app opens in a document viewer rather than as pages.
 */
public interface ISupportDocumentType {

    /**
     * Lower case, to match against a lower-cased extension.
     */
    String[] SUPPORT_DOCUMENT_TYPE = {"pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "epub"};
}
