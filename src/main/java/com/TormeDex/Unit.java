package com.TormeDex;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;

public class Unit {
	public static void requestNeedPermissions(Context context){
		Activity activity = (Activity) context;
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M  || activity == null){
			return ;
		}
		
		ArrayList permissionArray = new ArrayList();
		
		if(activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PERMISSION_GRANTED){
			permissionArray.add(Manifest.permission.READ_PHONE_STATE);
		}
		if(activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PERMISSION_GRANTED){
			permissionArray.add(Manifest.permission.READ_EXTERNAL_STORAGE);
		}
		
		if(activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PERMISSION_GRANTED){
			permissionArray.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		
		if(!Settings.canDrawOverlays(activity)){
			activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
		}
	
		
		if(permissionArray.size() > 0){
			String[] permissions = new String[permissionArray.size()];
			permissionArray.toArray(permissions);
			
			activity.requestPermissions(permissions, 1);
		}
	}
	
public static void requestNeedPermissions(Activity activity){
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M  || activity == null){
			return ;
		}
		
		ArrayList permissionArray = new ArrayList();
		
		if(activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PERMISSION_GRANTED){
			permissionArray.add(Manifest.permission.READ_PHONE_STATE);
		}
		if(activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PERMISSION_GRANTED){
			permissionArray.add(Manifest.permission.READ_EXTERNAL_STORAGE);
		}
		
		if(activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PERMISSION_GRANTED){
			permissionArray.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		
		if(!Settings.canDrawOverlays(activity)){
			activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
		}
		
		if(permissionArray.size() > 0){
			String[] permissions = new String[permissionArray.size()];
			permissionArray.toArray(permissions);
			
			activity.requestPermissions(permissions, 1);
		}
	}
}
