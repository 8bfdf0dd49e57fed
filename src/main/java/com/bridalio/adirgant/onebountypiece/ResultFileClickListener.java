package com.bridalio.adirgant.onebountypiece;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Shares the file that the showresult screen shows, as a JPEG, through Android's chooser.
 */
class ResultFileClickListener implements View.OnClickListener
{
	final showresult owner;
	final File file;

	ResultFileClickListener (showresult activity, File latestFile)
    {
        owner = activity;
        file = latestFile;
    }
	
	public void onClick(View v)
	{
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpeg");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		owner.startActivity(Intent.createChooser(share, "Share image"));
	}
}
