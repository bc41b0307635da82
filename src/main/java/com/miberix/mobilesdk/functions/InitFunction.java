/*
 * Requests and releases transient music audio focus for ActionScript and forwards a permanent loss
 * as an AUDIOFOCUS_LOSS status event. The manager, listener and last result are static, so every
 * InitFunction instance shares one focus holder, and a non-null am marks that focus is held.
 */
package com.miberix.mobilesdk.functions;

import android.content.Context;
import android.media.AudioManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.miberix.mobilesdk.ElectronMobileSDKExtension;

/**
 * "start" requests transient audio focus and "stop" abandons it. Every call returns the static
 * result, the answer to the last request or abandon (AUDIOFOCUS_REQUEST_GRANTED or _FAILED), as
 * an int.
 */
public class InitFunction implements FREFunction{

    /**
     * Non-null only while focus is held; getFocus and releaseFocus both test it before acting.
     */
    private static AudioManager am = null;
    private static AudioManager.OnAudioFocusChangeListener afAudioFocusChangeListener;
    /**
     * Starts at 0, the value of AUDIOFOCUS_REQUEST_FAILED, so a call made before any request
     * returns 0.
     */
    private static int result = 0;
    /**
     * Both keys are matched exactly and case-sensitively. Any other string leaves focus unchanged
     * and returns the stored result.
     */
    private static  String MUSIC_ACTIVE = "start";
    private static String MUSIC_DEACTIVE = "stop";
    
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
    	
    	String keys = null; 
		try {
			keys = args[0].getAsString();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
    	
    	if(keys.equals(MUSIC_ACTIVE)) {
    		getFocus(context);
    	} else if(keys.equals(MUSIC_DEACTIVE)) {
    		releaseFocus();
    	}
    	
        FREObject object = null;
		try {
			object = FREObject.newObject(result);
		} catch (FREWrongThreadException e) {
		}
        return object;
    }

    /**
     * Does nothing while focus is held, so repeated "start" calls keep the first grant and return
     * its stored result.
     */
    public void getFocus(FREContext context) {
    	
        if(am == null) {
            am = (AudioManager) context.getActivity().getSystemService(Context.AUDIO_SERVICE);
            afAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {

                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Only permanent loss is forwarded; transient losses and regains raise no
                    // event.
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    	
                    	ElectronMobileSDKExtension.context.dispatchStatusEventAsync("AUDIOFOCUS_LOSS", "LOST");
                    }
                }
            };
            // Keep the manager and listener only when focus was granted
            result = am.requestAudioFocus(afAudioFocusChangeListener,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            // A failed request clears both fields, so the next "start" asks again.
            if(result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
                am = null;
                afAudioFocusChangeListener = null;
            }
        }
    }
    
    /**
     * Does nothing when focus is not held, and result keeps the outcome of the last request.
     */
    public void releaseFocus() {
    	
    	if (am == null) {
    		return;
    	}
    	// After a successful abandon, result is AUDIOFOCUS_REQUEST_GRANTED, which "stop" then
    	// returns.
    	result = am.abandonAudioFocus(afAudioFocusChangeListener);
    	am = null;
    	afAudioFocusChangeListener = null;
    }
}
