/*
 * A dialog without a title bar that shows a title and a message. Cancel always dismisses it, and
 * the caller attaches the OK button's action with setOnClickListener after initText has filled in
 * the text.
 */
package com.dting.comm;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pp.sdk.u.R;

public class MtDialog extends Dialog {

	public MtDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mtdialog);
		findViewById(R.id.dlgcancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public MtDialog initText(String title,String msg){
		((TextView)findViewById(R.id.dlgtitle)).setText(title);
		((TextView)findViewById(R.id.dlgmsg)).setText(msg);
		// Returning the dialog lets a caller build it, set its text and attach the listener in one
		// expression.
		return this;
	}

	// The OK button's listener.
	public void setOnClickListener(View.OnClickListener listener){
		findViewById(R.id.dlgok).setOnClickListener(listener);
	}
}
