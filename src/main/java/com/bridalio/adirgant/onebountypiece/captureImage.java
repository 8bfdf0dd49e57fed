/*
 * Runs a full-screen portrait camera preview with a frame image and editable text boxes on top,
 * plus a capture button from a separate layout. The SurfaceHolder callbacks own the camera:
 * surfaceCreated opens camera 0, surfaceChanged applies the first supported preview size and
 * starts the preview, and surfaceDestroyed stops the camera, releases it and nulls it.
 * CaptureClickListener reads camera and the three callback fields. PictureSaveCallback reads
 * frameDrawable, textContainer and both text fields, and writes imageWidth and imageHeight.
 * textList and textList2 are looked up only on a window focus change, so they stay null until
 * then.
 */
package com.bridalio.adirgant.onebountypiece;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;

public class captureImage extends android.support.v7.app.AppCompatActivity implements SurfaceHolder.Callback
{
  /**
   * Package-visible so CaptureClickListener can test it; it is null if opening failed or after
   * surfaceDestroyed.
   */
  Camera camera = null;
  private SurfaceView surfaceView = null;
  private SurfaceHolder surfaceHolder = null;
  /**
   * True only after startPreview returned and before the next stop, so surfaceChanged stops the
   * preview only when one is running.
   */
  private boolean previewing = false;
  private Display display = null;
  private LayoutInflater inflater = null;
  private View buttonView = null; 
  private ViewGroup.LayoutParams layoutParams = null;
  private Button captureButton = null;
  private RelativeLayout cameraLayout;
  /**
   * Static, written by PictureSaveCallback with the last scaled capture size; both are 0 before
   * the first capture.
   */
  static int imageWidth = 0, imageHeight = 0;
  Drawable frameDrawable;
  RelativeLayout textContainer;
  EditText textList;
  EditText textList2;

  /**
   * Each of the three is built during field initialisation with this activity as owner, and they
   * go to takePicture in order as shutter, raw and JPEG callbacks.
   */
  Camera.ShutterCallback shutterCallback = new ShutterToastCallback (this);
  Camera.PictureCallback pictureCallback = new EmptyPictureCallback(this);
  Camera.PictureCallback saveCallback = new PictureSaveCallback (this);

	
	  @Override
	  public void onBackPressed()
	  {
	    super.onBackPressed();
	    captureImage.this.finish();
	 
	  }

  
    @Override protected void onCreate (Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
	    // Portrait is fixed, which matches the 90-degree preview orientation and capture rotation
	    // used with it.
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
					 getWindow().setFormat(PixelFormat.TRANSPARENT); 

					 //Requesting no title for the current window
					 requestWindowFeature (Window.FEATURE_NO_TITLE); 		
					 //Setting up the flags for current window
					 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
					 WindowManager.LayoutParams.FLAG_FULLSCREEN);
			 		// requestWindowFeature has to run before setContentView, or the framework
			 		// throws.
			 		setContentView(R.layout.cameraoverlay1);
			 
					 cameraLayout = (RelativeLayout) findViewById(R.id.camera_layout);
					 surfaceView = (SurfaceView) findViewById(R.id.cameraSurfaceView);
			 		textContainer = (RelativeLayout) findViewById(R.id.text_container);  
	
					 Display curDisplay = getWindowManager().getDefaultDisplay(); 
					 int screenH = curDisplay.getHeight();
					 int screenW = curDisplay.getWidth(); 
					 
			 		Resources res = getResources();
					 frameDrawable = res.getDrawable(R.drawable.frame1_empty);
					 // Screen-sized bounds make the frame fill the preview surface.
					 frameDrawable.setBounds(0, 0, screenW, screenH);  
					 surfaceView.setBackgroundDrawable (frameDrawable);


