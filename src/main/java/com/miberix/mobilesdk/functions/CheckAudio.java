/*
 * Reports to the AIR caller whether music playback is active on the device, as the integer
 * MUSIC_ACTIVE (1) or MUSIC_INACTIVE (0), read from AudioManager.isMusicActive.
 */
package com.miberix.mobilesdk.functions;

import android.content.Context;
import android.media.AudioManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class CheckAudio implements FREFunction{
	

	
	public final static int MUSIC_ACTIVE = 1;
	public final static int  MUSIC_INACTIVE = 0;
	
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		
		try {
			AudioManager audio = (AudioManager)context.getActivity().getSystemService(Context.AUDIO_SERVICE);
			if (audio.isMusicActive()) {
				result = FREObject.newObject(MUSIC_ACTIVE);
				}
			else{
				result = FREObject.newObject(MUSIC_INACTIVE);
				}
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		// If building the FREObject throws FREWrongThreadException, the stack trace is printed and
		// null is returned instead of a number.
		return result;
	}
	
}
