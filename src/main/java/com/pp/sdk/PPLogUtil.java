/*
 * Writes info-level messages to the Android log under one fixed tag.
 */
package com.pp.sdk;

import android.util.Log;

public class PPLogUtil {

	public static void i(String msg){
		Log.i("PPLogUtil",msg);
	}
}
