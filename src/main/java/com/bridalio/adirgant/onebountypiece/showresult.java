package com.bridalio.adirgant.onebountypiece;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import java.io.File;

public class showresult extends android.support.v7.app.AppCompatActivity  
{
    
  /**
   * Returns the file with the greatest lastModified in dirPath. On ties the first one listed is
   * kept, and if no file is found the result is null.
   */
  public static File findLatestFile (String dirPath)
  {
	  /*FileOnlyFilter type-safe functionally encapsulates the ability to filter a File object. This means that 
	  when passing FileFilter into a File object’s listFiles method, we start receiving only the set of file objects that we provided 
	  criteria for in FileFilter. This gives us an enhanced ability to target the type of files that we are interested in.*/

   File list[] = new File (dirPath).listFiles(new FileOnlyFilter());      
   // Starting at Long.MIN_VALUE lets the first file win even when its modification time is 0.
   long maxTimeVal = Long.MIN_VALUE;
   File newestFile = null;

   // dirPath must be an existing, readable directory, since listFiles returns null otherwise.
   for (File item : list)
   {                
    if (item.lastModified() > maxTimeVal)
    {
     newestFile = item;
     maxTimeVal = item.lastModified();
    }


   }

   return newestFile;  
    
  }
  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
    showresult.this.finish();
 
  }

  
  @SuppressWarnings("deprecation")
  @Override
  protected void onCreate(Bundle savedInstanceState) 
  {
	   super.onCreate(savedInstanceState);
	   getWindow().setFormat(PixelFormat.OPAQUE);

	 //Requesting no title for the current window
	 requestWindowFeature(Window.FEATURE_NO_TITLE);    
	 
	 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	 WindowManager.LayoutParams.FLAG_FULLSCREEN);    
	 

	 setContentView(R.layout.showresult);
	 // This is the folder PictureSaveCallback writes to. latestFile must be non-null here.
	 File latestFile = findLatestFile (Environment.getExternalStorageDirectory().toString()+"/onebountypiece_image/");  
	 Bitmap bSource = BitmapFactory.decodeFile (latestFile.toString());            

	 ImageView imgView = (ImageView) findViewById (R.id.gambar1);
	 imgView.setImageBitmap(bSource);    

	 Button fbShare = (Button) findViewById (R.id.button1);
	 // The share button is given the same file that is shown.
	 fbShare.setOnClickListener(new ResultFileClickListener(this, latestFile));  

	 Button finish = (Button) findViewById (R.id.button2);
	 finish.setOnClickListener(new FinishClickListener(this));  
  }  
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
  // Menu key presses are consumed here and in onKeyUp.
  if ((keyCode == KeyEvent.KEYCODE_MENU)) {
  return true;
  }
  return super.onKeyDown(keyCode, event);
  }
  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
  if ((keyCode == KeyEvent.KEYCODE_MENU)) {
  return true;
  }
  return super.onKeyUp(keyCode, event);
  }
  
  
}
