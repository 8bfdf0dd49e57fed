/*
 * Receives the camera's raw picture data and ignores it, so only the JPEG callback saves anything.
 */
package com.bridalio.adirgant.onebountypiece;

import android.hardware.Camera;

class EmptyPictureCallback implements Camera.PictureCallback
{
	final captureImage owner;

EmptyPictureCallback (captureImage activity)
    {
        owner = activity;
    }
public void onPictureTaken(byte[] data, Camera camera)
    	{
    		
    	}
};
