package com.bridalio.adirgant.onebountypiece;

import android.view.View;

/**
 * Starts a capture on each click with the owner's three callbacks, so owner.camera must be
 * non-null by then.
 */
class CaptureClickListener implements View.OnClickListener
{
  final captureImage owner;

CaptureClickListener (captureImage animation)
    {
        owner = animation;
    }
    	public void onClick(View v)
    	{
    		owner.camera.takePicture(owner.shutterCallback, owner.pictureCallback, owner.saveCallback);
    	}
}
