/*
 * Closes the showresult screen when its button is clicked, by calling finish on that activity.
 */
package com.bridalio.adirgant.onebountypiece;

import android.view.View;

class FinishClickListener implements View.OnClickListener
{
	final showresult owner;

	FinishClickListener (showresult activity)
    {
        owner = activity;
    }
	
	public void onClick(View v)
	{
		owner.finish();
		
	}
}
