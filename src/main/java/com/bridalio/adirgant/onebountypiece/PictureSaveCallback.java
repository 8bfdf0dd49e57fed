/*
 * Turns the JPEG bytes from a capture into a saved, framed image and then opens the result screen.
 * The photo is decoded, rotated a quarter turn and scaled to the screen width. The owner's frame
 * drawable and a snapshot of its text container are then drawn over it, and the result is written
 * as a JPEG to the external storage folder that showresult reads back. The scaled size is stored
 * in captureImage's static imageWidth and imageHeight. The preview is restarted before showresult
 * starts.
 */
package com.bridalio.adirgant.onebountypiece;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class PictureSaveCallback implements Camera.PictureCallback
{
	final captureImage owner;

	PictureSaveCallback (captureImage activity)
    {
        owner = activity;
    }
	@SuppressWarnings ("deprecation")
	public void onPictureTaken(byte[] data, Camera camera)
	{
		Bitmap dataToBitmap = BitmapFactory.decodeByteArray (data, 0, data.length);

		Matrix m = new Matrix();
		// A 90-degree rotation swaps width and height, so all later sizes come from the rotated
		// bitmap s and not from the decoded one.
		m.postRotate(90);
		Bitmap s = Bitmap.createBitmap(dataToBitmap, 0, 0, dataToBitmap.getWidth(), dataToBitmap.getHeight(), m, true);

		int screenW,screenH;
		Display curDisplay = owner.getWindowManager().getDefaultDisplay();

		screenW = curDisplay.getWidth();
		screenH = curDisplay.getHeight();

		Bitmap bitmapToDrawOn; 
		Canvas c2;
		int bm_orgW;	
		double scaleRatio;

		bm_orgW = s.getWidth();

		// scaleRatio brings the image to the screen width. For example, an image 1080 wide on a 720
		// screen gives 1.5 and one 360 wide gives 0.5, so either becomes 720 wide.
		scaleRatio = (double)bm_orgW/screenW;
		
		// Both sides are divided by the same ratio, so the aspect ratio holds: 1080x1440 with
		// ratio 1.5 becomes 720x960.
		Bitmap bm = Bitmap.createScaledBitmap (s, (int)(s.getWidth()/scaleRatio) , (int)(s.getHeight()/scaleRatio), false); 

		// These static fields bound the canvas, the frame and the text snapshot below, and they
		// keep the last capture's size afterwards.
		captureImage.imageWidth = bm.getWidth();     
		captureImage.imageHeight = bm.getHeight();      


		bitmapToDrawOn = Bitmap.createBitmap (captureImage.imageWidth, captureImage.imageHeight, Bitmap.Config.ARGB_8888);
		c2 = new Canvas (bitmapToDrawOn);

		c2.drawBitmap(bm, 0, 0, null);


		//hiding cursor
		owner.textList.setCursorVisible (false);
		owner.textList2.setCursorVisible (false);  

		Resources res = owner.getResources();  

		owner.frameDrawable = res.getDrawable(R.drawable.frame1_empty);  
		// viewBitmap is screen-sized, but it is drawn into image-sized bounds, so its width
		// matches and it is stretched vertically to the image height when the two heights differ.
		Bitmap viewBitmap = Bitmap.createBitmap (screenW, screenH, Bitmap.Config.ARGB_8888);  
		Drawable dr = new BitmapDrawable (res, viewBitmap); 
		Canvas viewCanvas = new Canvas (viewBitmap);
		viewCanvas.save();

		viewCanvas.translate (0f, 0f); 

		// The container draws at the canvas origin, since the translate is zero; each save is
		// matched by a restore, so the canvas ends unchanged.
		owner.textContainer.draw(viewCanvas);
		viewCanvas.restore();
		viewCanvas.save();
		viewCanvas.translate (0f, 0f);
		viewCanvas.restore();

		// The frame is drawn before the text snapshot, so the text lands on top of it.
		owner.frameDrawable.setBounds (0, 0, captureImage.imageWidth, captureImage.imageHeight);
		owner.frameDrawable.draw(c2);     

		dr.setBounds (0, 0, captureImage.imageWidth, captureImage.imageHeight);
		dr.draw (c2);



		Toast.makeText(owner.getApplicationContext(), "Processing image...", Toast.LENGTH_LONG).show();           

		//save file
		File file = new File (Environment.getExternalStorageDirectory() + "/onebountypiece_image/");                  

		// mkdirs also creates any missing parent folders; showresult lists this same folder to
		// find the image to show.
		if (!file.exists())
		{
		file.mkdirs();
		}
		// A millisecond name gives each capture its own file, and showresult picks the newest by
		// modification time.
		File file2 = new File (file, Long.toString (System.currentTimeMillis()) + ".jpg");
		// try-with-resources closes the stream on success and on every caught failure.
		try (FileOutputStream fos = new FileOutputStream (file2))
		{
		// compress reports a failed write, such as a full card, by returning false.
		if (!bitmapToDrawOn.compress (Bitmap.CompressFormat.JPEG, 80, fos))
		{
		// Turning the false return into an IOException routes it to the same failure toast as an
		// open error.
		throw new IOException ("Writing " + file2 + " failed");
		}
		fos.flush();

		Toast.makeText(owner.getApplicationContext(), "Image saved.", Toast.LENGTH_LONG).show();           
		} 
		catch (FileNotFoundException e) 
		{
		Toast.makeText(owner.getApplicationContext(), "Failed saving. Check sdcard.", Toast.LENGTH_LONG).show();           
		Log.d("In Saving File", ""+ e);
		} 
		catch (IOException e) 
		{
		Toast.makeText(owner.getApplicationContext(), "Failed saving. Check sdcard.", Toast.LENGTH_LONG).show();           
		Log.d("In Saving File", ""+ e);
		} 

		// The preview stops after a picture is taken, so it is restarted here for the next
		// capture.
		camera.startPreview();   

		// The composed image and the decoded photo are no longer needed once the file has been
		// written.
		bitmapToDrawOn.recycle();
		dataToBitmap.recycle();

		// showresult is started even when saving failed, and it then shows whichever file in the
		// folder is newest.
		Intent intent=new Intent (owner.getApplicationContext(),showresult.class);
		owner.startActivity(intent);

		} 
}
