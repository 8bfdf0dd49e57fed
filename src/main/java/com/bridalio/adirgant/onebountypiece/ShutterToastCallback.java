/*
 * Shows a "Capture image..." toast when the shutter fires, the first of the three callbacks passed
 * to takePicture.
 */
package com.bridalio.adirgant.onebountypiece;

import android.hardware.Camera;
import android.widget.Toast;

class ShutterToastCallback implements Camera.ShutterCallback
{
	final captureImage owner;

ShutterToastCallback (captureImage activity)
    {
        owner = activity;
    }
public void onShutter() 
    	{
			
    	Toast.makeText(owner.getApplicationContext(), "Capture image...", Toast.LENGTH_LONG).show();
    	}
	
};
