/*
 * Shows ten app slots, each an icon and a label, under two tabs: tab 0 takes images and text from
 * fixed TmoreUtil arrays, and tab 1 takes them from a JSON array delivered to messageHandler after
 * onCreate hands it to TmoreUtil.ReqNet. applyData stores that array and reveals tab 1. A slot tap
 * goes through confirmOpenMarket to openMarket, which sends a market details intent. startTmore
 * opens the screen only after setShowMore(true).
 */
package com.tms.tmore;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dting.comm.MtDialog;
import com.pp.sdk.PPLogUtil;
import com.pp.sdk.WindPPUtil;
import com.pp.sdk.u.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TmoreAct extends Activity {

	public static String PRI_MSG = "netPriStr";

	/**
	 * Static, so once the dialog is confirmed it is skipped on every later tap, in this and any
	 * later instance, for the life of the process.
	 */
	private static boolean marketConfirmed=false;

	private void exitPage(){
		this.finish();
	}

	/**
	 * Entry i feeds slot i; the array stays null until applyData gets a non-null parse. The view
	 * lists below are filled by position in initViews.
	 */
	private JSONArray appData=null;
	private int currentTab=0;
	private ArrayList<TextView> labelViews=new ArrayList<>();
	private ArrayList<MyImageView> imageViews=new ArrayList<>();
	private ArrayList<ImageView> tabImageViews=new ArrayList<>();

	private void showLocalApps(){
		try{
			for(int i=0;i<10;i++){
				// A null appData or an array shorter than ten throws here; the per-slot catch
				// leaves that slot's image and text unchanged and goes on to the next slot.
				try{
					MyImageView mimgview=imageViews.get(i);
					JSONObject obj=appData.getJSONObject(i);
					if(obj!=null){
						mimgview.setImageResource(TmoreUtil.appResId[i]);
						labelViews.get(i).setText(TmoreUtil.appTxts[i]);
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	private void showRemoteApps(){
		try{
			for(int i=0;i<10;i++){
				try{
					MyImageView mimgview=imageViews.get(i);
					JSONObject obj=appData.getJSONObject(i);
					if(obj!=null){
						// getString throws on a missing key; if iconurl is present but appname is
						// not, the slot gets the remote image but keeps its old label.
						String iconurl=obj.getString("iconurl");
						mimgview.setImageURL(iconurl);
						labelViews.get(i).setText(obj.getString("appname"));
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	private void switchTab(int tabid){
		try {
			System.out.println("btnClick:"+tabid);
			// Tapping the active tab does nothing; because currentTab starts at 0, the tab 0 fill
			// only runs when coming back from tab 1.
			if(currentTab==tabid){
				return;
			}
			currentTab=tabid;
			// the selected tab image sits higher than the others
			for(int i=0;i<2;i++){
				ImageView tabImgView=tabImageViews.get(i);
				ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabImgView.getLayoutParams();
				layoutParams.topMargin = -12;
				if(tabid!=i) {
					layoutParams.topMargin = -82;
				}
				tabImgView.setLayoutParams(layoutParams);
			}

			if(tabid==1)
				showRemoteApps();
			else
				showLocalApps();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private void confirmOpenMarket(final int idx){
		try {
			if(marketConfirmed){
				openMarket(idx);
				return;
			}
			final MtDialog mdialog = new MtDialog(this);
			String msg="1、学习天地和乐园为本公司其它APP，点确定会导航到手机应用市场展示页。" +
					"\n2、如果您【不】希望导航到应用市场，请点击【取消】按钮。" +
					"\n3、部分学习机不支持导航到应用市场，点击可能没反应，敬请谅解。";
			mdialog.show();
			mdialog.initText("温馨提示", msg).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PPLogUtil.i("MtDialog btn ok presssed;");
					marketConfirmed=true;
					openMarket(idx);
					mdialog.dismiss();
				}
			});
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private void openMarket(int idx){
		try {
			String appid = TmoreUtil.appids[idx];
			// On tab 1, a packagename longer than one character replaces the fixed appid; if the
			// key is absent, getString throws and no intent is sent.
			if (currentTab == 1) {
				JSONObject obj = appData.getJSONObject(idx);
				String packname = obj.getString("packagename");
				if (packname != null && packname.length() > 1)
					appid = packname;
			}
			PPLogUtil.i("itemclick.curr_pos:" + currentTab + " idx:" + idx + " " + appid);
			Intent intent = new Intent("android.intent.action.VIEW");
			intent.setData(Uri.parse("market://details?id=" + appid));
			// When a market package is found the intent targets it; otherwise the system picks a
			// handler, and if there is none the throw lands in the catch.
			String market = WindPPUtil.hasAnyMarketInstalled(this);
			if (market != null && market.length() > 0) {
				intent.setPackage(market);
			}
			startActivity(intent);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private Handler messageHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Only message 1000 is handled, and its payload is read under PRI_MSG.
			if(msg.what==1000){
				PPLogUtil.i("tmoreHand.1000");
				Bundle bundle=msg.getData();
				String tmoreres = bundle.getString(PRI_MSG);
				applyData(tmoreres);
			}
		}};


	private void applyData(String tmoreres){
		try {
			JSONArray obj=TmoreUtil.parseData(tmoreres);
			if(obj!=null){
				appData=obj;
				tabImageViews.get(1).setVisibility(View.VISIBLE);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private void initViews(){
		try {
			int[] tabids = new int[]{R.id.ma00, R.id.ma10};
			for (int i =0;i< 2; i++){
				final ImageView tabImgView = findViewById(tabids[i]);
				tabImageViews.add(i, tabImgView);
				final int tabPos = i;
				tabImgView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						switchTab(tabPos);
					}
				});
				// Tab 1 starts invisible and only applyData shows it, so it cannot be chosen
				// before remote data arrives.
				if (i == 1) {
					tabImgView.setVisibility(View.INVISIBLE);
				}
			}

			for (int i = 0; i < 10; i++) {
				final int idx = i;
				TextView txtview = findViewById(TmoreUtil.txtids[i]);
				labelViews.add(i, txtview);
				// A missing image view makes setOnClickListener throw into the outer catch, so the
				// later slots get no views or listeners.
				MyImageView mimgview = findViewById(TmoreUtil.imgids[i]);
				imageViews.add(i, mimgview);

				mimgview.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						confirmOpenMarket(idx);
					}
				});
			}

		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private static boolean showMore=false;
	public static void setShowMore(boolean _showMore){
		showMore=_showMore;
	}

	private static Activity hostActivity=null;
	public static boolean startTmore(Activity act,String option){
		try {
			// Returns false only when showMore is off; a failed launch is caught and still returns
			// true.
			if(!showMore) {
				return false;
			}
			hostActivity = act;
			Intent intent = new Intent();
			intent.setClass(hostActivity, TmoreAct.class);
			hostActivity.startActivity(intent);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return true;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.tmore);

			ImageView btnhome = findViewById(R.id.btntmorehome);
			btnhome.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					exitPage();
				}
			});
			initViews();

			TmoreUtil.ReqNet(messageHandler);

		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
}
