/*
 * Copies text to the system clipboard through the older text-only ClipboardManager and also
 * records each copied string in an in-memory list. The copy history lives in one shared, lazily
 * created instance, so it is kept for as long as the process runs.
 */
package com.galnera.common;

import android.content.Context;
import android.text.ClipboardManager;

import java.util.ArrayList;

/**
 * 剪切板管理类
 */
@Deprecated
public class ClipboardController {

	private static ClipboardController instance;

	/**
	 * Creates the single instance on the first call and takes the class lock only while none
	 * exists yet.
	 */
	public static ClipboardController getInstance() {
		if (null == instance) {
			synchronized (ClipboardController.class) {
				if (null == instance) {
					instance = new ClipboardController();
				}
			}
		}
		return instance;
	}

	private ArrayList<String> textList;

	public void copy(Context context, String text) {
		ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboardManager.setText(text);
		// The history list is created on the first copy, so getClipboardList returns null until
		// copy has run once.
		if (null == textList) {
			textList = new ArrayList<>();
		}
		textList.add(text);
	}

	public ArrayList<String> getClipboardList() {
		return textList;
	}
}
