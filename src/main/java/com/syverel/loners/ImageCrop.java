package com.syverel.loners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.cocos2dx.lib.Cocos2dxHelper;

public class ImageCrop implements PreferenceManager.OnActivityResultListener {
	private static String TAG = "ImageCrop";

	private static String savePath;
	private static String writablePath;
	private static String photoName = "___head.jpg";
	    
	private static Uri imageUri = null;

	/* 请求识别码 */
	public static final int NONE = 0;
	public static final int PHOTO_ZOOM = 1; // 相册缩放
	public static final int PHOTO_RESULT = 2;// 结果
	public static final String IMAGE_UNSPECIFIED = "image/*";
	
	/* 压缩图片大小 */
	private static int photoSize = 128;

	/**
	 * Created lazily on the first call; the constructor registers the instance for activity
	 * results.
	 */
	private static ImageCrop sInstance = null;
	public static ImageCrop getInstance() {
		if (null == sInstance) {
			sInstance = new ImageCrop();
		}
		
		return sInstance;
	}
	
	public static native void onImagePickerOK(String imagePath);
	public static native void onImagePickerCancel();
	
	public ImageCrop() {
		Cocos2dxHelper.addOnActivityResultListener(this);
		savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
		writablePath = Cocos2dxHelper.getCocos2dxWritablePath()  + "/";
	}
	
	/**
	 * photoSize is kept for the crop step: openPhoto(128) asks the crop activity for a 128 by 128
	 * output.
	 */
	public static void openPhoto(int imageSize) {
		photoSize = imageSize;
		
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
		
		Activity activity = Cocos2dxHelper.getActivity();
		activity.startActivityForResult(intent, PHOTO_ZOOM);
	}

	@Override
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean ret = false;
		
		// Result code 0 is Activity.RESULT_CANCELED, which becomes a cancel for either request
		// code.
		if (resultCode == NONE) {
			if (requestCode == PHOTO_ZOOM || requestCode == PHOTO_RESULT) {
				onImagePickerCancel();
			}
		} else {
			if (requestCode == PHOTO_ZOOM) {
				// A pick that returns no URI counts as a cancel.
				if (data == null || data.getData() == null) {
					onImagePickerCancel();
					return ret;
				}
				
				startPhotoZoom(data.getData());
			}
	
			// Not an else branch: the two request codes differ, so only one block runs, and only
			// this path returns true.
			if (requestCode == PHOTO_RESULT) {
				try {
					// Copied in 1024-byte chunks; try-with-resources closes both streams before
					// the source file is deleted.
					try (FileInputStream fis = new FileInputStream(savePath + photoName);
							FileOutputStream fos = new FileOutputStream(writablePath + photoName)) {
						byte[] bt = new byte[1024];  
						int len;
				        while ((len = fis.read(bt)) != -1) {  
				        	fos.write(bt, 0, len);  
				        }  
					}
			        
			        File file = new File(savePath + photoName);
					file.delete();
					
			        /* 加载压缩后的图片 */
			        onImagePickerOK(writablePath + photoName);
				} catch (Exception e) {
					// Any failure, for example a crop output file that was never written, reports
					// cancel instead of OK.
					e.printStackTrace();
					onImagePickerCancel();
				}
				
				ret = true;
			}
		}
		
		return ret;
	}

	/**
	 * 裁剪图片方法实现
	 */
	public void startPhotoZoom(Uri uri) {
		// With return-data false, the crop activity writes its output to this external-storage
		// file rather than returning the image in the intent.
		File file = new File(savePath, photoName);
		imageUri = Uri.fromFile(file);

		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, IMAGE_UNSPECIFIED);

		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX, outputY 是裁剪图片宽高
		intent.putExtra("outputX", photoSize);
		intent.putExtra("outputY", photoSize);
		intent.putExtra("return-data", false);
		
		intent.putExtra("output", imageUri);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

		Activity activity = Cocos2dxHelper.getActivity();
		activity.startActivityForResult(intent, PHOTO_RESULT);
	}
	
	/**
	 * 调用系统方法，解析Uri获取Bitmap，不添加任何兼容处理
	 */
	private Bitmap decodeUriAsBitmap(Uri uri) {
		Bitmap bitmap = null;
		try {
			bitmap = BitmapFactory.decodeStream(Cocos2dxHelper.getActivity().getContentResolver().openInputStream(uri));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		return bitmap;
	}

}