			  		surfaceHolder = surfaceView.getHolder();   
			  		// With this activity registered, the surface lifecycle, not onCreate, opens
			  		// and closes the camera.
			  		surfaceHolder.addCallback(this);   
			  		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);   
			
			  		inflater = LayoutInflater.from(getBaseContext());   
			 		layoutParams = new ViewGroup.LayoutParams (ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);   
			  		buttonView = inflater.inflate(R.layout.cambutton, null);   
			  		// addContentView layers the button layout over the camera layout instead of
			  		// replacing it, and btnCapture can be found only after this call.
			  		addContentView(buttonView, layoutParams); 		

			  		captureButton = (Button) findViewById (R.id.btnCapture);  
			 		captureButton.setOnClickListener(new CaptureClickListener(this));

    }

@Override
 public boolean onKeyDown(int keyCode, KeyEvent event) {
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
 
  @Override  
  public void onWindowFocusChanged (boolean hasFocus)
  {
  		super.onWindowFocusChanged (hasFocus);
				// These run on every focus change, gained or lost, so the fields are null until
				// the window first has focus.
				textList = (EditText) findViewById (R.id.text_list);        
				textList2 = (EditText) findViewById (R.id.text_list2);        

				Typeface serif  = Typeface.createFromAsset(getAssets(),"fonts/libserif.ttf"); 

						textList.setTypeface (serif);
						textList2.setTypeface (serif);
						//editext cursor
						textList.setCursorVisible (true);  
						textList2.setCursorVisible (true);   

				//实例化一个Rect，目的是用来保存后面你想要获得矩形页面的坐标。
				Rect frame = new Rect();

				//实例化一个Point类，参数x为x轴，y为y轴。
				Point p = new Point ( 0, 0);

				//调用getGlobalVisibleRect方法获得矩形并出入到Rect。
				textContainer.getGlobalVisibleRect (frame, p);

   }

  public void surfaceChanged (SurfaceHolder holder, int format, int width, int height)
  {
  	/*If the previewing variable is set to true here then we will stop the preview and set 
  	the previewing to false again.*/
  	if (previewing)
  	{
  		// The running preview is stopped before new parameters are applied.
  		camera.stopPreview();
  		previewing = false;
  	}

		// The camera could not be opened
		if (camera == null)
		{
			return;
		}

		Camera.Parameters param;
		param = camera.getParameters();

		List<Camera.Size> psize = param.getSupportedPreviewSizes();
		// The first supported size is taken as it is, with no matching against the surface's width
		// and height.
		Camera.Size size = psize.get(0);
		param.setPreviewSize(size.width, size.height);

		camera.setParameters(param);
		// This rotates only the preview, which is why PictureSaveCallback rotates the captured
		// bitmap itself.
		camera.setDisplayOrientation(90);
		
  	if (camera != null)
  	{
  		try
  		{
  			camera.setPreviewDisplay(surfaceHolder);
  			//Calling the camera to start the above surfaceview
  			camera.startPreview(); 
  			// On IOException this line is skipped, so previewing stays false.
  			previewing = true;
  		}
  		catch (IOException e)
  		{
  			e.printStackTrace();
  		}
  	} 
  }
  
  /*Opens the camera with id 0.*/
  public void surfaceCreated (SurfaceHolder holder)
  {
  	try 
  	{
  		
  		// If this throws, camera stays null, and surfaceChanged and CaptureClickListener both
  		// check for that.
  		camera = Camera.open(0);
  	}
	  catch (RuntimeException e)
	  {
		  Toast.makeText(getApplicationContext(), "Device camera is not working properly, please try after sometime." 
		  ,Toast.LENGTH_LONG).show();
	  }
  	
  }
  public void surfaceDestroyed (SurfaceHolder holder)
  {
  	if (camera != null)
  	{
  		camera.stopPreview();
  		/*release() is to make the camera free for the other application,*/
  		camera.release();
  		// Nulling the field after release stops later clicks and surface changes from using a
  		// released camera.
  		camera = null;
  	}
  	// The flag is reset even when no camera was open, so the next surfaceChanged does not call
  	// stopPreview.
  	previewing = false;
  }
}
