package com.bridalio.adirgant.onebountypiece;

import android.view.View;

/**
 * Starts a capture on each click with the owner's three callbacks. While owner.camera is null
 * (it failed to open or was released) a click does nothing.
 */
class CaptureClickListener implements View.OnClickListener
{
  final captureImage owner;

CaptureClickListener (captureImage activity)
    {
        owner = activity;
    }
    	public void onClick(View v)
    	{
    		if (owner.camera != null)
    		{
    		owner.camera.takePicture(owner.shutterCallback, owner.pictureCallback, owner.saveCallback);
    		}
    	}
}
