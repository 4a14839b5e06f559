/*
 * An ImageView that loads its picture from a URL. A worker thread downloads and decodes the bytes,
 * then posts the bitmap back to the view.
 */
package com.tms.tmore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class MyImageView extends ImageView {

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Fetches the icon in the background; a failed fetch leaves the image that was there.
	public void setImageURL(final String url){
		new Thread(new Runnable() {
			@Override
			public void run() {
				try{
					InputStream in=new URL(url).openStream();
					final Bitmap bitmap=BitmapFactory.decodeStream(in);
					in.close();
					// post runs the setter on the view's UI thread, because the view must not be
					// changed from the worker thread.
					post(new Runnable() {
						@Override
						public void run() {
							setImageBitmap(bitmap);
						}
					});
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}).start();
	}
}
