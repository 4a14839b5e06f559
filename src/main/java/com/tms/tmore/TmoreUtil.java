/*
 * Holds fixed tables for ten app slots and fetches a JSON list of apps. ReqNet reads listUrl on a
 * worker thread and sends the body to the Handler as message 1000, stored under TmoreAct.PRI_MSG.
 * parseData turns that text into a JSONArray, or returns null when the text is not a JSON array or
 * the array is empty.
 */
package com.tms.tmore;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.pp.sdk.u.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONArray;

public class TmoreUtil {

	// Where ReqNet fetches the list of the company's other apps; a host app or a test sets it.
	public static String listUrl="http://localhost:8080/tmore.json";

	/**
	 * The five tables are parallel: index i in each describes the same slot, so they must keep the
	 * same length and order.
	 */
	public static int[] txtids=new int[]{R.id.txt0,R.id.txt1,R.id.txt2,R.id.txt3,R.id.txt4,
			R.id.txt5,R.id.txt6,R.id.txt7,R.id.txt8,R.id.txt9};
	public static int[] imgids=new int[]{R.id.img0,R.id.img1,R.id.img2,R.id.img3,R.id.img4,
			R.id.img5,R.id.img6,R.id.img7,R.id.img8,R.id.img9};
	public static int[] appResId=new int[]{R.drawable.app0,R.drawable.app1,R.drawable.app2,R.drawable.app3,R.drawable.app4,
			R.drawable.app5,R.drawable.app6,R.drawable.app7,R.drawable.app8,R.drawable.app9};
	public static int[] appTxts=new int[]{R.string.app0,R.string.app1,R.string.app2,R.string.app3,R.string.app4,
			R.string.app5,R.string.app6,R.string.app7,R.string.app8,R.string.app9};
	public static String[] appids=new String[]{"com.tms.app1","com.tms.app2","com.tms.app3","com.tms.app4","com.tms.app5",
			"com.tms.app6","com.tms.app7","com.tms.app8","com.tms.app9","com.tms.app10"};

	public static JSONArray parseData(String res){
		try{
			JSONArray arr=new JSONArray(res);
			if(arr.length()>0)
				return arr;
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

	public static void ReqNet(final Handler handler){
		new Thread(new Runnable() {
			@Override
			public void run() {
				try{
					InputStream in=new URL(listUrl).openStream();
					ByteArrayOutputStream out=new ByteArrayOutputStream();
					byte[] buf=new byte[4096];
					// read returns -1 at end of stream, which ends the loop, and each pass writes
					// only the n bytes actually read.
					for(int n;(n=in.read(buf))>0;)
						out.write(buf,0,n);
					in.close();
					Bundle bundle=new Bundle();
					bundle.putString(TmoreAct.PRI_MSG,out.toString("UTF-8"));
					Message msg=handler.obtainMessage(1000);
					msg.setData(bundle);
					handler.sendMessage(msg);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}).start();
	}
}
