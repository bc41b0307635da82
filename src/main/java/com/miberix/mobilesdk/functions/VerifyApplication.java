/*
 * Checks whether the installed app is signed with an expected certificate. It hashes the first
 * signing certificate, Base64-encodes the digest and compares the text with a fixed value. It
 * returns true on a match, false on a mismatch, and null when there are no signatures or any step
 * throws.
 */
package com.miberix.mobilesdk.functions;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.security.MessageDigest;

public class VerifyApplication implements FREFunction {
	
	@Override
	public FREObject call(FREContext arg0, FREObject[] arg1) {

		String currentSignature = "";
		PackageManager pm = null;
		String pckName = null;
		try {
			pm = arg0.getActivity().getApplicationContext().getPackageManager();
			pckName = arg0.getActivity().getApplicationContext().getPackageName();
			// GET_SIGNATURES is what makes packageInfo.signatures non-empty for the app's own
			// package.
			final PackageInfo packageInfo = pm.getPackageInfo(pckName, PackageManager.GET_SIGNATURES);
			final Signature[] signatures = packageInfo.signatures;
			if (signatures.length != 0) {
				// Only the first is needed
				final Signature signature = signatures[0];
				// Java maps the algorithm name "SHA" to SHA-1, which gives a 20-byte digest.
				final MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				// trim strips the trailing newline that Base64.DEFAULT adds, which would otherwise
				// make the exact comparison fail.
				currentSignature = Base64.encodeToString(md.digest(), Base64.DEFAULT).trim();
				if("49baI27R3ywNRkdsfpDyAHqaQR4=".equals(currentSignature))
					return FREObject.newObject(true);
				else
					return FREObject.newObject(false);
			}
		} catch (Exception e) {
			Log.e("verifyApplication", "unable to get application signature(s) " + e);
		}
		// Reached when the signature array is empty or an exception was logged.
		return null;
	}
}
