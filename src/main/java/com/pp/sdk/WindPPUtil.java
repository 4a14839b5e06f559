package com.pp.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class WindPPUtil {

	// The package of an installed app that opens market://details links, or "" when there is none.
	public static String hasAnyMarketInstalled(Context context){
		Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+context.getPackageName()));
		// Flags 0 means no filtering. When several apps match, the first one returned is used.
		List<ResolveInfo> infos=context.getPackageManager().queryIntentActivities(intent,0);
		if(infos.size()>0)
			return infos.get(0).activityInfo.packageName;
		return "";
	}
}
